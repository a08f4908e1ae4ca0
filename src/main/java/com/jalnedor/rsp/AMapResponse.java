package com.jalnedor.rsp;

import com.jalnedor.bean.AreaBean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the AMap district API: status "1" means OK, districts holds the area tree.
 */
@Data
public class AMapResponse {
    private String status;
    private String info;
    private String infocode;
    private String count;
    private List<AreaBean> districts;
}
