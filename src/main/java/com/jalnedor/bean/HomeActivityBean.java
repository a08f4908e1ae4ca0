/*
 * Home-page activity setting with link, image URL and status; Lombok supplies the accessors.
 */
package com.jalnedor.bean;

import lombok.Data;

/**
 * 首页活动设置
 */
@Data
public class HomeActivityBean {
    private long id;
    private String link;
    private String memo;//详情说明
    private String imgUrl;//图片地址
    private int status;
    private long createTime;

}
