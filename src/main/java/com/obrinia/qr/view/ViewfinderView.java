/*
 * Paints the scanner overlay. onDraw recomputes the centred square from the current size, then
 * draws mask, outline, corner marks and laser in that order with one shared Paint, resetting style
 * and colour before each group.
 */
package com.obrinia.qr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinia.qr.R;

/**
 * Overlay of the scanner: a square frame in the middle (two thirds of the shorter side), the rest
 * covered with mask_color, the frame outlined with frame_color, its corners marked with
 * corner_color and a laser_color line across its middle.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor;
    private final int frameColor;
    private final int cornerColor;
    private final int laserColor;
    private final float cornerLength;
    private final float cornerWidth;
    /**
     * Reused and reset in every onDraw, so the frame follows size changes.
     */
    private final Rect frame = new Rect();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours missing from XML fall back to the colour resources passed as defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        maskColor = a.getColor(R.styleable.ViewfinderView_mask_color,
                ContextCompat.getColor(context, R.color.viewfinder_mask));
        frameColor = a.getColor(R.styleable.ViewfinderView_frame_color,
                ContextCompat.getColor(context, R.color.viewfinder_frame));
        cornerColor = a.getColor(R.styleable.ViewfinderView_corner_color,
                ContextCompat.getColor(context, R.color.corner_color));
        laserColor = a.getColor(R.styleable.ViewfinderView_laser_color,
                ContextCompat.getColor(context, R.color.laser_color));
        a.recycle();
        // Converted from dp once, e.g. at density 3 the corner marks are 60 px long and 12 px
        // thick.
        cornerLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        cornerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Integer maths: a 1080x1920 view gives side 720 and frame left 180, top 600, right 900,
        // bottom 1320.
        int side = Math.min(width, height) * 2 / 3;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // Four non-overlapping bands, full-width above and below plus strips beside the frame, so
        // a translucent mask is never darkened twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        float l = frame.left, t = frame.top, r = frame.right, b = frame.bottom;
        // Each corner is an L of two bars, cornerLength long and cornerWidth thick, lying inside
        // the frame from its edges.
        canvas.drawRect(l, t, l + cornerLength, t + cornerWidth, paint);
        canvas.drawRect(l, t, l + cornerWidth, t + cornerLength, paint);
        canvas.drawRect(r - cornerLength, t, r, t + cornerWidth, paint);
        canvas.drawRect(r - cornerWidth, t, r, t + cornerLength, paint);
        canvas.drawRect(l, b - cornerWidth, l + cornerLength, b, paint);
        canvas.drawRect(l, b - cornerLength, l + cornerWidth, b, paint);
        canvas.drawRect(r - cornerLength, b - cornerWidth, r, b, paint);
        canvas.drawRect(r - cornerWidth, b - cornerLength, r, b, paint);

        paint.setColor(laserColor);
        float middle = frame.exactCenterY();
        // A 2 px bar through the frame's vertical centre, 960 in the example, inset by cornerWidth
        // on each side.
        canvas.drawRect(l + cornerWidth, middle - 1, r - cornerWidth, middle + 1, paint);
    }
}
