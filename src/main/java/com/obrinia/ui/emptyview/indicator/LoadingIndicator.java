/*
 * Draws a stroked 270-degree arc as a loading spinner and animates it. Two endlessly repeating 750
 * ms animators write scaleFloat and degrees and call postInvalidate. draw then centers the canvas,
 * scales and rotates it by those values, and strokes the arc. Each cycle the ring shrinks to half
 * size and back while turning a full circle.
 */
package com.obrinia.ui.emptyview.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class LoadingIndicator extends Indicator {

    float degrees;
    float scaleFloat = 1;


    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);

        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;


        // Translating to the center first makes the scale and rotate pivot on the middle, not the
        // top-left corner.
        canvas.translate(translateX, translateY);
        canvas.scale(scaleFloat, scaleFloat);
        canvas.rotate(degrees);

        // Insets the bounds by 12 px on every side. In a 100 by 100 area the oval runs from -38 to
        // 38 around the center.
        RectF oval = new RectF(-translateX + 12, -translateY + 12, translateX + 0 - 12, translateY + 0 - 12);
        // Starts at -45 degrees and sweeps 270, leaving a 90-degree gap that the rotation carries
        // around.
        canvas.drawArc(oval, -45, 270, false, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // 圆圈大小动画
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 0.5f, 1f);
        scaleAnim.setDuration(750);
        // -1 is ValueAnimator.INFINITE, so the pulse loops until the animators are stopped.
        scaleAnim.setRepeatCount(-1);
        addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleFloat = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // 半环转动动画
        ValueAnimator degreeAnim = ValueAnimator.ofFloat(0f, 180f, 360f);
        degreeAnim.setDuration(750);
        degreeAnim.setRepeatCount(-1);
        addUpdateListener(degreeAnim, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Going from 0 to 360 brings the arc back to its start, so each repeat joins the
                // last without a jump.
                degrees = value;
                postInvalidate();
            }
        });

        animators.add(scaleAnim);
        animators.add(degreeAnim);
        return animators;
    }
}
