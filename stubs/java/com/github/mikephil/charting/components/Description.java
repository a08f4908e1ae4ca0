/*
 * Stands in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in: the chart's description text switch.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
