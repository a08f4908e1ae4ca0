/*
 * Id and name pair for a hot-time choice; toString returns only the name.
 */
package com.jalnedor.bean;

import lombok.Data;

/**
 * 热门时间
 */
@Data
public class HotTimeBean {

    private long id;
    private String name;

    public HotTimeBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
