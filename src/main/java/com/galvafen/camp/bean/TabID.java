/*
 * Integer identifiers for the four main tabs, numbered one through four.
 */
package com.galvafen.camp.bean;

public interface TabID {

    /**
     * 资讯
     */
    int ARTICLE = 1;

    /**
     * 热点
     */
    int HOT = 2;

    /**
     * 动态
     */
    int MOMENT = 3;

    /**
     * 我的
     */
    int MINE = 4;
}
