/*
 * Runs the splash screen: navigation waits on a set of boolean gate flags, only the steps whose
 * flag starts false are started, and the app moves on once every flag is true. The minimum-display
 * timer, the version-check fragment and the agreement dialog each set their own flag from a
 * callback and then call attemptSkip. Whichever of them finishes last triggers the jump to the ad,
 * guide or main screen and finishes this activity. Two network requests, for splash ad data and
 * module switches, are sent alongside but never gate navigation.
 */
package com.galvafen.camp

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.obrinia.base.base.BaseActivity
import com.galvafen.camp.app.BlinkManager
import com.galvafen.camp.app.GuidManager
import com.galvafen.camp.app.HuoShanEngin
import com.galvafen.camp.component.VersionFragment
import com.galvafen.camp.databinding.ActivityLaunchBinding
import com.galvafen.camp.ui.guid.BlinkActivity
import com.galvafen.camp.ui.guid.GuidActivity
import com.galvafen.camp.ui.text.TextActivity
import com.galvafen.camp.widget.dialog.AuthTipDialog
import com.jalnedor.AppToastManager
import com.jalnedor.HttpManager
import com.jalnedor.bean.BlinkData
import com.jalnedor.bean.BlockParams
import com.jalnedor.controller.AnimatorController
import com.jalnedor.hawk.LoginSp
import com.jalnedor.http.rx.RxHelper
import com.jalnedor.http.subscriber.AppSubscriber
import com.jalnedor.utils.LL
import com.orhanobut.hawk.Hawk
import kotlin.jvm.JvmStatic

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    companion object {
        @JvmStatic
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, LaunchActivity::class.java))
            AnimatorController.startAlpha(activity)
        }
    }

    /**
     * Minimum splash time in milliseconds; startTimer sleeps this long before timerTo opens the
     * timer gate.
     */
    private val SPLASH_TIME = 200 //闪屏最短停留毫秒数


    private var isMinTimerTo = false //计时器

    /**
     * Set by startAutoLogin to whether a token is stored; attemptSkip does not read it.
     */
    private var isLoginSuccessRec = false //自动登录结果

    /**
     * Starts true, so startLaunchTransaction skips startAutoLogin and this gate is already open;
     * with false the token lookup would run at launch.
     */
    private var isAutoLoginTo = true //登录

    /**
     * Also starts true, so startPermissionCheck does not run; that method only sets this flag and
     * requests no runtime permission.
     */
    private var isPermissionTo = true //权限

    /**
     * Set only by the VersionFragment callback, whatever isSuccess it reports.
     */
    private var isVersionTo = false //版本更新

    /**
     * Set when the agreement is accepted in the dialog or was accepted before (stored authFlag of
     * 1).
     */
    private var isAuthTo = false //合法性验证


    /**
     * The system parameter requests are sent before the gates start; they run on their own and
     * their results are not awaited.
     */
    override fun initView() {

        //获取系统参数
        systemParamsHttp()

        if (LoginSp.isFirstLaunch()) {
            //第一次启动
            handleFirstLaunch()
        } else {
            startLaunchTransaction()
        }
    }

    /**
     * Runs the same transaction as any later launch, so a first launch adds no extra step here.
     */
    private fun handleFirstLaunch() {
        startLaunchTransaction()
    }

    /**
     * Starts each gate whose flag is still false. With the initial values that is the timer, the
     * version check and the auth check; login and permission are skipped because their flags start
     * true.
     */
    private fun startLaunchTransaction() {
        if (!isMinTimerTo) {
            startTimer()
        }
        if (!isAutoLoginTo) {
            startAutoLogin()
        }
        if (!isPermissionTo) {
            startPermissionCheck()
        }
        if (!isVersionTo) {
            startVersionCheck()
        }
        if (!isAuthTo) {
            startAuthCheck()
        }
    }

    private fun startTimer() {

        // The delay runs on a worker thread, and timerTo is then posted back to the main thread
        // so every gate flag and attemptSkip run there.
        Thread {
            try {
                Thread.sleep(SPLASH_TIME.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            runOnUiThread { timerTo() }
        }.start()
    }

    /**
     * Runs on the main thread after SPLASH_TIME; if the other gates are already open, this is the
     * call that navigates.
     */
    private fun timerTo() {
        isMinTimerTo = true
        LL.V("timerTo +++ ")
        attemptSkip()
    }


    private fun startPermissionCheck() {
        isPermissionTo = true
    }

    private fun startAutoLogin() {
        val phone: String = LoginSp.getToken()
        isAutoLoginTo = true
        // A token that TextUtils.isEmpty reports as empty records a failed auto-login, but the
        // gate opens either way.
        isLoginSuccessRec = !TextUtils.isEmpty(phone)
        attemptSkip()
    }

    private fun startVersionCheck() {
        // Added by tag without a container, so the fragment has no layout slot; its callback opens
        // the version gate even when isSuccess is false.
        val versionFragment = VersionFragment(true)
        versionFragment.callBack = object : VersionFragment.CallBack {
            override fun onResult(isSuccess: Boolean) {
                isVersionTo = true
                LL.V("isVersionTo +++ ")
                attemptSkip()
            }
        }
        supportFragmentManager.beginTransaction().add(versionFragment, "versionFragment").commit()
    }

    private fun startAuthCheck() {

        // Reads the stored agreement state with a default of 0; any value other than 1, including
        // 0 or null, shows the agreement dialog.
        var authFlag: Int? = Hawk.get("authFlag", 0)

        if (authFlag == null || authFlag != 1) {
            //未认证
            val dialog = AuthTipDialog(mActivity)
            // Dialog result codes: 0 stores 0 and exits the app; 1 stores 1, opens the gate,
            // initialises HuoShanEngin and tries to navigate; 2 and 3 open the two agreement texts
            // with ids 1 and 2 and leave the gate closed.
            dialog.subscribe { type: Int? ->
                when (type) {
                    0 -> {
                        //退出app
                        Hawk.put("authFlag", 0)
                        AppUtils.exitApp()
                    }
                    1 -> {
                        //同意
                        Hawk.put("authFlag", 1)
                        isAuthTo = true
                        HuoShanEngin.init2(application)
                        attemptSkip()
                    }
                    2 -> {
                        TextActivity.actionStart(mActivity, 1, "用户协议")
                    }
                    3 -> {
                        TextActivity.actionStart(mActivity, 2, "隐私协议")
                    }
                }
            }
            dialog.show()
        } else {
            //已经认证
            isAuthTo = true
            // Same path as accepting in the dialog: the engine is initialised only once the
            // agreement is known to be accepted.
            HuoShanEngin.init2(application)
            attemptSkip()
        }
    }


    /**
     * Navigates only when all five gates are true; every gate callback calls this, so each call
     * before the last returns without effect. The ad page takes priority: the guide check runs
     * only when no ad page is needed, and with neither the main screen opens. finish removes the
     * splash from the back stack.
     */
    private fun attemptSkip() {
        if (isMinTimerTo && isAutoLoginTo && isPermissionTo && isVersionTo && isAuthTo) {

            var isBlinkTo = false // true 广告页

            var isGuidTo = false // true 引导页

            isBlinkTo = BlinkManager.isNeedShowBlinkPage()

            if (!isBlinkTo) {
                isGuidTo = GuidManager.isNeedShowGuid()
            }

            if (isBlinkTo) {
                //广告页
                BlinkActivity.actionStart(mActivity)

            } else if (isGuidTo) {
                //引导页
                GuidActivity.actionStart(mActivity)
            } else {
                MainActivity.actionStart(mActivity)
            }

            finish()
        }
    }


    private fun systemParamsHttp() {

        //闪屏广告
        getLaunchPage()

        //模块开关设置
        getBlockSettings()

    }

    private fun getLaunchPage() {
        // Fetches splash ad data with the stored token; non-null data is handed to BlinkManager
        // and an error is shown as a toast, and neither outcome changes a gate flag.
        addDisposable(HttpManager.serviceApi().getLaunchPage(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .`as`(bindAutoDispose())
                .subscribeWith(object : AppSubscriber<BlinkData>(this@LaunchActivity) {

                    override fun _onError(msg: String, code: String) {
                        hideLoadingDialog()
                        AppToastManager.normal(msg)
                    }

                    override fun _onNext(t: BlinkData?) {
                        if (t != null) {
                            BlinkManager.putBlinkData(t)
                        }
                    }
                }))
    }

    private fun getBlockSettings() {
        addDisposable(HttpManager.serviceApi().getBlockSettings(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .`as`(bindAutoDispose())
                .subscribeWith(object : AppSubscriber<BlockParams>(this@LaunchActivity) {

                    // An error only hides the loading dialog; no settings are saved.
                    override fun _onError(msg: String, code: String) {
                        hideLoadingDialog()
                    }

                    override fun _onNext(rsp: BlockParams?) {
                        hideLoadingDialog()
                        // The video and moment switches are forced to 1 before saving, so the
                        // saved settings hold 1 for them whatever the server sent; other fields
                        // are saved as received.
                        if (rsp != null) {
                            //无论服务器返回什么数据 都直接设置成1
                            rsp.setVideo(1)
                            rsp.setMoment(1)
                        }
                        if (rsp != null) {
                            rsp.save()
                        }
                    }

                }))

    }

}
