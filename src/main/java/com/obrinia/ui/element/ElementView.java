/*
 * Builds an ImageView and a TextView in the constructor from styled attributes and adds them in
 * the order isImgFirst picks. Both children copy the layout's drawable state, so pressing or
 * disabling the whole view switches the icon and the text colour together. The icon's state
 * mapping comes from stateDrawable and the text's from a ColorStateList; both check disabled, then
 * pressed, then the default. setText later replaces the text and shows or hides the TextView to
 * match.
 */
package com.obrinia.ui.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinia.ui.R;

/**
 * An icon and a text in a row or column (android:orientation), icon first unless isImgFirst is
 * false, android:spacing apart. Icon and text colour follow the view's state: normal, pressed
 * (pressedImgSrc, pressTextColor) and disabled (unableImgSrc, unableTextColor). imgLength sets
 * both icon sides, imgWidth/imgHeight one side. A part without content (no icon, empty text) is
 * hidden.
 */
public class ElementView extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    public ElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        textView = new TextView(context);
        // Without duplicating the parent state, the children keep their own state and would not
        // react when the layout itself is pressed or disabled.
        imageView.setDuplicateParentStateEnabled(true);
        textView.setDuplicateParentStateEnabled(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ElementView);
        setOrientation(a.getInt(R.styleable.ElementView_android_orientation, HORIZONTAL));
        setGravity(a.getInt(R.styleable.ElementView_android_gravity, Gravity.CENTER));
        int spacing = a.getDimensionPixelSize(R.styleable.ElementView_android_spacing, 0);
        CharSequence text = a.getText(R.styleable.ElementView_android_text);
        if (a.hasValue(R.styleable.ElementView_android_textSize)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.ElementView_android_textSize, 0));
        }
        // imgLength is the fallback for both imgWidth and imgHeight, and WRAP_CONTENT is its own
        // fallback; e.g. imgLength 24dp with imgHeight 16dp gives a 24dp-wide, 16dp-high icon.
        int imgLength = a.getDimensionPixelSize(R.styleable.ElementView_imgLength, LayoutParams.WRAP_CONTENT);
        int imgWidth = a.getDimensionPixelSize(R.styleable.ElementView_imgWidth, imgLength);
        int imgHeight = a.getDimensionPixelSize(R.styleable.ElementView_imgHeight, imgLength);
        boolean imgFirst = a.getBoolean(R.styleable.ElementView_isImgFirst, true);
        Drawable image = stateDrawable(a.getDrawable(R.styleable.ElementView_normalImgSrc),
                a.getDrawable(R.styleable.ElementView_pressedImgSrc),
                a.getDrawable(R.styleable.ElementView_unableImgSrc));
        // The pressed and disabled colours fall back to the normal colour, which falls back to the
        // TextView's current colour, so a state left unset looks the same as normal.
        int normalColor = a.getColor(R.styleable.ElementView_normalTextColor, textView.getCurrentTextColor());
        int pressColor = a.getColor(R.styleable.ElementView_pressTextColor, normalColor);
        int unableColor = a.getColor(R.styleable.ElementView_unableTextColor, normalColor);
        a.recycle();

        // The first matching state set wins, so a disabled view shows unableColor even while
        // pressed. The empty set matches every state and has to stay last.
        textView.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{unableColor, pressColor, normalColor}));
        imageView.setImageDrawable(image);
        imageView.setVisibility(image == null ? GONE : VISIBLE);
        // Goes through setText so a missing or empty text also hides the TextView.
        setText(text == null ? null : text.toString());

        LayoutParams imageParams = new LayoutParams(imgWidth, imgHeight);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        View first = imgFirst ? imageView : textView;
        LayoutParams secondParams = imgFirst ? textParams : imageParams;
        // The spacing is a margin on whichever child comes second: a start margin in a row, a top
        // margin in a column.
        if (getOrientation() == HORIZONTAL) {
            secondParams.setMarginStart(spacing);
        } else {
            secondParams.topMargin = spacing;
        }
        addView(first, imgFirst ? imageParams : textParams);
        addView(imgFirst ? textView : imageView, secondParams);
    }

    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private static Drawable stateDrawable(Drawable normal, Drawable pressed, Drawable unable) {
        // When there is no normal icon, or neither other state has one, the plain drawable is
        // returned as is. It may be null, which hides the ImageView.
        if (normal == null || (pressed == null && unable == null)) {
            return normal;
        }
        StateListDrawable drawable = new StateListDrawable();
        // Added before pressed, for the same first-match reason as the text colours.
        if (unable != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled}, unable);
        }
        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
