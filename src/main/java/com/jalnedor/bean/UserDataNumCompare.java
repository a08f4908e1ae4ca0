package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Creator overview: reads, fans and likes, with yesterday's increase.
 */
@Data
public class UserDataNumCompare implements Serializable {
    private int views;
    private int fans;
    private int likes;
    private int yesterReads;
    private int yesterFans;
    private int yesterLikes;
}
