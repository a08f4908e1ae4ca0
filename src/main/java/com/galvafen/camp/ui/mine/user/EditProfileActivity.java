/*
 * Shows the logged-in user's avatar, nickname, bio and invite count, and lets the user edit the
 * first three. In initView, two fragments with no view are attached by tag: AccountFragment loads
 * and updates the user's data, and OssFragment uploads files. The screen is filled first from the
 * cached login entity, then refreshed through AccountFragment on every onResume, with the result
 * coming back through onGetUserInfo. Each edit opens a picker or text editor under request code
 * 518, 208 or 209. onActivityResult turns the result into updateUserInfo with field 1, 2 or 3, and
 * onUserInfoUpdate puts confirmed values back on the views using the same field numbers.
 */
package com.galvafen.camp.ui.mine.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityEditProfileBinding;
import com.galvafen.camp.oss.FileBean;
import com.galvafen.camp.oss.OssFragment;
import com.galvafen.camp.ui.account.AccountFragment;
import com.galvafen.camp.ui.mine.CertificationHomeActivity;
import com.galvafen.camp.widget.dialog.TipDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.garratra.support.edittext.EditTextActivity;
import com.garratra.support.edittext.EditTextParams;
import com.zhihu.matisse.MatissePickController;

import java.util.List;

