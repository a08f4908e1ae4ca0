/*
 * Holds a label's id and name as the server sends them.
 */
package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * An article label.
 */
@Data
public class AppLabel implements Serializable {
    private long id;
    private String labelName;
}
