/*
 * Builds the header of a radio program detail screen: program and station info, a spectrum-style
 * progress bar, play/pause and skip controls, a speed picker and a transcript panel that can be
 * shown or hidden. initView creates a view-less RadioPlayFragment, adds it to the parent fragment
 * manager and sends every control click to it. The player reports back through its listener, and
 * that drives the progress bar, the time label and which of the play or pause buttons is visible.
 * The program bean may be set before the view exists, in which case initView renders it, or later
 * through updateProgramBean. setCallBack must be called before the view is created, because
 * initView calls onViewBinding with no null check.
 */
package com.galvafen.camp.ui.radio;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.caesar.musicspectrumbarlibrary.MusicSpectrumBar;
import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.HeaderRadioDetailsBinding;
import com.galvafen.camp.webview.WebViewUtils;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.jalnedor.bean.RadioBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class RadioHeaderFragment extends BaseFragment<HeaderRadioDetailsBinding> {
    RadioPlayFragment radioPlayFragment;
    /**
     * Fixed bar heights for the spectrum progress bar. initView sizes its colour array from this
     * array, so each bar gets exactly one colour.
     */
    private final int[] highD = {1, 3, 5, 4, 6, 2, 7, 5, 6, 3, 2, 1, 2, 1, 2, 6, 5, 4, 2, 7, 5, 2, 3, 1, 2, 1, 3, 2, 1, 2, 3, 7, 2, 6, 5, 4, 2, 6, 4, 3, 1, 6, 3, 1};
    RadioProgramBean radioProgramBean;
    boolean isHotCommentExpandable = true;
    CallBack callBack;
    /**
     * Index into the speed dialog's list. The default of 1 is the 1.0x entry, and getSpeed and
     * getSpeedText map the same indices.
     */
    int speedIndex = 1;
    /**
     * Last playback position passed to refreshProgress, exposed through getCurrent.
     */
    int current;

    public interface CallBack {
        void onViewBinding(View view);

        void onHideContent();
    }

    public boolean isPlaying() {
        return radioPlayFragment!=null&&radioPlayFragment.isPlaying();
    }

    /**
     * Unlike isPlaying, there is no null check here, so this only works after initView has created
     * the player fragment.
     */
    public int getSeekMills() {
        return radioPlayFragment.getSeekMills();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setRadioProgramBean(RadioProgramBean radioProgramBean) {
        this.radioProgramBean = radioProgramBean;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Fills one identical colour string per bar so the colour array matches highD in length.
        String[] strings = new String[highD.length];
        for (int i = 0; i < highD.length; i++) {
            strings[i] = "#EE266F";
        }
        mBinding.musicProgressBar.setDatas(highD, strings);
        // 进度条拖拽监听
        mBinding.musicProgressBar.setOnSeekBarChangeListener(new MusicSpectrumBar.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch() {
            }

            @Override
            public void onStopTrackingTouch(int percent) {
                // The spectrum bar reports the drop position as a percentage, which is passed to
                // the player unchanged.
                radioPlayFragment.seekTo(percent);
            }
        });
        WebViewUtils.initWebView(mBinding.webView, mActivity);
        refreshPageData();
        // The player is created after refreshPageData. It is added through the parent fragment
        // manager as a tag-only fragment with no container, and its listener is attached right
        // after commit.
        radioPlayFragment = new RadioPlayFragment();
        getParentFragmentManager().beginTransaction()
                .add(radioPlayFragment, "radioPlayFragment").commit();
        radioPlayFragment.setAudioPlayListener(new RadioPlayFragment.AudioPlayListener() {
            @Override
            public void onProgress(int current, int total) {
                refreshProgress(current, total);
            }

            @Override
            public void onMediaPlayStatusChanged(int status) {
                LL.V("onMediaPlayStatusChanged:" + status);
                // Status 0 or 2 shows the play buttons, and any other status shows the pause
                // buttons.
                if (status == 0 || status == 2) {
                    uiSetPause();
                } else {
                    uiSetStarted();
                }
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onError() {
            }
        });
        // The screen always starts with the transcript hidden and the default info panel visible.
        hideContent();
        callBack.onViewBinding(mBinding.getRoot());
    }

    private void refreshPageData() {
        // With no bean yet, the views keep their layout defaults until updateProgramBean supplies
        // one.
        if (radioProgramBean == null) return;
        //更新 标题 直播间名字 直播间头像
        mBinding.tvTitle.setText(radioProgramBean.getTitle());
        mBinding.tvTotalTime.setText(TimeUtils.asDurationFormat(radioProgramBean.getDuration()));
        RadioBean radio = radioProgramBean.getRadio();
        // Without a station the station row is hidden, which also removes its click target that
        // opens RadioHomeActivity.
        if (radio == null) {
            mBinding.layRadio.setVisibility(View.GONE);
        } else {
            mBinding.layRadio.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(radio.getRadioName());
            Glide.with(mActivity).load(radio.getImgPath()).into(mBinding.ivAvatar);
        }
        //更新专辑 详情 时长等
        mBinding.tvSubTitle.setText(radioProgramBean.getDesc());
        mBinding.tvEssence.setText(radioProgramBean.getEssence());
        mBinding.tvDuration.setText(String.format("时长:%s", TimeUtils.asDuration(radioProgramBean.getDuration())));
        mBinding.tvTime.setText(TimeUtils.longToString(radioProgramBean.getCreateTime(), "MM月dd日"));
        mBinding.tvNumber.setText(String.valueOf(radioProgramBean.getViews()));
        WebViewUtils.setHtmlContent(mBinding.webView, radioProgramBean.getContent());
    }

    public int getCurrent() {
        return current;
    }

    void refreshProgress(int current, int total) {
        this.current = current;
        // Integer percent, truncated: current 30000 and total 120000 give 3000000 / 120000 = 25.
        int percent = current * 100 / total;
        mBinding.musicProgressBar.setCurrent(percent);
        mBinding.tvCurrentTime.setText(TimeUtils.asDurationFormat(current));
        // The same percent drives both the spectrum bar and the circular progress view.
        mBinding.cpRadio.setProgress(percent);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layRadioPause, mBinding.layRadioStart, mBinding.ivPreView,
                mBinding.ivNext, mBinding.tvRadioSpeed, mBinding.layRadio,
                mBinding.tvContentAction, mBinding.ivPause, mBinding.ivPlay,
                mBinding.layCommentAction,
        };
    }

    private void setHotCommentExpandable() {
        // true shows the hot-comment list with the label "收起" (collapse), and false hides it with
        // "展开" (expand).
        mBinding.recyclerViewHotComment.setVisibility(isHotCommentExpandable ? View.VISIBLE : View.GONE);
        mBinding.tvExpStatus.setText(isHotCommentExpandable ? "收起" : "展开");
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.ivNext:
                //快进
                radioPlayFragment.seekNext(15000);
                break;
            case R.id.ivPlay:
            case R.id.layRadioStart:
                if (radioProgramBean != null) {
                    // Playback starts only when a program bean is present, and its audio URL is
                    // passed on every start.
                    radioPlayFragment.startPlay(radioProgramBean.getAudioUrl());
                }
                break;
            case R.id.layRadioPause:
            case R.id.ivPause:
                //暂停播放
                radioPlayFragment.pause();
                break;
            case R.id.ivPreView:
                //后退15s
                radioPlayFragment.seekPre(15000);
                break;
            case R.id.tvRadioSpeed:
                // List order must match the speedIndex cases in getSpeed and getSpeedText: 0 →
                // 0.75, 1 → 1.0, 2 → 1.25, 3 → 1.5, 4 → 2.0.
                List<Object> list = new ArrayList<>();
                list.add("0.75X");
                list.add("1.0X (正常语速)");
                list.add("1.25X");
                list.add("1.5X");
                list.add("2.0X");
                SelectItemDialog dialog = new SelectItemDialog(mActivity, list, speedIndex);
                dialog.subscribe(integer -> {
                    // Picking the already-selected speed changes nothing and skips the player
                    // call.
                    if (integer == speedIndex) return;
                    speedIndex = integer;
                    radioPlayFragment.setPlaySpeed(getSpeed());
                    mBinding.tvRadioSpeed.setText(getSpeedText());
                });
                dialog.show();
                break;
            case R.id.layRadio:
                RadioHomeActivity.actionStart(mActivity);
                break;
            case R.id.tvContentAction:
                // b is true while the transcript is not visible, so the button toggles it. Only
                // the hide branch notifies the callback.
                boolean b = mBinding.layContent.getVisibility() != View.VISIBLE;
                if (b) {
                    showContent();
                } else {
                    hideContent();
                    callBack.onHideContent();
                }
                break;
            case R.id.layCommentAction:
                isHotCommentExpandable = !isHotCommentExpandable;
                setHotCommentExpandable();
                break;
        }
    }

    private String getSpeedText() {
        // Any index other than 0, 2, 3 or 4, including the default 1, falls through to 1.0x.
        switch (speedIndex) {
            case 0:
                return "0.75x";
            case 2:
                return "1.25x";
            case 3:
                return "1.5x";
            case 4:
                return "2.0x";
        }
        return "1.0x";
    }

    public float getSpeed() {
        // Uses the same index mapping as getSpeedText, so the button label and the player speed
        // stay in step.
        switch (speedIndex) {
            case 0:
                return .75f;
            case 2:
                return 1.25f;
            case 3:
                return 1.5f;
            case 4:
                return 2.0f;
        }
        return 1.0f;
    }

    private void uiSetStarted() {
        mBinding.ivPause.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setVisibility(View.GONE);
        mBinding.layRadioPause.setVisibility(View.VISIBLE);
        mBinding.layRadioStart.setVisibility(View.GONE);
    }

    private void uiSetPause() {
        mBinding.ivPause.setVisibility(View.GONE);
        mBinding.ivPlay.setVisibility(View.VISIBLE);
        mBinding.layRadioPause.setVisibility(View.GONE);
        mBinding.layRadioStart.setVisibility(View.VISIBLE);
    }

    /**
     * Before the view exists this only stores the bean, and initView renders it later through
     * refreshPageData.
     */
    public void updateProgramBean(RadioProgramBean radioProgramBean) {
        this.radioProgramBean = radioProgramBean;
        if (mBinding != null) {
            refreshPageData();
        }
    }

     /**
      * showContent and hideContent are exact inverses. The play-progress row is visible only while
      * the transcript is shown.
      */
     void showContent() {
        mBinding.tvContentAction.setText("隐藏文稿");
        mBinding.layPlayProgress.setVisibility(View.VISIBLE);
        mBinding.layContent.setVisibility(View.VISIBLE);
        mBinding.layDefaultInfoPanel.setVisibility(View.GONE);
    }

    void hideContent() {
        mBinding.tvContentAction.setText("查看文稿");
        mBinding.layPlayProgress.setVisibility(View.GONE);
        mBinding.layContent.setVisibility(View.GONE);
        mBinding.layDefaultInfoPanel.setVisibility(View.VISIBLE);
    }
}