/**
 * @description: 编辑个人信息
 */

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding> implements AccountFragment.CallBack{

    /**
     * Starts this screen and then applies the slide-from-right transition through
     * AnimatorController.
     */
    public static void actionStart(Activity activity){
        Intent intent = new Intent(activity,EditProfileActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Both fragments are created in initView, and onResume, onActivityResult and the upload
     * callbacks all call them, so those paths rely on initView having run first.
     */
    AccountFragment accountFragment;
    OssFragment ossFragment;

    @Override
    protected void initView() {
        setActivityTitle("编辑资料");
        accountFragment = new AccountFragment();
        ossFragment = new OssFragment();
        getSupportFragmentManager().beginTransaction()
                .add(accountFragment,"AccountFragment")
                .add(ossFragment,"OssFragment")
                .commit();

        // Fills the views from the cached login entity straight away, so the screen has content
        // before the network refresh in onResume answers.
        setUserInfo(LoginSp.getLoginEntity());

        // The invite section is shown only when the invite flag equals 1, and any other value
        // hides it.
        if (BlockParams.getFromHawk().getInvite() == 1){
            mBinding.layInvite.setVisibility(View.VISIBLE);
        }else {
            mBinding.layInvite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the user again on every resume, so data changed in screens opened from here
        // shows on return; the answer arrives in onGetUserInfo.
        accountFragment.getUserInfo(LoginSp.getUserId());
    }

    @Override
    public void onGetUserInfo(UserEntity entity) {
        setUserInfo(entity);
    }

    /**
     * Writes all four views from one entity; for example, a subs value of 5 shows as "已邀请5人", and
     * %s accepts whatever type getSubs returns.
     */
    private void setUserInfo(UserEntity entity){
        Glide.with(mActivity).load(entity.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvNickname.setText(entity.getNickname());
        mBinding.tvDescribe.setText(entity.getBio());
        mBinding.tvInviteNumber.setText(String.format("已邀请%s人",entity.getSubs()));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layInviteCode,
                mBinding.layInviteUserList,
                mBinding.layCertification,

                mBinding.layAvatar,
                mBinding.layNickname,
                mBinding.layDescribe
        };
    }

    @Override
    protected void onBindClick(View view) {
        // When clickable() returns false, none of the branches below run.
        if (!clickable()) return;
        switch (view.getId()){
            case R.id.layInviteCode:
                InviteCodeActivity.actionStart(mActivity);
                break;
            case R.id.layInviteUserList:
                InviteUserListActivity.actionStart(mActivity);
                break;
            case R.id.layCertification:
                CertificationHomeActivity.actionStart(mActivity);
                break;
            case R.id.layAvatar:
                // If CAMERA is already granted, the permission request goes ahead with no
                // explanation dialog; otherwise the TipDialog below explains the use first.
                if (mPermissions.isGranted(Manifest.permission.CAMERA)){
                    addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA).as(bindAutoDispose()).subscribe(ok->{
                        if (ok){
                            // 518 is the request code that onActivityResult matches to upload the
                            // picked picture.
                            MatissePickController.startAlbum(mActivity,1, 518);
                        }else {
                            // On denial, attemptOpenAuth is called with the same permission group
                            // that was just requested.
                            attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                        }
                    }));
                }else {
                    TipDialog dialog = new TipDialog(mActivity,
                            "用于源筑扫描二维码,访问相册,拍摄存储照片,录制视频等场景",
                            "相机,存储权限使用说明",
                            "我知道了",true);
                    dialog.subscribe(integer -> {
                        // Only the dialog value 1 leads to the permission request; any other value
                        // leaves permissions untouched.
                        if (integer == 1){
                            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA).as(bindAutoDispose()).subscribe(ok->{
                                if (ok){
                                    MatissePickController.startAlbum(mActivity,1,518);
                                }else {
                                    attemptOpenAuth(PermissionKeys.PERMISSIONS_CAMERA);
                                }
                            }));
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.layNickname:
                // The nickname editor is prefilled with the shown text and capped at 10
                // characters; reqCode 208 routes its result to the nickname branch of
                // onActivityResult.
                EditTextParams nicknameParam = new EditTextParams();
                nicknameParam.actionText = "确定";
                nicknameParam.title = "输入昵称";
                nicknameParam.primaryText = mBinding.tvNickname.getText().toString();
                nicknameParam.hint = "请输入昵称";
                nicknameParam.reqCode = 208;
                nicknameParam.maxLength = 10;
                EditTextActivity.actionStartForResult(mActivity,nicknameParam);
                break;
            case R.id.layDescribe:
                // The bio editor works the same way, but is capped at 100 characters and returns
                // under 209.
                EditTextParams describeParam = new EditTextParams();
                describeParam.actionText = "确定";
                describeParam.title = "输入简介";
                describeParam.primaryText = mBinding.tvDescribe.getText().toString();
                describeParam.hint = "请输入简介";
                describeParam.reqCode = 209;
                describeParam.maxLength = 100;
                EditTextActivity.actionStartForResult(mActivity,describeParam);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, is dropped for all three
        // request codes.
        if (resultCode != RESULT_OK){
            return;
        }
        if (requestCode == 518){
            // Only the first picked path is uploaded, and an empty list does nothing.
            List<String> list = MatissePickController.getPathListFromIntent(this,data);
            if (list.size() > 0){
                String path = list.get(0);
                FileBean fileBean = new FileBean();
                fileBean.setLocalPath(path);
                fileBean.setKey(101L);
                fileBean.setType(1);
                // The loading dialog is hidden in both the failure and the success callback;
                // progress reports are ignored.
                showLoadingDialog("正在上传");
                ossFragment.uploadSingleFile(fileBean, new OssFragment.CallBack() {
                    @Override
                    public void onUploadFailed(int key, FileBean bean) {
                        hideLoadingDialog();
                        AppToastManager.normal("上传失败,请稍后再试");
                    }

                    @Override
                    public void onUploadSuccess(int key, FileBean bean) {
                        hideLoadingDialog();
                        String ossPath = bean.getOssPath();
                        // Sends the uploaded path as field 1, and the avatar view changes only
                        // when onUserInfoUpdate reports it back.
                        accountFragment.updateUserInfo(1,ossPath);
                    }

                    @Override
                    public void onUploadProgress(FileBean file, long currentSize, long totalSize) {

                    }
                });
            }
        }
        if (requestCode == 208){
            // The edited text comes back under the "STR" extra, and a null or empty value returns
            // without any update.
            String data1 = data.getStringExtra("STR");
            if (TextUtils.isEmpty(data1)){
                return;
            }
            accountFragment.updateUserInfo(2,data1);
        }
        if (requestCode == 209){
            String data1 = data.getStringExtra("STR");
            if (TextUtils.isEmpty(data1)){
                return;
            }
            // Unlike the nickname, the bio is written to the view before the update is confirmed,
            // and case 3 of onUserInfoUpdate writes it again.
            mBinding.tvDescribe.setText(data1);
            accountFragment.updateUserInfo(3,data1);
        }
    }

    @Override
    public void onUserInfoUpdate(int position, String data) {
        // Field 1 is the avatar URL, 2 the nickname and 3 the bio; avatar and nickname skip empty
        // strings, while the bio skips only null, so an empty bio is shown.
        switch (position){
            case 1:
                if (!TextUtils.isEmpty(data)){
                    Glide.with(mActivity).load(data).into(mBinding.ivAvatar);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(data)){
                    mBinding.tvNickname.setText(data);
                }
                break;
            case 3:
                if (data != null){
                    mBinding.tvDescribe.setText(data);
                }
                break;
        }
    }
}
