package com.jalnedor.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * A withdrawal record. Amounts are in fen.
 */
@Data
public class MoneyWithdrawBean implements Serializable {
    private long id;
    private BigDecimal money;
    private long handingFee;
    private int status;
    private String memo;
    private long createTime;
}
