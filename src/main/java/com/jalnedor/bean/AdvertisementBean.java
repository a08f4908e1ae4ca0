/*
 * Holds one advertisement record; Lombok @Data generates accessors, equals, hashCode, and toString
 * for these fields.
 */
package com.jalnedor.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AdvertisementBean {
    private long id;
    private long userId;
    private String title;
    private String coverUrl;
    private int type;
    private String targetValue;
    private String reason;
    private String memo;
    private long createTime;
    private String nickname;
    private String phone;
}
