package com.jalnedor.bean.wx;

import lombok.Data;

/**
 * Reply of WeChat sns/userinfo (field names as WeChat sends them).
 */
@Data
public class UnionRsp {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;
}
