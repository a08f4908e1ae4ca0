package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A creator task and its reward.
 */
@Data
public class TaskBean implements Serializable {
    private long id;
    private String title;
    private String content;
    private int prize;
    private int type;
    /** 1 = done */
    private int isComplete;
}
