/*
 * Real-name verification form that collects a name and an ID number. Submitting requires both to
 * be non-empty and the agreement checkbox to be ticked. The values are then posted together with
 * the stored user id. On success it opens RealNameResultActivity with the same name and number and
 * finishes itself.
 */
package com.galvafen.camp.ui.mine.certification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityRealNameBinding;
import com.galvafen.camp.ui.text.TextActivity;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.EditCheckFormat;

import java.util.Map;

public class RealNameActivity extends BaseActivity<ActivityRealNameBinding> {
    String name, idCard;
    /**
     * Agreement state, starting unticked. Only a tap on ivChecked changes it, and the icon is
     * switched to match each time.
     */
    boolean isChecked = false;
    public static void actionStart(Activity mActivity){
        Intent intent = new Intent(mActivity, RealNameActivity.class);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("实名认证");
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.ivChecked, mBinding.tvLite};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable())return;
        switch (view.getId()){
            case R.id.btnSubmit:
                // Both fields are re-read on every submit. The field checks run before the
                // agreement check, so an empty name is reported first.
                name = EditCheckFormat.asString(mBinding.etName);
                idCard = EditCheckFormat.asString(mBinding.etIdCard);
                if(TextUtils.isEmpty(name)){
                    AppToastManager.normal("请输入真实姓名");
                    return;
                }
                if(TextUtils.isEmpty(idCard)){
                    AppToastManager.normal("请输入身份证号");
                    return;
                }
                if(!isChecked){
                    AppToastManager.normal("请阅读并同意实名认证协议");
                    return;
                }
                // The server receives the ID number as "idCard", the name as "realName" and
                // LoginSp.getUserId() as "userId".
                userAuth(new MapParamsBuilder()
                        .put("idCard", idCard)
                        .put("realName", name)
                        .put("userId", LoginSp.getUserId())
                        .get());
                break;

            case R.id.ivChecked:
                // Flips the flag and swaps the icon together so the image always matches the
                // state.
                if(isChecked){
                    mBinding.ivChecked.setImageResource(R.mipmap.un_check_gray);
                    isChecked = false;
                }else {
                    mBinding.ivChecked.setImageResource(R.mipmap.checked_purple);
                    isChecked = true;
                }
                break;

            case R.id.tvLite:
                TextActivity.actionStart(mActivity, 3, "实名认证服务协议");
                break;
        }
    }

    private void userAuth(Map<String, Object> params){
        showLoadingDialog("正在提交");
        addDisposable(HttpManager.serviceApi()
                .userAuth(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        // Uses the name and idCard fields saved at submit. Finishing removes the
                        // form from the back stack once the result screen opens.
                        RealNameResultActivity.actionStart(mActivity, name, idCard);
                        RealNameActivity.this.finish();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        // On error the form stays open with its input, so the user can correct it
                        // and submit again.
                        AppToastManager.normal(message);
                    }
                }));
    }
}
