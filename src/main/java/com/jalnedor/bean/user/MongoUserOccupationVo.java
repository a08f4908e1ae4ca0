package com.jalnedor.bean.user;

import java.io.Serializable;

import lombok.Data;

/**
 * The career certification of a user; images is a comma-separated URL list.
 */
@Data
public class MongoUserOccupationVo implements Serializable {
    private long id;
    private String industry;
    private String organization;
    private String occupation;
    private String images;
    private int status;
}
