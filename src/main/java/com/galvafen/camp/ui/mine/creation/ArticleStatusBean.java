/*
 * Pairs a status code with its display name; Lombok's @Data generates accessors and equality.
 */
package com.galvafen.camp.ui.mine.creation;

import lombok.Data;

@Data
public class ArticleStatusBean {

    private int status;

    private String name;

    public ArticleStatusBean(int status, String name) {
        this.status = status;
        this.name = name;
    }
}
