/*
 * Holds a feedback type's id and the name it is shown by.
 */
package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A feedback type.
 */
@Data
public class TypeBean implements Serializable {
    private long id;
    private String typeName;
}
