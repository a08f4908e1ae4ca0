/*
 * Shows a user's institution certification record and lets them open the institution form or
 * cancel the certification. actionStart passes the user and the record as JSON extras, and
 * beforeSetContentView parses them into user and item. initView fills the header, and
 * refreshStatus sets the buttons from the status. Cancelling asks for confirmation first; then
 * userOperateInstitution sends the request and, on success, stores the operation code as the new
 * status and redraws.
 */
package com.galvafen.camp.ui.mine.certification.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityInstitutionInfoBinding;
import com.galvafen.camp.ui.mine.certification.InstitutionCertificationActivity;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.MongoUserInstitutionVo;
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
 * 机构认证
 */
public class InstitutionInfoActivity extends BaseActivity<ActivityInstitutionInfoBinding> {

    /**
     * Record parsed from the "item" extra with Gson. Its id is sent as institutionId, and its
     * status drives refreshStatus.
     */
    MongoUserOccupationVo item;

    UserEntity user;

    public static void actionStart(Activity activity, UserEntity user, MongoUserInstitutionVo institutionVo) {
        Intent intent = new Intent(activity, InstitutionInfoActivity.class);
        Gson gson = new Gson();
        intent.putExtra("user", gson.toJson(user));
        intent.putExtra("item", gson.toJson(institutionVo));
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
        // Returns true when either extra is absent or parses to null.
        return item == null || user == null;
    }

    @Override
    protected void initView() {
        setActivityTitle("机构认证");
        Glide.with(mActivity).load(user.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvNickName.setText(user.getNickname());
        mBinding.tvNameT.setText(String.format("\"%s\"", item.getOccupation()));
        refreshStatus();
    }

    /**
     * Both buttons are hidden first, then status 0 shows them again. Status 2 shows the cancelled
     * text with no buttons. Any other status keeps both buttons hidden and leaves the status text
     * untouched.
     */
    void refreshStatus() {
        mBinding.btnUpdate.setVisibility(View.GONE);
        mBinding.btnCancel.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0://正常
                mBinding.tvStatus.setText("");
                mBinding.btnUpdate.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
                break;
            case 2://用户自己取消的
                mBinding.tvStatus.setText("已取消");
                break;
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnUpdate, mBinding.btnCancel};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnUpdate:
                // Opens the institution certification screen without passing the current record.
                InstitutionCertificationActivity.actionStart(mActivity);
                break;
            case R.id.btnCancel:
                WarningDialog warningDialog = new WarningDialog(mActivity, "取消认证将清除您的机构认证信息,取消后可重新提交认证信息", "取消认证", "我想想", true);
                // Only index 1 sends the request, after opening a loading dialog that both result
                // callbacks close.
                warningDialog.subscribe(index -> {
                    if (index == 1) {
                        showLoadingDialog();
                        userOperateInstitution(2);
                    }
                });
                warningDialog.show();
                break;
        }
    }

    /**
     * 修改机构认证状态
     */
    public void userOperateInstitution(int operateType) {
        // The server receives the record id and the operation code. This page only ever sends code
        // 2.
        Map<String, Object> params = new MapParamsBuilder()
                .put("institutionId", item.getId())
                .put("operateType", operateType)
                .get();
        addDisposable(
                HttpManager.serviceApi().userOperateInstitution(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(this) {
                            @Override
                            protected void _onNext(Object result) {
                                hideLoadingDialog();
                                // Example: cancelling a record with status 0 sends operateType 2.
                                // On success the status becomes 2, so refreshStatus hides both
                                // buttons and shows 已取消.
                                item.setStatus(operateType);
                                refreshStatus();
                            }

                            @Override
                            protected void _onError(String msg, String code) {
                                // On failure the old status and buttons stay as they were, and the
                                // server message is shown as a toast.
                                hideLoadingDialog();
                                AppToastManager.normal(msg);
                            }
                        })
        );
    }
}
