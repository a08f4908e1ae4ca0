/*
 * Pairs each current total with yesterday's value, so a screen can show the change for each
 * figure.
 */
package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Content statistics totals, with yesterday's values for comparison.
 */
@Data
public class ArticlesNumCompareBean implements Serializable {
    private int total;
    private int shows;
    private int views;
    private int likes;
    private int comments;
    private int collects;
    private int yesterTotal;
    private int yesterShows;
    /**
     * This field pairs with views, even though its name says reads.
     */
    private int yesterReads;
    private int yesterLikes;
    private int yesterComments;
    private int yesterCollects;
}
