/*
 * Image record plus a selection flag that starts false.
 */
package com.jalnedor.bean;

import lombok.Data;

@Data
public class ImageBean {
    private long id;
    private int type;
    private String url;
    private long createTime;
    boolean isSelect = false;
}
