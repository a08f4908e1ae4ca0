package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A fixed withdrawal amount to pick, in fen.
 */
@Data
public class WithDrawPinMoneyBean implements Serializable {
    private long id;
    private long money;
}
