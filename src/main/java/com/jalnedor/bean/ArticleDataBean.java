/*
 * Holds statistics for one article and user as counts, rates, and times, with Lombok generating
 * accessors and toString.
 */
package com.jalnedor.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ArticleDataBean {
    private long id;
    private long articleId;
    private long userId;
    private int shows;
    private int views;
    private int collects;
    private int likes;
    private int comments;
    private int forwards;
    private int shares;
    private int income;
    private int fanShows;
    private int fanReads;
    /**
     * Stored as text rather than a number, unlike the count fields.
     */
    private String clickRate;
    private int readTimes;
    private int growFans;
    private long createTime;

    private int aveReadTimes;
    private float changeFansRate;
    private String clickRateRank;
}
