/*
 * Hosts the main screen: it attaches a NavigationFragment bound to the navigation bar and routes
 * tab selections to it from new intents and EventBus events. On creation it builds the
 * MainViewModel, reports a login event when logged in, sets up the floating-window manager and,
 * two seconds later, sends the JPush registration ID to the server. It also handles the Home key,
 * a double Back press to exit, and results from the video picker and the QR scanner.
 */
package com.galvafen.camp

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.bytedance.applog.AppLog
import com.obrinia.base.base.BaseActivity
import com.obrinia.qr.activity.CaptureActivity
import com.galvafen.camp.app.AppInfoLog
import com.galvafen.camp.app.LoginController
import com.galvafen.camp.component.NavigationFragment
import com.galvafen.camp.databinding.ActivityMainBinding
import com.galvafen.camp.event.NavigationRequestEvent
import com.galvafen.camp.ui.LoginConfirmActivity
import com.galvafen.camp.ui.mine.publish.VideoEditSettingActivity
import com.galvafen.camp.ui.radio.SuspendManager
import com.galvafen.camp.viewmodel.MainViewModel
import com.jalnedor.AppToastManager
import com.jalnedor.HttpManager
import com.jalnedor.MapParamsBuilder
import com.jalnedor.controller.AnimatorController
import com.jalnedor.hawk.LoginSp
import com.jalnedor.http.rx.RxHelper
import com.jalnedor.http.subscriber.AppSubscriber
import com.jalnedor.utils.LL
import com.jalnedor.utils.StatusBarUtils
import com.zhihu.matisse.MatissePickController
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding?>() {

    companion object {
        @JvmStatic
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            AnimatorController.startAlpha(activity)
        }

        @JvmStatic
        fun actionStart(activity: Activity, tabId: Int) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("tabId", tabId)
            activity.startActivity(intent)
            AnimatorController.startAlpha(activity)
        }
    }

    /**
     * Time of the last Back press that showed the exit hint. It is 0 at start, so the first press
     * always shows the hint.
     */
    private var backClickTime: Long = 0

    /**
     * Created in initView; onNewIntent and onEvent1 both reach it through null checks.
     */
    private var mNavigationFragment: NavigationFragment? = null

    var mainViewModel: MainViewModel? = null


    override fun initView() {

        initViewModel()

        // The fragment gets the navigation bar view directly and is added by tag without a
        // container.
        mNavigationFragment = NavigationFragment(mBinding!!.navigationBar)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(mNavigationFragment!!, "NavigationFragment").commit()

        // The user id is set as the AppLog unique id before the login event is reported, so the
        // event is tied to that id.
        if (LoginController.isLogin()) {
            LL.V("埋点登录成功 AAA +++" + LoginSp.getUserId())
            AppLog.setUserUniqueID(LoginSp.getUserId().toString())
            AppInfoLog.reportEventLogin()
        }

        //初始化浮窗实例
        SuspendManager.initActivity(mActivity)

        //极光设置
        mBinding!!.navigationBar.postDelayed(
            {
                setEquipment()
            },
            2000
        )

    }

    /**
     * 设置极光
     */
    private fun setEquipment() {

        // Sends platform 1 and the JPush registration ID with the stored token; both success and
        // error are ignored, so a failed upload is not retried.
        var params: MutableMap<String, Any> = MapParamsBuilder()
            .put("platform", 1)
            .put(
                "equipment",
                JPushInterface.getRegistrationID(mActivity)
            ).get()

        LL.V("setEquipment:" + JPushInterface.getRegistrationID(mActivity))

        addDisposable(
            HttpManager.serviceApi()
                .setEquipment(params, LoginSp.getToken())
                .compose(
                    RxHelper.handleResult()
                )
                .`as`(bindAutoDispose())
                .subscribeWith(object : AppSubscriber<Any?>(this@MainActivity) {
                    override fun _onNext(t: Any?) {

                    }

                    override fun _onError(msg: String, code: String) {

                    }
                })
        )
    }


    private fun initViewModel() {
        mainViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(MainViewModel::class.java)
    }

    override fun onBindClick(view: View) {
        if (!clickable()) return
        when (view.id) {
            else -> {
            }
        }
    }

    override fun getClickViews(): Array<View> {
        return arrayOf()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Home starts the launcher's home intent directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            //home
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            val nowTime = System.currentTimeMillis()
            // Finishes only when two Back presses fall within 2000 ms. With a press stored at
            // 10,000 ms, one at 11,500 ms gives 1,500 and finishes; one at 12,500 ms gives 2,500,
            // so the time is stored again and the hint shows.
            if (nowTime - backClickTime <= 2 * 1000) {
                finish()
            } else {
                backClickTime = nowTime
                AppToastManager.normal("再按一次退出")
            }
            // Back is always consumed here, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setStatusBarAboveM(statusBar: View?) {
        // Sets light status-bar mode and passes the transparent color with alpha 255 to the fake
        // status bar view.
        StatusBarUtils.setLightMode(mActivity)
        StatusBarUtils.setFakeStatusParams(
            statusBar,
            resources.getColor(com.obrinia.ui.R.color.transparent),
            255
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing tabId defaults to 0, which selects nothing; only positive ids are forwarded.
        val tabId: Int? = intent?.getIntExtra("tabId", 0)
        if (null != tabId && tabId > 0 && mNavigationFragment != null) {
            mNavigationFragment?.selectTab(tabId)
        }
    }


    /**
     * Delivered on the main thread and selects the tab named by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent1(event: NavigationRequestEvent) {
        mNavigationFragment?.selectTab(event.navigationId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker or scan, is ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        //选择视频
        if (requestCode == 305) {
            // Request 305 returns picked media; only the first path opens
            // VideoEditSettingActivity, and an empty list does nothing.
            val mSelected = MatissePickController.getPathListFromIntent(this@MainActivity, data)
            if (mSelected.size > 0) {
                val path = mSelected[0]
                LL.V("path:$path")
                VideoEditSettingActivity.actionStartForResult(mActivity, path, null, 0L)
            }
        }

        when (requestCode) {
            //扫描二维码
            528 -> {
                // Request 528 is a scan result: non-empty content containing "yuanzhu" opens the
                // login confirmation, other content gets a toast, and empty content does nothing.
                val content = CaptureActivity.analysisIntent(data)
                if (!TextUtils.isEmpty(content)) {
                    if (content != null) {
                        if (content.contains("yuanzhu")) {
                            LoginConfirmActivity.actionStart(mActivity, content)
                        } else {
                            AppToastManager.normal("请扫描源筑相关二维码")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning true requests EventBus registration, which onEvent1 needs in order to receive
     * NavigationRequestEvent.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
