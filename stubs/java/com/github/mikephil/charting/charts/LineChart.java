/*
 * Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here
 * serves. Plain stand-in with a simple drawing: it keeps what the app sets and draws each data set
 * as a polyline with its fill and circles, plus the left axis grid and labels; touch, zoom and animation
 * settings are only kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each line data set as a polyline inside the view inset by the viewport offsets, scaling x
 * over the data's x range and y from the left axis minimum up to the data maximum; unlike
 * MPAndroidChart, it draws no x axis, right axis, legend, description, value labels or highlights,
 * whatever their settings.
 */
public class LineChart extends View implements LineDataProvider {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float[] mOffsets = new float[4];
    private LineData mData;
    private float mMinX, mMaxX, mMaxY;
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;
    private boolean mDrawGridBackground;
    private float mMaxHighlightDistance;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets[0] = left;
        mOffsets[1] = top;
        mOffsets[2] = right;
        mOffsets[3] = bottom;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxHighlightDistance(float distanceDp) {
        mMaxHighlightDistance = distanceDp;
    }

    /** No animation is run; the chart is simply redrawn. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Works out the x range and the y range (from 0 or below) from the data. */
    public void notifyDataSetChanged() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (Entry e : ((LineDataSet) set).getValues()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        mMinX = minX > maxX ? 0 : minX;
        mMaxX = minX > maxX ? 1 : (maxX == minX ? minX + 1 : maxX);
        mMaxY = maxY == minY ? minY + 1 : maxY;
        mAxisLeft.setAxisMinimum(minY);
        mAxisRight.setAxisMinimum(minY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = mOffsets[0], top = mOffsets[1];
        float w = getWidth() - mOffsets[0] - mOffsets[2], h = getHeight() - mOffsets[1] - mOffsets[3];
        float density = getResources().getDisplayMetrics().density;
        float minY = mAxisLeft.getAxisMinimum();
        mPaint.setTextSize(10 * density);
        if (mAxisLeft.isEnabled()) {
            // Always six evenly spaced left-axis grid lines and labels, ignoring the label count,
            // the grid-line switch and the text colour set on the axis, all of which
            // MPAndroidChart honours.
            int count = 6;
            ValueFormatter f = mAxisLeft.getValueFormatter();
            for (int i = 0; i < count; i++) {
                float value = minY + (mMaxY - minY) * i / (count - 1);
                float y = top + h - h * i / (count - 1);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(1);
                mPaint.setColor(0xFFE0E0E0);
                canvas.drawLine(left, y, left + w, y, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0xFF787878);
                String label = f == null ? String.valueOf(value) : f.getAxisLabel(value, mAxisLeft);
                canvas.drawText(label, left + 4 * density, y - 2 * density, mPaint);
            }
        }
        if (mData == null) {
            return;
        }
        for (ILineDataSet s : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> entries = set.getValues();
            if (entries.isEmpty()) {
                continue;
            }
            mPath.reset();
            for (int i = 0; i < entries.size(); i++) {
                float x = left + w * (entries.get(i).getX() - mMinX) / (mMaxX - mMinX);
                float y = top + h - h * (entries.get(i).getY() - minY) / (mMaxY - minY);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, left, w, top + h - h * (fillPosition(set) - minY) / (mMaxY - minY));
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            mPaint.setColor(set.getColor());
            canvas.drawPath(mPath, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    canvas.drawCircle(left + w * (e.getX() - mMinX) / (mMaxX - mMinX),
                            top + h - h * (e.getY() - minY) / (mMaxY - minY), set.getCircleRadius() * density, mPaint);
                }
            }
        }
    }

    private float fillPosition(LineDataSet set) {
        return set.getFillFormatter() == null ? mAxisLeft.getAxisMinimum()
                : set.getFillFormatter().getFillLinePosition(set, this);
    }

    /** Closes the line down to fillY and paints it with the fill drawable, or the fill colour. */
    private void drawFill(Canvas canvas, LineDataSet set, float left, float w, float fillY) {
        List<Entry> entries = set.getValues();
        Path fill = new Path(mPath);
        fill.lineTo(left + w * (entries.get(entries.size() - 1).getX() - mMinX) / (mMaxX - mMinX), fillY);
        fill.lineTo(left + w * (entries.get(0).getX() - mMinX) / (mMaxX - mMinX), fillY);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) left, 0, (int) (left + w), (int) fillY);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
    }
}
