/*
 * Moves the chat's bottom panel and message list in step with the soft keyboard, using one shared
 * ValueAnimator. The keyboard listener calls attemptAdjustResizeView, which either raises the
 * content to the keyboard height or lowers it to zero through performTranslation. That method
 * computes start and end scroll offsets for layPanel and layLL, stores them with
 * resetAnimatorParams and then starts the animator, whose update listener reads those fields; each
 * new start therefore replaces what the previous run was doing. The first keyboard height above
 * 200 is saved with Hawk and read back into KEYBOARD_HEIGHT on the next creation.
 */
package com.galvafen.camp.ui.message;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.mvp.BaseMvpActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityChatBinding;
import com.orhanobut.hawk.Hawk;

public abstract class ChatFrameActivity extends BaseMvpActivity<ActivityChatBinding, ChatPresenter>
        implements ChatView, View.OnClickListener {

    /**
     * Last height reported by the keyboard listener; 0 makes checkMsgListBottomIllegal do nothing.
     */
    int keyboardHeight = 0;
    boolean isScrollPanel = false;
    boolean isScrollMsgList = false;
    ValueAnimator mTransitAnimator;
    /**
     * When false, the next keyboard callback only records its height, sets this back to true and
     * skips any movement.
     */
    boolean isTriggerKeyboardCall = true;
    boolean isKeyboardHeightSaved = false;
    int KEYBOARD_HEIGHT;

    int messageListStartScrollY;
    int messageListEndScrollY;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    protected boolean beforeSetContentView() {
        Object spHeight = Hawk.get("KEYBOARD_HEIGHT");
        // Parsed through toString, so a stored Integer or numeric String both work; 0 when nothing
        // was saved.
        this.KEYBOARD_HEIGHT = spHeight == null ? 0 : Integer.parseInt(spHeight.toString());
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        initAnimator();
        initSendBtn();
        KeyboardUtils.registerSoftInputChangedListener(mActivity, this::attemptAdjustResizeView);
        addClickViews(mBinding.evSendMsg);
    }

    private void initSendBtn() {
        mBinding.etMessage.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String txt = s.toString();
            }
        });
    }

    private void initAnimator() {
        // 0 to 700 is only the initial range; performTranslation sets panel scroll offsets and
        // animationOffsetMsgList sets 0 to 1 before each start.
        mTransitAnimator = ObjectAnimator.ofFloat(0, 700);
        mTransitAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mTransitAnimator.setDuration(180);
        mTransitAnimator.addUpdateListener(animation -> {
            float currentPanelTranslate = (float) animation.getAnimatedValue();
            if (isScrollMsgList) {
                // The list offset uses the animated fraction, not the value, so it works for any
                // float range; start 100, end 300 at fraction 0.5 scrolls to 200.
                int toY = messageListStartScrollY + (int) ((messageListEndScrollY - messageListStartScrollY) * animation.getAnimatedFraction());
                mBinding.layLL.scrollTo(0, toY);
            }
            if (isScrollPanel) {
                mBinding.layPanel.scrollTo(0, (int) currentPanelTranslate);
            }
        });
    }

    private void resetAnimatorParams(boolean isPanel, boolean isMessageList, int messageListStartY, int messageListEndY) {
        this.isScrollPanel = isPanel;
        this.isScrollMsgList = isMessageList;
        this.messageListStartScrollY = messageListStartY;
        this.messageListEndScrollY = messageListEndY;
    }

    private void attemptAdjustResizeView(int height) {
        // Heights of 200 or less count as the keyboard being closed, both for saving and for the
        // branch below.
        if (height > 200) {
            spSaveKeyboardHeight(height);
        }
        if (!isTriggerKeyboardCall) {
            keyboardHeight = height;
            isTriggerKeyboardCall = true;
            return;
        }
        // A repeated callback with an unchanged height moves nothing.
        if (keyboardHeight == height) {
            return;
        }
        if (height > 200) {
            scrollRecyclerViewToEnd();
            performTranslation(height);
        } else {
            // Closing hides both extra views (status 0) and lowers the panel back to rest.
            setExtraViewStatus(0);
            performTranslation(0);
        }
        keyboardHeight = height;
    }

    abstract protected void scrollRecyclerViewToEnd();

    private void spSaveKeyboardHeight(int currentHeight) {
        // Only the first qualifying height per activity instance is stored; later different
        // heights are ignored.
        if (isKeyboardHeightSaved) {
            return;
        }
        Hawk.put("KEYBOARD_HEIGHT", currentHeight);
        isKeyboardHeightSaved = true;
    }

    @Override
    protected void onBindClick(View view) {
        super.onBindClick(view);
        if (view.getId() == R.id.evSendMsg) {
            attemptSendTextMessage();
        }
    }

    abstract protected void attemptSendTextMessage();

    /**
     * 检查 recyclerView 是否被键盘遮挡
     */
    protected void checkMsgListBottomIllegal() {
        if (keyboardHeight == 0) {
            return;
        }

        // Positions are read 150 ms later rather than at once, after the appended item has had
        // time to be laid out.
        mBinding.recyclerView.postDelayed(() -> {
            int bottom = mBinding.recyclerView.getBottom(),
                    top = mBinding.layBottomPanel.getTop() - keyboardHeight,
                    msgListScrollY = mBinding.layLL.getScrollY(),
                    panelHeight = mBinding.layPanelExtra.getLayoutParams().height;
            // Example: bottom 1500, scrollY 200, panelHeight 0 and top 1200 give 1300 > 1200, so
            // the list is animated from 200 to 300, shifting it up by the 100 it overlaps.
            if (bottom - msgListScrollY - panelHeight > top) {
                int startY = mBinding.layLL.getScrollY(),
                        endY = mBinding
                                .layLL
                                .getScrollY()
                                + (bottom - top - msgListScrollY - panelHeight);
                animationOffsetMsgList(startY, endY);
            }
        }, 150);
    }

    private void animationOffsetMsgList(int startY, int endY) {
        resetAnimatorParams(false, true, startY, endY);
        // The range is 0 to 1 because only the fraction is read for the list; isScrollPanel is
        // false so the panel stays put.
        mTransitAnimator.setFloatValues(0, 1);
        mTransitAnimator.setDuration(250);
        mTransitAnimator.start();
    }

    protected void attemptHidePanel() {
        // When the keyboard is up, hiding it lets the keyboard callback lower the panel; otherwise
        // the panel is lowered here.
        if (KeyboardUtils.isSoftInputVisible(mActivity)) {
            KeyboardUtils.hideSoftInput(mBinding.etMessage);
        } else {
            performTranslation(0);
        }
    }

    /**
     * 使 底部控制栏，类似于键盘的外观，如果传递 0，收起面板
     */
    public void performTranslation(int toY) {

        // Nothing to do when the panel already sits at the requested baseline.
        if (getCurrentBaseLine() == toY) {
            return;
        }

        int startPY = mBinding.layPanel.getScrollY();

        // Shifts the panel scroll by the gap between target and current baseline; baseline 0,
        // scroll 0 and toY 800 give 800, and baseline 800, scroll 800 and toY 0 give 0.
        int endPY = toY - (getCurrentBaseLine() - startPY);

        boolean isPanelMove = toY != getCurrentBaseLine();


        int visibleMsgListBottom = getMessageVisibleBottom();

        // Space left between the visible end of the list and the bottom bar, compared with toY to
        // decide whether the list must move.
        int lengthBetweenMsgListAndTitleBar = mBinding.layLL.getBottom()
                - visibleMsgListBottom
                - mBinding.layBottomLand.getMeasuredHeight();

        boolean isMessageListMove = false;
        int startLLSoyY = 0;
        int endLLSoyY = 0;
        if (lengthBetweenMsgListAndTitleBar != toY) {

            if (lengthBetweenMsgListAndTitleBar > toY) {
                // With more room than needed, the list moves back only if it is scrolled;
                // endLLSoyY stays 0 unless the scroll exceeds the excess, so scroll 300 with gap
                // 1000 and toY 0 returns fully to 0.
                if (mBinding.layLL.getScrollY() == 0) {

                } else {
                    isMessageListMove = true;
                    startLLSoyY = mBinding.layLL.getScrollY();
                    if (mBinding.layLL.getScrollY() > lengthBetweenMsgListAndTitleBar - toY) {
                        endLLSoyY = startLLSoyY - (lengthBetweenMsgListAndTitleBar - toY);
                    }
                }
            } else {
                // With too little room the list scrolls up by the shortfall; gap 200, toY 800 and
                // scroll 0 give an end of 600.
                isMessageListMove = true;
                startLLSoyY = mBinding.layLL.getScrollY();
                endLLSoyY = startLLSoyY - (lengthBetweenMsgListAndTitleBar - toY);
            }
        }
        resetAnimatorParams(isPanelMove, isMessageListMove, startLLSoyY, endLLSoyY);
        mTransitAnimator.setFloatValues(startPY, endPY);
        mTransitAnimator.setDuration(180);
        mTransitAnimator.start();
    }

    /**
     * How far the panel's visible top plus the bottom bar sits above the bottom of layLL;
     * onBackPressed treats a value above 0 as raised.
     */
    int getCurrentBaseLine() {
        return mBinding.layLL.getBottom() - (getVisiblePanelTop() + mBinding.layBottomLand.getMeasuredHeight());
    }

    int getVisiblePanelTop() {
        return mBinding.layBottomPanel.getTop() - mBinding.layPanel.getScrollY();
    }

    int getMessageVisibleBottom() {
        return mBinding.recyclerView.getBottom() - mBinding.layLL.getScrollY();
    }

    boolean isExtraViewShown() {
        return mBinding.layPanel.getScrollY() > 0;
    }

    public void setExtraViewStatus(int status) {
        // Status 1 shows layEmo, 2 shows layMore, any other value hides both; INVISIBLE keeps
        // their space in the layout.
        mBinding.layMore.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.layEmo.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first lowers a raised panel; only a lowered panel lets the activity close.
        boolean isViewShow = getCurrentBaseLine() > 0;
        if (isViewShow) {
            performTranslation(0);
        } else {
            super.onBackPressed();
        }
    }


}
