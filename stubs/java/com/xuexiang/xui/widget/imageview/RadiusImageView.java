/*
 * Stands in for XUI's RadiusImageView (com.xuexiang.xui), which no registry here serves.
 * Working replacement in small: an ImageView clipped to rounded corners, a circle or an oval,
 * with an optional border. Layout attributes are the app's existing CornerImageView set
 * (com.obrinia.ui.R.styleable.CornerImageView): civ_corner_radius, civ_is_circle, civ_is_oval,
 * civ_border_width, civ_border_color.
 */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinia.ui.R;

public class RadiusImageView extends AppCompatImageView {

    private int mCornerRadius;
    private boolean mIsCircle;
    private boolean mIsOval;
    private int mBorderWidth;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderColor = Color.GRAY;
        // A view built in code keeps square corners and no border, and no setter here changes
        // circle, oval or border later, unlike XUI's RadiusImageView, which has setters for them.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView, defStyleAttr, 0);
            mCornerRadius = a.getDimensionPixelSize(R.styleable.CornerImageView_civ_corner_radius, 0);
            mIsCircle = a.getBoolean(R.styleable.CornerImageView_civ_is_circle, false);
            mIsOval = a.getBoolean(R.styleable.CornerImageView_civ_is_oval, false);
            mBorderWidth = a.getDimensionPixelSize(R.styleable.CornerImageView_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CornerImageView_civ_border_color, borderColor);
            a.recycle();
        }
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    /** Radius of the corners in pixels. */
    public void setCornerRadius(int cornerRadius) {
        if (mCornerRadius != cornerRadius) {
            mCornerRadius = cornerRadius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mClipPath.reset();
        if (mIsCircle) {
            float r = Math.min(mRect.width(), mRect.height()) / 2;
            mClipPath.addCircle(mRect.centerX(), mRect.centerY(), r, Path.Direction.CW);
        } else if (mIsOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            canvas.drawPath(mClipPath, mBorderPaint);
        }
    }
}
