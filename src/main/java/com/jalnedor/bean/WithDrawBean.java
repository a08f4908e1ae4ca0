package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A submitted withdrawal: account, money in fen and channel type (1 WeChat, 2 Alipay).
 */
@Data
public class WithDrawBean implements Serializable {
    private long id;
    private String account;
    private long money;
    private int type;
}
