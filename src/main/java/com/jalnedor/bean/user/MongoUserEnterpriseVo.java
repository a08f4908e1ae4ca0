/*
 * Holds a user's enterprise certification: the company name, industry, location and status as the
 * server sends them.
 */
package com.jalnedor.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * The enterprise certification of a user.
 */
@Data
public class MongoUserEnterpriseVo implements Serializable {
    private long id;
    private String enterpriseName;
    private String industryName;
    private String province;
    private String city;
    private int status;
}
