/*
 * Shows a push-notification switch and a tip text with a tappable link to a text screen. initView
 * builds the tip first and then loads the user's info. The switch is set from the returned isPush
 * value. Its change listener is attached after a delay, and each later toggle sends the new value
 * through setIsPush. If the load fails, the switch is disabled and never gets a listener.
 */
package com.galvafen.camp.ui.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityPersonSetBinding;
import com.galvafen.camp.ui.text.TextActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.SpanUtils;

import java.util.Map;

public class PersonSetActivity extends BaseActivity<ActivityPersonSetBinding> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, PersonSetActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("个性化选项");
        initBottomTip();
        getUserInfo(LoginSp.getUserId());
    }

    public void getUserInfo(long userId) {
        // A non-positive user id sends no request, so the switch keeps its default and never gets
        // a listener.
        if (userId <= 0) return;
        Map<String, Object> map = new MapParamsBuilder()
                .put("userId", userId)
                .get();

        addDisposable(HttpManager.accountApi().getUserInfo(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<UserEntity>(this) {
                    @Override
                    protected void _onNext(UserEntity userEntity) {
                        if (userEntity != null) {
                            // Only an isPush of 1 shows as checked, and any other value shows as
                            // unchecked.
                            mBinding.sbIsNtfEnable.setChecked(userEntity.getIsPush() == 1);

                            // attach the listener later so the initial setChecked does not trigger a request
                            mBinding.sbIsNtfEnable.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.sbIsNtfEnable
                                            .setOnCheckedChangeListener((view, isChecked) -> {
                                                // After the 500 ms delay, each toggle sends one
                                                // request with the new state.
                                                setIsPush(isChecked);
                                            });
                                }
                            }, 500);
                        }
                    }

                    // A failed load is shown to the user. The switch keeps its default, gets no
                    // listener and is disabled.
                    @Override
                    protected void _onError(String msg, String msgCode) {
                        mBinding.sbIsNtfEnable.setEnabled(false);
                        AppToastManager.normal(msg);
                    }
                }));
    }

    /**
     * Sends 1 for checked and 0 for unchecked. On failure it shows a toast but leaves the switch
     * in its new position.
     */
    public void setIsPush(boolean toChecked) {
        Map<String, Object> map = new MapParamsBuilder()
                .put("isPush", toChecked ? 1 : 0)
                .get();

        addDisposable(HttpManager.serviceApi().setIsPush(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                    }

                    @Override
                    protected void _onError(String msg, String msgCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    private void initBottomTip() {
        String originalStr = "关闭后，将不会使用你的信息数据特征进行内容推荐，你可能会看到不感兴趣的内容" +
                "详细了解";
        // The consumer receives the index of the matched target, and "详细了解" is index 0 because it
        // is the only target.
        CharSequence sp = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(originalStr)
                .setTargetCollection(new String[]{"详细了解"})
                .setTargetColor(Color.parseColor("#409EFF"))
                .setConsumer(this::onclickTip));

        mBinding.tvTip.setText(sp);
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops the link from showing a colored background when
        // tapped.
        mBinding.tvTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void onclickTip(int i) {
        // The clickable() gate runs before the link opens the text screen.
        if (!clickable()) return;
        if (i == 0) {
            TextActivity.actionStart(mActivity, 8, "个性化推荐");
        }
    }


}
