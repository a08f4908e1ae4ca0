/*
 * Describes one page of paged results: its items, its current page number, and whether another
 * page follows.
 */
package com.jalnedor.part;

import java.util.List;

public interface BasePageEntity<T> {
    List<T> getList();

    boolean hasNextPage();

    int getCurrentPage();
}
