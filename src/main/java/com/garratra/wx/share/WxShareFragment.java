/*
 * Declares a class with no fields or methods.
 */
package com.garratra.wx.share;

public class WxShareFragment {
}
