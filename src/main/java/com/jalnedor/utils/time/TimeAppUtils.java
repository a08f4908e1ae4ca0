/*
 * Declares an empty class in the time package, with no fields or methods.
 */
package com.jalnedor.utils.time;

public class TimeAppUtils {
}
