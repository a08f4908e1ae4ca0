package com.jalnedor.bean.global;

import lombok.Data;

/**
 * A point in time split into calendar fields (month 1-12, hour 0-23).
 */
@Data
public class TimeBean {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
}
