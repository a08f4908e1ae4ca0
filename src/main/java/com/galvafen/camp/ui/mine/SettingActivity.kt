/*
 * Builds the settings screen. initView creates a version-checking fragment and an account
 * fragment, then adds both by tag without a container, so neither has a view on this screen. Taps
 * on the rows listed by getClickViews arrive in onBindClick, which opens other screens, runs a
 * version check or asks the user to confirm logout. versionFragment is lateinit, so initView must
 * run before any tap on the version row.
 */
package com.galvafen.camp.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obrinia.base.base.BaseActivity
import com.galvafen.camp.MainActivity
import com.galvafen.camp.R
import com.galvafen.camp.component.VersionFragment
import com.galvafen.camp.databinding.ActivitySettingBinding
import com.galvafen.camp.ui.account.AccountFragment
import com.galvafen.camp.ui.account.AccountSafetyActivity
import com.galvafen.camp.ui.message.ChatActivity
import com.galvafen.camp.ui.message.NotificationSettingActivity
import com.galvafen.camp.ui.mine.setting.FeedBackActivity
import com.galvafen.camp.ui.mine.setting.PersonSetActivity
import com.galvafen.camp.ui.mine.user.EditProfileActivity
import com.galvafen.camp.ui.text.TextActivity
import com.galvafen.camp.widget.dialog.WarningDialog
import com.jalnedor.controller.AnimatorController

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private lateinit var versionFragment: VersionFragment
    var accountFragment: AccountFragment? = null
    override fun initView() {
        setActivityTitle("设置")
        versionFragment = VersionFragment(false)
        versionFragment.callBack = object : VersionFragment.CallBack {
            override fun onResult(isSuccess: Boolean) {
                // Only a successful result shows the already-latest notice; a failed check shows
                // nothing from this callback.
                if (isSuccess) {
                    WarningDialog(mActivity, "已是最新版本，暂不需要更新", "我知道了", "", true).show()
                }
            }
        }

        accountFragment = AccountFragment()
        // commit() schedules the transaction instead of running it at once, so both fragments
        // attach after initView returns.
        supportFragmentManager.beginTransaction()
                .add(versionFragment, "VersionFragment")
                .add(accountFragment!!, "AccountFragment")
                .commit()
    }

    override fun getClickViews(): Array<View?> {
        // Entries are null when mBinding is null, and each view's id must match a branch in
        // onBindClick to do anything.
        return arrayOf(mBinding?.layEditInfo,
                mBinding?.layAccountSafety,
                mBinding?.layMessageSetting,
                mBinding?.layFeedBack,
                mBinding?.layService,
                mBinding?.layAboutUs,
                mBinding?.layUserAgreement,
                mBinding?.layPrivacyPolicy,
                mBinding?.layCheckVersion,
                mBinding?.btnLogout,
                mBinding?.layPersonSet)
    }

    override fun onBindClick(v: View) {
        if (!clickable()) {
            return
        }
        when (v.id) {
            R.id.layEditInfo -> EditProfileActivity.actionStart(mActivity)
            R.id.layAccountSafety -> AccountSafetyActivity.actionStart(mActivity)
            R.id.layMessageSetting -> NotificationSettingActivity.actionStart(mActivity)
            R.id.layFeedBack -> FeedBackActivity.actionStart(mActivity)
            R.id.layService -> ChatActivity.actionStart(mActivity, 1L, "示例客服")
            R.id.layAboutUs -> AboutUsActivity.actionStart(mActivity)
            R.id.layUserAgreement -> TextActivity.actionStart(mActivity, 1, "用户协议")
            R.id.layPrivacyPolicy -> TextActivity.actionStart(mActivity, 2, "隐私政策")
            R.id.layCheckVersion -> versionFragment.check("")
            R.id.layPersonSet -> PersonSetActivity.actionStart(mActivity)
            R.id.btnLogout -> {
                val dialog = WarningDialog(mActivity, "确定退出登录吗?", "退出登录", "取消", false)
                dialog.subscribe {
                    // Only the callback value 1 logs out; any other value does nothing here.
                    if (it == 1) {
                        // logout() is called before MainActivity is started, so the main screen
                        // opens only after the account fragment has been asked to log out.
                        accountFragment?.logout()
                        MainActivity.actionStart(mActivity, 1)
                    }
                }
                dialog.show()
            }
            else -> {}
        }
    }

    companion object {

        @JvmStatic
        fun actionStart(activity: Activity) {
            // The slide-in from the right is applied right after startActivity, on the calling
            // activity.
            activity.startActivity(Intent(activity, SettingActivity::class.java))
            AnimatorController.startFromRight(activity)
        }

    }

}
