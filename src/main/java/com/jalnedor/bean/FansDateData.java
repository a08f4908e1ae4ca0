package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One day of the fans statistics chart.
 */
@Data
public class FansDateData implements Serializable {
    /** the day, in milliseconds */
    private long dateTimes;
    private int total;
    private int interactions;
    private int news;
    private int cancels;
    private int growths;

    /**
     * @param type 1 total, 2 interactions, 3 new fans, 4 cancels, 5 growth; other types 0
     */
    public int getValue(int type) {
        switch (type) {
            case 1: return total;
            case 2: return interactions;
            case 3: return news;
            case 4: return cancels;
            case 5: return growths;
            default: return 0;
        }
    }
}
