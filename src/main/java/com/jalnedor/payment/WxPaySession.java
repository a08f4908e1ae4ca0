/*
 * Bundles the string fields of a payment request. Lombok @Data generates their accessors, and
 * packageValue starts as "Sign=WXPay" unless it is set.
 */
package com.jalnedor.payment;

import lombok.Data;

@Data
public class WxPaySession {
    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packageValue = "Sign=WXPay";
}
