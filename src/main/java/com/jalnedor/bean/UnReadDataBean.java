package com.jalnedor.bean;

import lombok.Data;

/**
 * Unread message counts by kind.
 */
@Data
public class UnReadDataBean {
    private int comment;
    private int like;
    private int system;
}
