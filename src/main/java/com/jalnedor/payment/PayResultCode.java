/*
 * Names the three outcomes of a payment: success, cancellation and error.
 */
package com.jalnedor.payment;

public enum PayResultCode {
    Pay_SUCCESS, Pay_CANCEL, Pay_ERROR
}
