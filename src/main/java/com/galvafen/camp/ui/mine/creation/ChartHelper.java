/*
 * Applies one fixed look to an MPAndroidChart line chart. It hides the description and legend,
 * allows dragging and single-axis scaling, and sets custom formatters on both axes. It finishes
 * with a short animation and a redraw.
 */
package com.galvafen.camp.ui.mine.creation;

import android.graphics.Color;

import com.galvafen.camp.ui.mine.creation.fragment.LineChartXAxisValueFormatter;
import com.galvafen.camp.ui.mine.creation.fragment.LineChartYAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class ChartHelper {

    /**
     * 初始化细节
     */
    public static void initChart(LineChart lineChart) {
        // Zero offsets let the plot fill the whole view, which is why both axes draw their labels
        // inside the chart.
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        // 不显示边框的描述
        lineChart.getDescription().setEnabled(false);
        //可触摸
        lineChart.setTouchEnabled(true);
        //可拖动
        lineChart.setDragEnabled(true);
        //可缩放
        lineChart.setScaleEnabled(true);
        //只能单轴缩放
        lineChart.setPinchZoom(false);
        //无背景
        lineChart.setDrawGridBackground(false);
        // A touch farther than this distance in dp from any entry highlights nothing.
        lineChart.setMaxHighlightDistance(300);
        XAxis x = lineChart.getXAxis();
        x.setEnabled(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setCenterAxisLabels(true);
        x.setDrawGridLines(false);
        // Passing true to setLabelCount spaces exactly 7 labels evenly, whatever the data range.
        x.setValueFormatter(new LineChartXAxisValueFormatter());
        // 强制设置为7个
        x.setLabelCount(7, true);
        // 设置偏移量 比较丑陋的方法
        x.setXOffset(-20f);

        YAxis leftAxis = lineChart.getAxisLeft();

        // 最多展示6个数字
        leftAxis.setLabelCount(6, false);
        // Passing false on the left axis makes 6 only an upper bound.
        leftAxis.setTextColor(Color.parseColor("#787878"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisLineColor(Color.WHITE);
        leftAxis.setValueFormatter(new LineChartYAxisValueFormatter());

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(true);

        // 隐藏Legend
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        // Animates both axes over 200 ms each; invalidate then forces the redraw.
        lineChart.animateXY(200, 200);
        lineChart.invalidate();
    }
}
