package com.jalnedor.bean;

import lombok.Data;

/**
 * A system setting as key and value.
 */
@Data
public class SystemParams {
    private String paramKey;
    private String paramValue;
}
