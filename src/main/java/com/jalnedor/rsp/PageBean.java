package com.jalnedor.rsp;

import com.jalnedor.part.BasePageEntity;

import java.util.List;

import lombok.Data;

/**
 * One page of a list reply: {"list": [...], "currentPage": 1, "pageSize": 20, "total": 57,
 * "totalPage": 3}. Another page follows while currentPage is below totalPage.
 */
@Data
public class PageBean<T> implements BasePageEntity<T> {
    private List<T> list;
    private int currentPage;
    private int pageSize;
    private int total;
    private int totalPage;

    @Override
    public boolean hasNextPage() {
        return currentPage < totalPage;
    }
}
