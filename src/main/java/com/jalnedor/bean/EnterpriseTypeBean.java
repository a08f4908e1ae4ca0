package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * An enterprise filter entry (institution type or industry).
 */
@Data
public class EnterpriseTypeBean implements Serializable {
    private long id;
    private String name;
    private int type;
}
