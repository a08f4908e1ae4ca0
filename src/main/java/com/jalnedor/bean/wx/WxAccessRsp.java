package com.jalnedor.bean.wx;

import lombok.Data;

/**
 * Reply of WeChat sns/oauth2/access_token (field names as WeChat sends them).
 */
@Data
public class WxAccessRsp {
    private String access_token;
    private long expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
}
