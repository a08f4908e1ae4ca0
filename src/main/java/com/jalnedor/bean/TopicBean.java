package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A moment topic.
 */
@Data
public class TopicBean implements Serializable {
    private long id;
    private String title;
    private String descr;
    private String icon;
    private String background;
    private String fansName;
    /** subscriber count */
    private int subscribe;
    /** 1 = the current user subscribes */
    private int isSubscribe;
    private int isRecommend;
}
