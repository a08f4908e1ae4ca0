/*
 * Four-position segment selector: an inflated layout holds four tap targets and a draggable
 * indicator. Choosing a position scrolls the laySegment container so the indicator lines up with
 * that position. Positions are fractions of the width computed on the first layout. Taps call
 * setCurrentItem directly, while a drag scrolls freely and snaps to the nearest position on
 * release. Animated moves share one lazily built ValueAnimator, and the listener gets the new
 * index whenever setCurrentItem is called with notified true.
 */
package com.galvafen.camp.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.R;

public class SegmentSelectView extends FrameLayout {
    LinearLayoutCompat laySegment;
    View ivSegment;
    int mWidth;
    int mHeight;
    /**
     * Starts at the second position, which is applied when the first layout runs calculateInit.
     */
    int currentIndex = 1;

    /**
     * Set in calculateInit to 11%, 37%, 63% and 89% of the width; all are zero before the first
     * layout.
     */
    int x1, x2, x3, x4; //四等分的位置刻度 Margin

    //Segment滚动位置的偏移量
    int segmentOffset;

    /**
     * Set on the first layout so sizes and positions are computed once; later size changes do not
     * recompute them.
     */
    boolean isFix = false;
    ValueAnimator mValueAnimator;
    OnItemChangedListener onItemChangedListener;

    public void setOnItemChangedListener(OnItemChangedListener onItemChangedListener) {
        this.onItemChangedListener = onItemChangedListener;
    }

    public interface OnItemChangedListener {
        void onItemChanged(int index);
    }

    public SegmentSelectView(Context context) {
        super(context);
        initView(context);
    }

    public SegmentSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SegmentSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_segment, null);
        ivSegment = view.findViewById(R.id.ivSegment);
        laySegment = view.findViewById(R.id.laySegment);
        View kc1 = view.findViewById(R.id.viewKc1);
        View kc2 = view.findViewById(R.id.viewKc2);
        View kc3 = view.findViewById(R.id.viewKc3);
        View kc4 = view.findViewById(R.id.viewKc4);
        kc1.setOnClickListener(kc);
        kc2.setOnClickListener(kc);
        kc3.setOnClickListener(kc);
        kc4.setOnClickListener(kc);
        // The inflated layout fills the width at a fixed height of 115 dp.
        addView(view, FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(115));
        // Dragging is handled on the indicator itself, while taps go to the four areas above.
        ivSegment.setOnTouchListener(segTouch);
    }


    OnClickListener kc = v -> {
        int id = v.getId();
        switch (id) {
            case R.id.viewKc1:setCurrentItem(0, true, true); break;
            case R.id.viewKc2:setCurrentItem(1, true, true); break;
            case R.id.viewKc3:setCurrentItem(2, true, true); break;
            case R.id.viewKc4:setCurrentItem(3, true, true); break;
        }
    };

    float downX;
    float downScrollX;

    //最靠近的Item的Index
    private int getNearestIndex(int scrollX) {
        // The thresholds are the negated midpoints between neighbouring positions, e.g. with x1 =
        // 110 and x2 = 370 any scrollX above -240 picks index 0. segmentOffset is not applied to
        // these midpoints.
        if (scrollX > -(x1 + x2) / 2) return 0;
        else if (scrollX > -(x2 + x3) / 2) return 1;
        else if (scrollX > -(x3 + x4) / 2) return 2;
        else return 3;
    }

    OnTouchListener segTouch = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Records the finger and scroll positions at the start so each move is measured
                // from the gesture's start, not from the previous event.
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downScrollX = laySegment.getScrollX();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    float cx = event.getRawX();
                    float dx = cx - downX;
                    // Dragging right makes scrollX smaller, which moves the content right, e.g. a
                    // 50 px drag from scrollX -328 gives -378.
                    laySegment.setScrollX((int) (downScrollX - dx));
                }
                break;
                case MotionEvent.ACTION_UP:
                    // The scroll position is read before any animation runs, so the snap uses the
                    // point where the drag ended.
                    int scrollX= laySegment.getScrollX();
                    refreshItem(true);
                    int nearest = getNearestIndex(scrollX);
                    // Restarts the shared animator toward the nearest index and notifies the
                    // listener, even if the index has not changed.
                    setCurrentItem(nearest, true, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled drag animates back to the current index without notifying the
                    // listener.
                    refreshItem(true);
                    break;
            }
            // Consuming every event keeps the move and up events of the gesture coming to this
            // listener.
            return true;
        }
    };


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isFix) {
            isFix = true;
            mWidth = getMeasuredWidth();
            mHeight = getMeasuredHeight();
            calculateInit();
        }
    }


    private void calculateInit() {
        // segmentOffset is subtracted from each position in getSegmentScrollX.
        segmentOffset = DensityUtils.dp2px(14);
        x1 = (int) (mWidth * 0.11);
        x2 = (int) (mWidth * 0.37);
        x3 = (int) (mWidth * 0.63);
        x4 = (int) (mWidth * 0.89);
        // Applies currentIndex without animation, which also covers a setCurrentItem call made
        // before this first layout.
        refreshItem(false);
    }

    private void refreshItem(boolean animated) {
        if (!animated) {
            if (laySegment != null) {
                int scrollX = getSegmentScrollX(currentIndex);
                laySegment.scrollTo(scrollX, 0);
            }
        } else {
            if (laySegment != null) {
                ValueAnimator valueAnimator = getValueAnimator();
                // Animates from the present scroll, wherever a drag left it, to the index's
                // target; setFloatValues replaces the range on the shared animator before each
                // start.
                valueAnimator.setFloatValues(laySegment.getScrollX(), getSegmentScrollX(currentIndex));
                valueAnimator.start();
            }
        }
    }

    ValueAnimator getValueAnimator() {
        if (mValueAnimator == null) {
            // Created once with a placeholder range of 0 to 1, which refreshItem replaces before
            // each start; the update listener scrolls laySegment to each animated value.
            mValueAnimator = ValueAnimator.ofFloat(0, 1);
            mValueAnimator.setDuration(250);
            mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    laySegment.scrollTo((int) animatedValue, 0);
                }
            });
        }
        return mValueAnimator;
    }

    //获取Segment滑动的刻度的位置
    private int getSegmentScrollX(int currentIndex) {
        int sx;
        switch (currentIndex) {
            case 0:
                sx = x1;
                break;
            case 1:
                sx = x2;
                break;
            case 2:
                sx = x3;
                break;
            case 3:
                sx = x4;
                break;
            default:
                return 0;
        }
        // A negative scroll moves content right, e.g. with width 1000 and a 42 px offset, index 1
        // gives -(370 - 42) = -328. An index outside 0 to 3 returns 0.
        return -(sx - segmentOffset);
    }


    /**
     * There is no bounds check: an index outside 0 to 3 is stored and scrolls to 0. With notified
     * false the position changes without calling the listener.
     */
    public void setCurrentItem(int currentItem,boolean animated,boolean notified) {
        currentIndex = currentItem;
        refreshItem(animated);
        if (onItemChangedListener != null && notified) {
            onItemChangedListener.onItemChanged(currentIndex);
        }
    }
}
