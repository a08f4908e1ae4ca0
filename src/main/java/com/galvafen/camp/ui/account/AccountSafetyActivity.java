/*
 * An account-security screen that shows the masked phone number and the WeChat binding state, and
 * offers password reset, logout, account destruction and WeChat binding. It adds an
 * AccountFragment and a WxBindFragment as view-less helpers and calls into them from confirmation
 * dialogs. Binding works as a loop: requestLogin on WxBindFragment leads to onGetWxUserInfo, then
 * a confirm dialog, then userBindWx, and then isAuthWxOpenId again to refresh the flag and labels.
 */
package com.galvafen.camp.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Consumer;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.MainActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityAccountSafetyBinding;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.wx.UnionRsp;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.PhoneNumberUtils;
import com.garratra.wx.login.WxBindFragment;

import java.util.Map;

public class AccountSafetyActivity extends BaseActivity<ActivityAccountSafetyBinding> implements WxBindFragment.CallBack {

    /**
     * Opens the screen with the slide-from-right transition.
     */
    public static void actionStart(Activity mActivity) {
        Intent intent = new Intent(mActivity, AccountSafetyActivity.class);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    /**
     * Created with no callback, and this activity does not implement AccountFragment.CallBack. The
     * two calls made on the fragment, destroyAccount and logout, never use a callback.
     */
    AccountFragment accountFragment;
    WxBindFragment wxBindFragment;
    @Override
    protected void initView() {
        setActivityTitle("账号安全");
        accountFragment = new AccountFragment();
        wxBindFragment = new WxBindFragment();
        // Both fragments have no view and are added only by tag; the click and binding handlers
        // use them to send requests.
        getSupportFragmentManager().beginTransaction()
                .add(accountFragment,"AccountFragment")
                .add(wxBindFragment,"WxBindFragment")
                .commit();
        // Shows a masked form of the stored phone number, not the full number.
        mBinding.tvTel.setText(PhoneNumberUtils.asSafePhoneNumber(LoginSp.getPhone()));
        isAuthWxOpenId();
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layTel,
                mBinding.layResetPwd,
                mBinding.layDestroyAccount,
                mBinding.tvWxUnBind,
        };
    }

    @Override
    protected void onBindClick(View view) {
        // A click is dropped whenever clickable() returns false.
        if (!clickable())
            return;
        switch (view.getId()) {
            case R.id.layDestroyAccount:
            {
                WarningDialog dialog = new WarningDialog(mActivity,"注销该账号，其他关联应用和服务的数据也将被一并删除且无法恢复,确定注销吗?","确认注销","取消",false);
                // Only a dialog result of 1 goes ahead; after that, destroyAccount's success
                // handler does the navigation.
                dialog.subscribe(integer -> {
                    if (integer == 1) {
                        accountFragment.destroyAccount();
                    }
                });
                dialog.show();
            }
                break;
            case R.id.layResetPwd:
                SetNewPwdActivity.actionStart(mActivity);
                break;
            case R.id.btnLogout:
            {
                WarningDialog dialog = new WarningDialog(mActivity,"确定退出登录吗?","退出登录","取消",false);
                dialog.subscribe(integer -> {
                    if (integer == 1) {
                        // Navigation happens right after the local logout and does not wait for
                        // the server's outLogin response.
                        accountFragment.logout();
                        MainActivity.actionStart(mActivity,1);
                    }
                });
                dialog.show();
            }
                break;
            case R.id.tvWxUnBind:
            {
                // The dialog appears only while the account is unbound; when it is bound, a tap
                // does nothing.
                if (!isAuthWxOpenId) {
                    WarningDialog dialog = new WarningDialog(mActivity,"您还未绑定微信，是否需要立即前往进行绑定！","立即前往","暂不需要",true);
                    dialog.subscribe(integer -> {
                        if (integer == 1) {
                            wxBindFragment.requestLogin();
                        }
                    });
                    dialog.show();
                }
            }
                break;
        }
    }

    /**
     * Stays false until a query returns a non-empty openId, so taps made before the first response
     * treat the account as unbound.
     */
    boolean isAuthWxOpenId = false;
    public void isAuthWxOpenId() {
        addDisposable(HttpManager.serviceApi().isAuthWxOpenId(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String openId) {
                        hideLoadingDialog();
                        // A null or empty openId means unbound; any other value is shown inside
                        // the bound label.
                        if (TextUtils.isEmpty(openId)) {
                            isAuthWxOpenId = false;
                            mBinding.tvWxUnBind.setVisibility(View.VISIBLE);
                            mBinding.tvWxBinding.setVisibility(View.GONE);
                        } else {
                            isAuthWxOpenId = true;
                            mBinding.tvWxUnBind.setVisibility(View.GONE);
                            mBinding.tvWxBinding.setVisibility(View.VISIBLE);
                            mBinding.tvWxBinding.setText(String.format("已绑定(%s)",openId));
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    @Override
    public void onGetWxUserInfo(UnionRsp rsp) {
        WarningDialog dialog = new WarningDialog(mActivity,"检测到此微信账号可绑定,确定将您的示例账号绑定此微信("+rsp.getNickname()+")吗",
                "绑定",
                "取消",
                true);
        dialog.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                if (integer == 1) {
                    userBindWx(new MapParamsBuilder()
                            .put("openId",rsp.getOpenid())
                            .put("openName",rsp.getNickname())
                            .get());
                }
            }
        });
        dialog.show();
    }

    /**
     * Failures from WxBindFragment are only shown as a toast and do not change the binding state.
     */
    @Override
    public void bindFailed(String msg) {
        AppToastManager.normal(msg);
    }

    /**
     * On success the binding query runs again, so the flag and the two labels update before the
     * success dialog is seen.
     */
    public void userBindWx(Map<String,Object> params) {
        showLoadingDialog("正在绑定");
        addDisposable(HttpManager.serviceApi().userBindWx(params,LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object object) {
                        hideLoadingDialog();
                        isAuthWxOpenId();
                        new WarningDialog(mActivity,"微信绑定成功","确定","取消",true).show();
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorCode) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }
}
