package com.jalnedor.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * The institution certification of a user; images is a comma-separated URL list.
 */
@Data
public class MongoUserInstitutionVo implements Serializable {
    private long id;
    private String institutionId;
    private String institutionName;
    private String unitName;
    private String province;
    private String city;
    private String area;
    private String contactName;
    private String contactPhone;
    private String images;
    private int status;
}
