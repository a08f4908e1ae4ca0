package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One day of an article/moment/video statistics chart.
 */
@Data
public class ArticleDateData implements Serializable {
    /** the day, in milliseconds */
    private long dateTimes;
    private int shows;
    private int views;
    private int likes;
    private int comments;
    private int collects;

    /**
     * @param type 1 shows, 2 views (reads), 3 likes, 4 comments, 5 collects; other types 0
     */
    public int getValue(int type) {
        switch (type) {
            case 1: return shows;
            case 2: return views;
            case 3: return likes;
            case 4: return comments;
            case 5: return collects;
            default: return 0;
        }
    }
}
