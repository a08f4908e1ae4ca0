/*
 * Holds the typed code in a StringBuilder that is kept at most length characters long, and redraws
 * after each change. input and delete change the code and report the full value through
 * onValueChanged. input also reports onComplete on the call that fills the last cell. setLength
 * can cut the code without calling the listener. Measuring splits the width into length equal
 * cells and makes them square unless the height is imposed. Drawing fills cells from the left, one
 * per character.
 */
package com.obrinia.ui.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obrinia.ui.R;

/**
 * Verification code box: a bordered row of {@code length} cells split by dividers, one character
 * per cell. Characters come from a KeyboardView. showType {@link #SHOW_TYPE_WORD} draws the
 * characters, {@link #SHOW_TYPE_PASSWORD} draws a dot of pointRadius for each.
 */
public class CodeView extends View {
    public static final int SHOW_TYPE_PASSWORD = 0;
    public static final int SHOW_TYPE_WORD = 1;

    public interface Listener {
        /**
         * Called after every change with the whole current code.
         */
        void onValueChanged(String value);

        /**
         * Called when the last cell has been filled.
         */
        void onComplete(String code);
    }

    /**
     * Never longer than length: the constructor, setLength and input each cut what they add to the
     * free cells.
     */
    private final StringBuilder code = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length;
    /**
     * Any value other than SHOW_TYPE_PASSWORD draws the characters themselves.
     */
    private int showType;
    private final float pointRadius;
    private Listener listener;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeView);
        // At least 1, which keeps width / length in onMeasure and onDraw from dividing by zero.
        length = Math.max(1, a.getInt(R.styleable.CodeView_CodeView_length, 6));
        showType = a.getInt(R.styleable.CodeView_showType, SHOW_TYPE_WORD);
        int borderColor = a.getColor(R.styleable.CodeView_borderColor, Color.LTGRAY);
        float borderWidth = a.getDimension(R.styleable.CodeView_borderWidth, dp(1));
        // The dividers default to the border's colour and stroke width.
        dividerPaint.setColor(a.getColor(R.styleable.CodeView_dividerColor, borderColor));
        dividerPaint.setStrokeWidth(a.getDimension(R.styleable.CodeView_dividerWidth, borderWidth));
        codePaint.setColor(a.getColor(R.styleable.CodeView_codeColor, Color.BLACK));
        codePaint.setTextSize(a.getDimension(R.styleable.CodeView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics())));
        pointRadius = a.getDimension(R.styleable.CodeView_pointRadius, dp(5));
        String initial = a.getString(R.styleable.CodeView_code);
        a.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        codePaint.setTextAlign(Paint.Align.CENTER);
        if (initial != null) {
            // A preset code longer than the cell count is cut to fit. No listener is set yet, so
            // nothing is reported.
            code.append(initial, 0, Math.min(initial.length(), length));
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Sets the number of cells; a longer code is cut to it.
     */
    public void setLength(int length) {
        this.length = Math.max(1, length);
        // Cutting here keeps the code within the new cell count.
        if (code.length() > this.length) {
            code.setLength(this.length);
        }
        requestLayout();
        invalidate();
    }

    public void setShowType(int showType) {
        this.showType = showType;
        invalidate();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getCode() {
        return code.toString();
    }

    /**
     * Appends text while cells are free; whatever does not fit is dropped.
     */
    public void input(String text) {
        // e.g. length 6 with "1234" held: free is 2, so input("567") keeps "56", drops "7", and
        // reports onValueChanged("123456") and then onComplete("123456").
        int free = length - code.length();
        if (text == null || text.isEmpty() || free <= 0) {
            return;
        }
        code.append(text, 0, Math.min(free, text.length()));
        onCodeChanged();
        // onComplete fires only on the call that fills the last cell. Further input returns early
        // at free <= 0, so it cannot fire again until delete frees a cell.
        if (code.length() == length && listener != null) {
            listener.onComplete(getCode());
        }
    }

    /**
     * Removes the last character, if any.
     */
    public void delete() {
        if (code.length() == 0) {
            return;
        }
        code.setLength(code.length() - 1);
        onCodeChanged();
    }

    private void onCodeChanged() {
        invalidate();
        if (listener != null) {
            listener.onValueChanged(getCode());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // e.g. 360px wide with 6 cells asks for a 60px height. resolveSize keeps that unless the
        // parent's spec fixes or caps it.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Square cells unless the height is given.
        setMeasuredDimension(width, resolveSize(width / length, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the view.
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(half, half, width - half, height - half, borderPaint);
        float cell = width / length;
        // Dividers only at the inner boundaries 1 to length - 1; the border already covers the
        // outer edges.
        for (int i = 1; i < length; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, dividerPaint);
        }
        float textBaseline = height / 2 - (codePaint.descent() + codePaint.ascent()) / 2;
        // Only filled cells are drawn; e.g. 3 characters of 6 draw centred at 0.5, 1.5 and 2.5
        // cell widths.
        for (int i = 0; i < code.length(); i++) {
            float cx = cell * i + cell / 2;
            if (showType == SHOW_TYPE_PASSWORD) {
                canvas.drawCircle(cx, height / 2, pointRadius, codePaint);
            } else {
                canvas.drawText(code, i, i + 1, cx, textBaseline, codePaint);
            }
        }
    }
}
