/*
 * Stands in for MPAndroidChart's Legend (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: the chart legend switch.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
