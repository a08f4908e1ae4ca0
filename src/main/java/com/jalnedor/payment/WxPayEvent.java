/*
 * Wraps an int payment result code and names three constants for success, cancel and error. Lombok
 * @Data supplies the setter that the constructor calls.
 */
package com.jalnedor.payment;

import lombok.Data;

@Data
public final class WxPayEvent {

    public static final int Pay_WX_SUCCESS = 279;
    public static final int Pay_WX_CANCEL = 280;
    public static final int Pay_WX_ERROR = 281;
    int code;

    public WxPayEvent(int code) {
        setCode(code);
    }
}
