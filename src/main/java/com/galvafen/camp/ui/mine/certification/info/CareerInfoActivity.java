/*
 * Shows one occupation certification record for a user and lets them show, hide, update or cancel
 * it. actionStart packs the user and the record as JSON extras, and beforeSetContentView parses
 * them back before the layout is used. initView fills the header, and refreshStatus turns the
 * record's status into the visible buttons. Button clicks lead to userOperateOccupation, which on
 * success writes the operation code back as the new status and redraws the buttons.
 */
package com.galvafen.camp.ui.mine.certification.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCareerInfoBinding;
import com.galvafen.camp.ui.mine.certification.CareerCertificationActivity;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.MongoUserOccupationVo;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 职业认证记录
 */
public class CareerInfoActivity extends BaseActivity<ActivityCareerInfoBinding> {

    /**
     * Record parsed from the "item" extra. Its status is changed locally after each successful
     * operation, so refreshStatus reads the latest value without a reload.
     */
    MongoUserOccupationVo item;

    UserEntity user;

    /**
     * Display mode from the "type" extra, 0 when absent. A value of 1 limits the page to the
     * update button, and that button then only closes the page.
     */
    int type;

    /**
     * @param type 为 1 时只显示修改按钮，点击后直接关闭页面
     */
    public static void actionStart(Activity activity, UserEntity user, MongoUserOccupationVo occupationVo, int type) {
        Intent intent = new Intent(activity, CareerInfoActivity.class);
        Gson gson = new Gson();
        // Both objects travel as JSON strings and are parsed back with Gson in
        // beforeSetContentView, so both sides must use the same extra keys.
        intent.putExtra("user", gson.toJson(user));
        intent.putExtra("item", gson.toJson(occupationVo));
        intent.putExtra("type", type);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        item = new Gson().fromJson(getIntent().getStringExtra("item"),
                new TypeToken<MongoUserOccupationVo>() {
                }.getType());
        user = new Gson().fromJson(getIntent().getStringExtra("user"),
                new TypeToken<UserEntity>() {
                }.getType());
        type = getIntent().getIntExtra("type", 0);
        // Returns true when either extra is absent or parses to null. Gson returns null for null
        // input, so an intent without these extras ends here.
        return item == null || user == null;
    }

    @Override
    protected void initView() {
        setActivityTitle("职业认证");
        Glide.with(mActivity).load(user.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvNickName.setText(user.getNickname());
        mBinding.tvNameT.setText(String.format("\"%s\"", item.getOccupation()));
        refreshStatus();
    }

    /**
     * Each call first hides all four buttons and then re-shows the ones the current status allows,
     * so it can run again after a status change without leaving stale buttons. Statuses 2 and 3
     * both read as cancelled and keep every button hidden. Any other value also keeps every button
     * hidden and leaves the status text as it was.
     */
    void refreshStatus() {
        mBinding.btnShow.setVisibility(View.GONE);
        mBinding.btnHide.setVisibility(View.GONE);
        mBinding.btnUpdate.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0://正常
                mBinding.tvStatus.setText("");
                mBinding.btnHide.setVisibility(View.VISIBLE);
                mBinding.btnUpdate.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 1://已隐藏
                mBinding.tvStatus.setText("已隐藏");
                mBinding.btnShow.setVisibility(View.VISIBLE);
                mBinding.btnUpdate.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2://用户自己取消的
            case 3:
                mBinding.tvStatus.setText("已取消");
                break;
        }
        // This runs after the switch so it overrides it, leaving only btnUpdate visible.
        if (this.type == 1) {
            mBinding.btnShow.setVisibility(View.GONE);
            mBinding.btnHide.setVisibility(View.GONE);
            mBinding.btnUpdate.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnShow, mBinding.btnHide, mBinding.btnUpdate, mBinding.btnCancel};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnShow:
                // Show and hide are only sent when the current status is their opposite, so
                // pressing a button on a record already in that state sends nothing.
                if (item.getStatus() == 1)
                    userOperateOccupation(0);
                break;
            case R.id.btnHide:
                if (item.getStatus() == 0)
                    userOperateOccupation(1);
                break;
            case R.id.btnUpdate:
                // In type 1 mode, update just closes this page. Otherwise it opens the career
                // certification screen.
                if (this.type == 1) {
                    finish();
                } else {
                    CareerCertificationActivity.actionStart(mActivity);
                }
                break;
            case R.id.btnCancel:
                WarningDialog warningDialog = new WarningDialog(mActivity, "取消认证将清除您的职业认证信息,取消后可重新提交认证信息", "取消认证", "我想想", true);
                // Only a callback index of 1 shows the loading dialog and sends the cancel
                // request. Any other index leaves the record untouched.
                warningDialog.subscribe(index -> {
                    if (index == 1) {
                        showLoadingDialog();
                        userOperateOccupation(2);
                    }
                });
                warningDialog.show();
                break;
        }

    }

    /**
     * 显示、隐藏或取消职业认证
     */
    public void userOperateOccupation(int operateType) {
        // operateType is also the status written back on success. Show sends 0, hide sends 1 and
        // cancel sends 2, which match the statuses refreshStatus treats as normal, hidden and
        // cancelled.
        Map<String, Object> params = new MapParamsBuilder()
                .put("occupationId", item.getId())
                .put("operateType", operateType)
                .get();
        addDisposable(
                HttpManager.serviceApi().userOperateOccupation(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(this) {
                            @Override
                            protected void _onNext(Object result) {
                                hideLoadingDialog();
                                // Example: hiding a record with status 0 sends operateType 1. On
                                // success the status becomes 1, so refreshStatus shows 已隐藏 along
                                // with the show, update and cancel buttons.
                                item.setStatus(operateType);
                                refreshStatus();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                // On failure the status stays unchanged and the server message is
                                // shown as a toast.
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }
}
