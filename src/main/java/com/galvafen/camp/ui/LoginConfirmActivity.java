/*
 * Confirms a login request identified by a uuid passed in through actionStart. The user must tick
 * the checkbox, which opens LoginConfirmDialog. The dialog's choice either sends the uuid with the
 * current token to the server or opens one of two text pages. Whatever the server answers, the
 * screen shows a toast and closes. The bottom tip holds two clickable phrases that open the same
 * two text pages.
 */
package com.galvafen.camp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityLoginConfirmBinding;
import com.galvafen.camp.ui.text.TextActivity;
import com.galvafen.camp.widget.dialog.LoginConfirmDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.SpanUtils;

import java.util.Map;

public class LoginConfirmActivity extends BaseActivity<ActivityLoginConfirmBinding> {

    /**
     * Set from the intent in beforeSetContentView and sent unchanged as the only request
     * parameter.
     */
    String uuid;

    public static void actionStart(Activity activity, String uuid) {
        Intent intent = new Intent(activity, LoginConfirmActivity.class);
        intent.putExtra("uuid", uuid);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        uuid = getIntent().getStringExtra("uuid");

        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        initBottomTip();

        // Only checking the box acts; unchecking does nothing, and a new dialog is built each time
        // the box is checked again.
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                LoginConfirmDialog dialog = new LoginConfirmDialog(mActivity);
                dialog.subscribe(integer -> {
                    // Codes emitted by the dialog: 1 confirms and sends the request, while 2 and 3
                    // open text pages with ids 1 and 2; any other value is ignored.
                    switch (integer) {
                        case 1:
                            next();
                            break;
                        case 2:
                            //用户协议
                            TextActivity.actionStart(mActivity, 1, "源筑用户协议");
                            break;
                        case 3:
                            //隐私政策
                            TextActivity.actionStart(mActivity, 2, "隐私政策");
                            break;
                    }
                });
                dialog.show();
            }
        });
    }

    private void next() {
        Map<String, Object> params = new MapParamsBuilder().put("uuid", uuid).get();

        scanCode(params);
    }

    public void scanCode(Map<String, Object> params) {
        // The loading dialog stays up until either callback hides it.
        showLoadingDialog("正在登录");
        addDisposable(HttpManager.serviceApi()
                .scanCode(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose()).subscribeWith(new AppSubscriber<Object>(LoginConfirmActivity.this) {
            @Override
            protected void _onNext(Object userBean) {
                hideLoadingDialog();

                AppToastManager.normal("已成功授权登录");

                finish();
            }

            @Override
            protected void _onError(String msg, String code) {
                hideLoadingDialog();

                AppToastManager.normal(msg);

                // Errors also close the screen, so trying again needs a fresh launch carrying the
                // uuid.
                finish();
            }
        }));
    }

    private void initBottomTip() {
        String extra2 = getResources().getString(R.string.extra2);
        String extra3 = getResources().getString(R.string.extra3);
        // tipLogin is a format string with two placeholders, filled with the two phrases that are
        // then made clickable.
        String tip = String.format(getResources().getString(R.string.tipLogin), extra2, extra3);

        // The consumer receives the index of the matched phrase in the target array, so extra2
        // maps to 0 and extra3 to 1 in onclickTip.
        SpannableString spannableString = SpanUtils.generateSpannableString(new SpanUtils.SpanParams().setOriginalStr(tip).setTargetCollection(new String[]{extra2, extra3})
                .setTargetColor(Color.parseColor("#E21B23")).setConsumer(this::onclickTip));
        mBinding.tvBottomTip.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn, but taps on them would not reach
        // the consumer.
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        // Alpha 0, so tapping a phrase shows no highlight box.
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    private void onclickTip(int i) {
        // Nothing opens while clickable() returns false.
        if (!clickable()) return;

        // The cases follow the order of extra2 and extra3 in initBottomTip, and the text page ids
        // match those used by the dialog choices.
        switch (i) {
            case 0:
                //用户协议
                TextActivity.actionStart(mActivity, 1, "源筑用户协议");
                break;
            case 1:
                //隐私政策
                TextActivity.actionStart(mActivity, 2, "隐私政策");
                break;
        }
    }

}
