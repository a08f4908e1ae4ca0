package com.jalnedor.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * A purse record. Amounts are in fen.
 */
@Data
public class MoneyRecordBean implements Serializable {
    private long id;
    private BigDecimal money;
    private long handingMoney;
    /** 1 income, 0 expense */
    private int optType;
    private String memo;
    private String transactionId;
    private long createTime;
}
