/*
 * Initializes process-wide services when the application starts: utility libraries, Hawk key-value
 * storage, the file downloader, SuspendManager, a default crash handler, the Weibo SDK and JPush.
 * All of it runs once in onCreate, on the main thread, before any activity is created.
 */
package com.galvafen.camp.app

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.obrinia.base.base.BaseApplication
import com.galvafen.camp.ui.radio.SuspendManager
import com.jalnedor.utils.LL
import com.jalnedor.utils.SmallUtils
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.hawk.Hawk
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        SmallUtils.init(this)
        // build() finishes Hawk setup, so Hawk reads and writes elsewhere depend on this line
        // having already run.
        Hawk.init(this).build()
        AppInfoLog.log()
        FileDownloader.setup(this)
        Utils.init(this)

        SuspendManager.init(this)

        //初始化崩溃处理器
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())

        //初始化微博SDK
        initWeiBoSdk()
        //初始化极光推送
        initJPush()
    }

    //初始化极光推送
    private fun initJPush() {
        LL.V("JPush . 初始化++ ")
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)//初始化
    }

    /**
     * 初始化微博sdk
     */
    private fun initWeiBoSdk() {
        // The registration outcome arrives only through the listener, which just logs it, so a
        // failed Weibo init does not stop startup.
        WBAPIFactory.createWBAPI(this)
            .registerApp(this, AuthInfo(this,
                "YOUR_WEIBO_APP_KEY", "https://api.host.example:10000/redirect/", ""),
                object : SdkListener {
                    override fun onInitSuccess() {
                        LL.V("SDK初始化成功 +++ ")
                    }

                    override fun onInitFailure(e: Exception) {
                        LL.V("SDK初始化失败 +++ ")
                    }
                })
    }
}
