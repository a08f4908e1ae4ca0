/*
 * Stands in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in interface for a line data set (LineDataSet).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
