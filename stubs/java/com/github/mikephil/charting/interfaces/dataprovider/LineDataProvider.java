/*
 * Stands in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in interface marking the chart that draws line data (LineChart).
 */
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
