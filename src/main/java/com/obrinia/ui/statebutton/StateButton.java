/*
 * Builds one GradientDrawable per state in the constructor, fills each from attributes with
 * fallbacks to the normal values, and combines them into a StateListDrawable set as the
 * background, with a ColorStateList for the text. The three drawables are kept as fields so
 * setCornerRadius can change all of them at once. When isRound is set, onSizeChanged replaces the
 * radius attribute with half the height.
 */
package com.obrinia.ui.statebutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obrinia.ui.R;

/**
 * Button whose background and text colour are drawn from attributes per state: normal, pressed
 * and disabled ("unable"). Each state has a background colour, stroke colour and stroke width;
 * pressed and disabled fall back to the normal values. radius rounds the corners, isRound makes
 * the ends half-circles, strokeDashWidth/strokeDashGap dash the stroke and animationDuration fades
 * between states.
 */
public class StateButton extends AppCompatButton {
    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();
    private final GradientDrawable unable = new GradientDrawable();
    private final boolean round;

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        // Pressed and disabled text colours fall back to the normal one, which falls back to the
        // button's current text colour.
        int normalText = a.getColor(R.styleable.StateButton_normalTextColor, getCurrentTextColor());
        int pressedText = a.getColor(R.styleable.StateButton_pressedTextColor, normalText);
        int unableText = a.getColor(R.styleable.StateButton_unableTextColor, normalText);

        // Unset colours are 0, which is fully transparent, so a button with no state attributes
        // draws no visible fill.
        int normalBg = a.getColor(R.styleable.StateButton_normalBackgroundColor, 0);
        int normalStroke = a.getColor(R.styleable.StateButton_normalStrokeColor, 0);
        int normalStrokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_normalStrokeWidth, 0);
        // One dash setting for all three states; a dash width of 0 gives GradientDrawable a solid
        // stroke.
        float dashWidth = a.getDimension(R.styleable.StateButton_strokeDashWidth, 0);
        float dashGap = a.getDimension(R.styleable.StateButton_strokeDashGap, 0);
        setState(normal, normalBg, normalStroke, normalStrokeWidth, dashWidth, dashGap);
        // Each pressed value falls back to the matching normal value separately, so setting only
        // pressedBackgroundColor keeps the normal stroke.
        setState(pressed, a.getColor(R.styleable.StateButton_pressedBackgroundColor, normalBg),
                a.getColor(R.styleable.StateButton_pressedStrokeColor, normalStroke),
                a.getDimensionPixelSize(R.styleable.StateButton_pressedStrokeWidth, normalStrokeWidth),
                dashWidth, dashGap);
        setState(unable, a.getColor(R.styleable.StateButton_unableBackgroundColor, normalBg),
                a.getColor(R.styleable.StateButton_unableStrokeColor, normalStroke),
                a.getDimensionPixelSize(R.styleable.StateButton_unableStrokeWidth, normalStrokeWidth),
                dashWidth, dashGap);
        float radius = a.getDimension(R.styleable.StateButton_radius, 0);
        round = a.getBoolean(R.styleable.StateButton_isRound, false);
        int duration = a.getInt(R.styleable.StateButton_animationDuration, 0);
        a.recycle();

        setCornerRadius(radius);
        StateListDrawable background = new StateListDrawable();
        // Checked in order: disabled before pressed, and the empty set last as the catch-all, so a
        // disabled button never shows the pressed look.
        background.addState(new int[]{-android.R.attr.state_enabled}, unable);
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[]{}, normal);
        // Fade lengths in milliseconds; the default 0 switches states at once.
        background.setEnterFadeDuration(duration);
        background.setExitFadeDuration(duration);
        setBackground(background);
        setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{unableText, pressedText, normalText}));
    }

    private static void setState(GradientDrawable drawable, int color, int strokeColor, int strokeWidth,
                                 float dashWidth, float dashGap) {
        drawable.setColor(color);
        // Applies the state's stroke with the shared dash pattern.
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    private void setCornerRadius(float radius) {
        normal.setCornerRadius(radius);
        pressed.setCornerRadius(radius);
        unable.setCornerRadius(radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (round) {
            // e.g. a 48px-high button gets radius 24px, so its ends become half circles; this is
            // recomputed on every size change.
            setCornerRadius(h / 2f);
        }
    }
}
