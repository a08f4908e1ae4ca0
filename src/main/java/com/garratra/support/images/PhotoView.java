/*
 * A custom view that draws one bitmap fitted to the view, dragged with one finger and pinch-zoomed
 * with two. The whole bitmap (src) is drawn into dst, which updateBmpFrame rebuilds from the
 * center bmpCenterX/bmpCenterY and the zoom factor bmpScale. Gestures and animation change only
 * those three values and then redraw. When the fingers lift, animCorrectedFrame animates the image
 * back into place using a reused ValueAnimator.
 */
package com.garratra.support.images;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import com.obrinia.ui.base.BaseCustomView;
import com.jalnedor.utils.DensityUtils;

public class PhotoView extends BaseCustomView implements ScaleGestureDetector.OnScaleGestureListener, GestureAdapter {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A bmpScale of 1.0 means the bitmap exactly fits the view along the side chosen by
     * isFillHorizontal.
     */
    Bitmap target;
    boolean isFillHorizontal = true;
    float bmpScale = 1.0f;
    int bmpCenterX, bmpCenterY;

    /**
     * A recycled bitmap is dropped rather than drawn. The argument must not be null, because
     * isRecycled is called on it.
     */
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            target = null;
        } else {
            target = bitmap;
        }
        attemptSetImageParams();
    }

    /**
     * Does its layout work only when a bitmap is set and isFixFrame is true. onFixFrame calls it
     * again, so a bitmap set earlier is laid out then. It recenters the image but keeps the
     * current bmpScale.
     */
    private void attemptSetImageParams() {
        if (target != null && isFixFrame) {
            // Compares aspect ratios. A 1000x500 bitmap (2.0) in a 1080x1920 view (0.5625) is
            // wider, so it fills the width.
            isFillHorizontal = (target.getWidth() * 1.0f / target.getHeight()) > (mWidth * 1.0f / mHeight);
            src.left = 0;
            src.right = target.getWidth();
            src.top = 0;
            src.bottom = target.getHeight();
            bmpCenterX = mWidth / 2;
            bmpCenterY = mHeight / 2;
            updateBmpFrame();
        }
        invalidate();
    }

    @Override
    protected void attributeSet(TypedArray ta) {

    }

    @Override
    protected void initView() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#000000"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // 设置文字大小
        mPaint.setTextSize(DensityUtils.sp2px(14));
        mPaint.setStrokeWidth(3);//画笔宽度
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        myDetector = new GestureDetector(context, this);
    }

    Paint mPaint;

    @Override
    protected void onFixFrame() {
        attemptSetImageParams();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (target == null || target.isRecycled()) return;
        canvas.drawBitmap(target, src, dst, mPaint);
    }

    Rect dst = new Rect();
    Rect src = new Rect();

    /**
     * Example with isFillHorizontal, mWidth 1080, a 1000x500 bitmap and bmpScale 1.5: the width is
     * 1620 and the height is 1080*500/1000 = 540, times 1.5 = 810. The integer division runs
     * before the scale factor is applied.
     */
    void updateBmpFrame() {
        if (target == null) return;
        int width, height;
        if (isFillHorizontal) {
            width = (int) (mWidth * bmpScale);
            height = (int) (mWidth * target.getHeight() / target.getWidth() * bmpScale);
        } else {
            width = (int) (mHeight * target.getWidth() * bmpScale / target.getHeight());
            height = (int) (mHeight * bmpScale);
        }
        dst.left = bmpCenterX - width / 2;
        dst.right = bmpCenterX + width / 2;
        dst.top = bmpCenterY - height / 2;
        dst.bottom = bmpCenterY + height / 2;
    }

    ScaleGestureDetector mScaleGestureDetector;
    GestureDetector myDetector;
    float downDist;
    float downScale;
    /**
     * Pinch zoom is clamped to this range, and scales below 1 are animated back to 1 when the
     * fingers lift.
     */
    final float MIN_BMP_SCALE = 0.76f;
    final float MAX_BMP_SCALE = 2.0f;

    /**
     * The first call after ACTION_DOWN, which zeroes downDist, records the span and scale as a
     * baseline. Later calls scale by the span ratio: with a baseline of 200 at scale 1, a span of
     * 300 gives 1.5, and a span of 100 gives 0.5, which is clamped to 0.76.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float dist = detector.getCurrentSpan();
        if (downDist == 0) {
            downDist = dist;
            downScale = bmpScale;
        } else {
            bmpScale = Math.max(downScale * dist / downDist, MIN_BMP_SCALE);
            bmpScale = Math.min(bmpScale, MAX_BMP_SCALE);
        }
        updateBmpFrame();
        invalidate();
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Below scale 1, the image animates back to scale 1 at the view center. Otherwise the scale is
     * kept and only the center moves.
     */
    private void animCorrectedFrame() {
        if (bmpScale < 1.0f) {
            bmpCenterX = mWidth / 2;
            bmpCenterY = mHeight / 2;
            int startCenterX = (dst.right + dst.left) / 2;
            int startCenterY = (dst.top + dst.bottom) / 2;
            doAnimation(startCenterX, bmpCenterX, startCenterY, bmpCenterY, bmpScale, 1.0f);
            return;
        }
        int startCenterX = (dst.right + dst.left) / 2;
        int startCenterY = (dst.top + dst.bottom) / 2;
        int endCenterX, endCenterY;
        boolean isLeft = dst.left < 0;
        boolean isRight = dst.right > mWidth;
        boolean isTop = dst.top < 0;
        boolean isBottom = dst.bottom > mHeight;
        boolean isFullHorizontal = dst.right - dst.left >= mWidth;
        boolean isFullVertical = dst.bottom - dst.top >= mHeight;
        // Example: with mWidth 1080 and dst running from -100 to 1000, the image overflows only on
        // the left and is at least as wide as the view. The center moves right by 80, so the right
        // edge lands on the view edge. A narrower image is centered instead.
        endCenterX = (isLeft && !isRight) ? (isFullHorizontal ? startCenterX + mWidth - dst.right : mWidth / 2) : startCenterX;
        endCenterX = (!isLeft && isRight) ? (isFullHorizontal ? startCenterX - dst.left : mWidth / 2) : endCenterX;
        endCenterY = (isTop && !isBottom) ? (isFullVertical ? startCenterY + mHeight - dst.bottom : mHeight / 2) : startCenterY;
        endCenterY = (!isTop && isBottom) ? (isFullVertical ? startCenterY - dst.top : mHeight / 2) : endCenterY;
        // An image inside the view on both sides is centered; one overflowing on both sides keeps
        // its position.
        endCenterX = (!isLeft && !isRight) ? mWidth / 2 : endCenterX;
        endCenterY = (!isTop && !isBottom) ? mHeight / 2 : endCenterY;
        doAnimation(startCenterX, endCenterX, startCenterY, endCenterY, bmpScale, bmpScale);
    }

    float downX;

    boolean isMultiEvent = false;
    boolean isRequestDisallowInterceptTouchEvent;
    boolean isCreatePath = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getAction();
        int pointerCount = event.getPointerCount();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                isMultiEvent = false;
                downX = event.getRawX();
                isRequestDisallowInterceptTouchEvent = false;
                downDist = 0;
                isCreatePath = false;
                return myDetector.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (pointerCount == 1) {
                    // After a pinch, a remaining single finger no longer drags the image until the
                    // next ACTION_DOWN.
                    if (isMultiEvent) return false;
                    float x = event.getRawX();
                    // Takes the gesture from the parent only when the drag direction would reveal
                    // a hidden edge, for example moving right while dst.left is off-screen.
                    // Otherwise the parent pager can still take the swipe.
                    if (!isRequestDisallowInterceptTouchEvent && ((x > downX && dst.left < 0) || (x < downX && dst.right > mWidth))) {
                        ViewParent parent = getParent();
                        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                        isRequestDisallowInterceptTouchEvent = true;
                    }
                    return myDetector.onTouchEvent(event);
                } else {
                    if (isCreatePath) return true;
                    isMultiEvent = true;
                    if (!isRequestDisallowInterceptTouchEvent) {
                        ViewParent parent = getParent();
                        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                        isRequestDisallowInterceptTouchEvent = true;
                    }
                    return mScaleGestureDetector.onTouchEvent(event);
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                animCorrectedFrame();
                return true;

        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The distances are the previous position minus the current one, so subtracting them moves
        // the image along with the finger.
        bmpCenterX -= distanceX;
        bmpCenterY -= distanceY;
        updateBmpFrame();
        invalidate();
        return true;
    }

    ValueAnimator animator;
    NAnimatorUpdateListener mAnimatorUpdateListener;

    /**
     * The animator and its listener are built on the first call and then reused. setParams runs
     * before start so the first frame already reads the new endpoints.
     */
    void doAnimation(int startCenterX, int endCenterX, int startCenterY, int endCenterY, float startScale, float endScale) {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(0f, 1f);
            animator.setDuration(300);
            animator.setInterpolator(new DecelerateInterpolator());
            mAnimatorUpdateListener = new NAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cF = (float) animation.getAnimatedValue();
                    // A linear blend by the decelerated fraction: start 540 and end 620 at
                    // fraction 0.5 give 580.
                    bmpCenterX = (int) (getStartCenterX() - (getStartCenterX() - getEndCenterX()) * cF);
                    bmpCenterY = (int) (getStartCenterY() - (getStartCenterY() - getEndCenterY()) * cF);
                    bmpScale = getStartScale() - (getStartScale() - getEndScale()) * cF;
                    updateBmpFrame();
                    invalidate();
                }
            };
            animator.addUpdateListener(mAnimatorUpdateListener);
        }
        mAnimatorUpdateListener.setParams(startCenterX, endCenterX, startCenterY, endCenterY, startScale, endScale);
        animator.start();
    }
}
