/*
 * Carries a single payment string field; Lombok @Data generates its getter, setter, equals,
 * hashCode and toString.
 */
package com.jalnedor.payment;

import lombok.Data;

@Data
public class AliSession {
    private String aliPaySdk;
}
