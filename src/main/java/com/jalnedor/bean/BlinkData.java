/*
 * Lombok data holder pairing a type and status code with a URL.
 */
package com.jalnedor.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BlinkData {
    private int type;
    private int status;
    private String url;
}
