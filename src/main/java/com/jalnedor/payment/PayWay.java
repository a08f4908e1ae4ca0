/*
 * Enumerates the two payment ways this code tells apart, WX and ALI.
 */
package com.jalnedor.payment;

public enum PayWay {
    WX, ALI
}
