/*
 * Checks the server for a newer app version and walks the user through updating, from a fragment
 * with no UI of its own. check() requests the version info: a status other than "0" or a request
 * error reports false to callBack, an up-to-date result reports true, and an outdated one opens a
 * forced or an optional update dialog. Accepting either dialog leads to doAppUpdate, which either
 * downloads the APK in-app under a DownloadApkDialog or opens a browser link. The download
 * listener feeds progress, errors and the saved path back into the shared downloadDialog field.
 */
package com.galvafen.camp.component

import android.app.AlertDialog
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.obrinia.base.base.BaseNoUIFragment
import com.obrinia.base.base.app.ActivityManager
import com.obrinia.base.component.DownloadListenerAdapter
import com.obrinia.base.component.FileDownLoader
import com.obrinia.ui.dialog.DownloadApkDialog
import com.jalnedor.AppToastManager
import com.jalnedor.HttpManager
import com.jalnedor.bean.DqoNewVersion
import com.jalnedor.bean.global.BaseVersion
import com.jalnedor.http.rx.RxHelper
import com.jalnedor.http.subscriber.AppSubscriber
import com.jalnedor.rsp.DResponse
import com.jalnedor.utils.IntentUtils
import com.jalnedor.utils.LL
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader

/**
 * 通用版本更新 - 用来嵌入一个Activity中作为逻辑单元
 */
class VersionFragment(var isAutoCheck: Boolean = true) :
    BaseNoUIFragment() {

    /**
     * Assigned in doAppUpdate before any download starts; the dialog's event handler and the
     * progress and completed callbacks dereference it with !!, so they depend on that assignment.
     */
    var downloadDialog: DownloadApkDialog? = null
    /**
     * Gets true when the app is up to date or a weak update is ignored, and false on a status
     * other than "0" or a request error. A forced update and an accepted weak update never call
     * it.
     */
    var callBack: CallBack? = null

    override fun initView() {
        // With isAutoCheck false, nothing is requested until the host calls check or
        // checkThenShowVersionInfo.
        if (isAutoCheck) {
            check()
        }
    }

    /**
     * upToDateTip is shown as a success toast only when it is non-empty and the server reports the
     * current version as still available.
     */
    fun check(upToDateTip: String = "") {
        addDisposable(HttpManager.commonApi()
            .reqVersionGet(createVersionUrl())
            .compose(RxHelper.io_main())
            .`as`(bindAutoDispose())
            .subscribeWith(object : AppSubscriber<DResponse<DqoNewVersion>>(this) {
                override fun _onNext(rsp: DResponse<DqoNewVersion>?) {
                    // A null response returns before hideLoadingDialog, and callBack is not
                    // notified.
                    rsp ?: return
                    hideLoadingDialog()
                    if (rsp.getStatus() != "0") {
                        callBack?.onResult(false)
                        return
                    }
                    val versionInfo: DqoNewVersion = rsp.getResult()
                    // isAvailable false means an update exists, and isForceUpdate then chooses
                    // which dialog to show.
                    if (!versionInfo.isAvailable) {
                        if (versionInfo.isForceUpdate()) {
                            //强制更新
                            reqForceUpdate(versionInfo)
                        } else {
                            //弱更新
                            reqWeakUpdate(versionInfo)
                        }
                    } else {
                        if (!StringUtils.isEmpty(upToDateTip)) {
                            AppToastManager.success(upToDateTip)
                        }
                        if (callBack != null) {
                            callBack!!.onResult(true)
                        }
                    }
                }

                override fun _onError(msg: String?, code: String) {
                    hideLoadingDialog()
                    if (callBack != null) {
                        callBack!!.onResult(false)
                    }
                }
            }))
    }

    /**
     * 弱更新(可无视)
     */
    internal fun reqWeakUpdate(data: BaseVersion) {
        // An empty description falls back to a fixed default message.
        val message =
            if (TextUtils.isEmpty(data.updateDescribe())) "部分功能优化" else data.updateDescribe()
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(message)
        builder.setTitle("有新版本啦(" + data.versionName() + ")")

        //取消
        builder.setNegativeButton("忽略") { dialog, which ->
            dialog.dismiss()
            onIgnoreWeakUpdate(data)
            // Ignoring counts as success, so the host carries on as if no update were needed.
            if (callBack != null) {
                callBack!!.onResult(true)
            }
        }
        //确定
        builder.setPositiveButton("确定") { dialog, which ->
            dialog.dismiss()
            doAppUpdate(data)
        }

        val dialog = builder.create()
        // The back key and outside touches cannot close the dialog, so the user must pick one of
        // the two buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * @brief 强制更新（不可无视）
     */
    internal fun reqForceUpdate(data: BaseVersion) {
        val message =
            if (TextUtils.isEmpty(data.updateDescribe())) "部分功能优化" else data.updateDescribe()
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setTitle("有新版本啦(" + data.versionName() + ")")

        //取消
        builder.setNegativeButton("退出") { dialog, which ->
            dialog.dismiss()
            // Declining a forced update closes the app's activities through ActivityManager
            // instead of returning to the caller.
            reqExistApp()
        }
        //确定
        builder.setPositiveButton("确定") { dialog, which ->
            dialog.dismiss()
            doAppUpdate(data)
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 处理
     */
    private fun doAppUpdate(data: BaseVersion) {
        // The in-app download URL takes priority over the web URL, and a toast is shown only when
        // both are empty.
        if (!TextUtils.isEmpty(data.fileDownLoadUrl())) {
            //进入应用内下载
            downloadDialog = DownloadApkDialog(
                mActivity, "",
                "准备更新到版本${data.versionName()}"
            )
            // Dialog events: 0 dismisses the dialog and clears all FileDownloader task data, 1
            // installs the saved file when a path exists, and 2 resets the dialog and starts
            // another download. A null or any other value does nothing.
            downloadDialog!!.subscribe { integer ->
                if (integer != null && integer == 0) {
                    //取消下载
                    if (downloadDialog!!.isShowing) {
                        downloadDialog!!.dismiss()
                    }
                    //终止所有文件下载任务
                    FileDownloader.getImpl().clearAllTaskData()
                } else if (integer != null && integer == 1) {
                    //安装
                    val filePath = downloadDialog!!.getSavePath()
                    if (!TextUtils.isEmpty(filePath)) {
                        LL.V("installApp:" + downloadDialog!!.getSavePath())
                        AppUtils.installApp(filePath)
                    }
                } else if (integer != null && integer == 2) {
                    //开始下载检测
                    downloadDialog!!.setStartLoad()
                    val apkUrl = data.fileDownLoadUrl()
                    startDownloadApk(apkUrl)
                }
            }
            downloadDialog!!.setCancelable(false)
            downloadDialog!!.setCanceledOnTouchOutside(false)
            downloadDialog!!.show()

            // The first download starts right after the dialog is shown; event 2 only starts later
            // attempts.
            val apkUrl = data.fileDownLoadUrl()
            startDownloadApk(apkUrl)
        } else if (!TextUtils.isEmpty(data.webDownLoadUrl())) {
            //进入应用外的浏览器下载
            IntentUtils.forIntentView(mActivity, data.webDownLoadUrl())
        } else {
            AppToastManager.normal("更新地址有误")
        }
    }

    /**
     * 忽略弱更新时调用，当前为空实现
     */
    private fun onIgnoreWeakUpdate(data: BaseVersion) {
    }

    /**
     * 退出应用
     */
    private fun reqExistApp() {
        ActivityManager.instance().finishAllActivity()
    }

    /**
     * 开始下载
     */
    private fun startDownloadApk(apkUrl: String) {
        AppToastManager.normal("开始下载！")
        // On error, the dialog is marked failed if it is still showing and the task is paused. On
        // completion with a non-empty path, install is launched immediately, and event 1 can
        // launch it again later.
        FileDownLoader.executeDownloadApk(apkUrl, object : DownloadListenerAdapter() {
            override fun error(task: BaseDownloadTask, e: Throwable) {
                if (downloadDialog != null && downloadDialog!!.isShowing) {
                    downloadDialog!!.setError()
                }
                task.pause()
                AppToastManager.normal("下载错误")
            }

            override fun completed(task: BaseDownloadTask, savePath: String) {
                //下载成功后 先更新ui -- 再开始安装应用
                if (!TextUtils.isEmpty(savePath)) {
                    AppToastManager.normal("下载成功!")
                    downloadDialog!!.setCompleted(savePath)
                    AppUtils.installApp(savePath)
                } else {
                    AppToastManager.normal("下载错误")
                }
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                // Both byte counts are passed through unchanged; for example, 512 of 2048 bytes
                // goes to the dialog as (512, 2048).
                downloadDialog!!.setProgress(soFarBytes, totalBytes)
            }
        })
    }

    //-----------------------------------------------------------------------------------------
    // 供给外部使用
    //-----------------------------------------------------------------------------------------


    /**
     * 检查版本，并且把当前version设置给到textView中
     */
    fun checkThenShowVersionInfo(tvVersion: TextView) {
        // This sends the same request as check but only labels tvVersion; it never calls callBack
        // and never opens an update dialog.
        addDisposable(HttpManager.commonApi()
            .reqVersionGet(createVersionUrl())
            .compose(RxHelper.io_main())
            .`as`(bindAutoDispose())
            .subscribeWith(object : AppSubscriber<DResponse<DqoNewVersion>>(this) {
                override fun _onNext(rsp: DResponse<DqoNewVersion>?) {
                    rsp ?: return
                    // Unlike check, a status other than "0" returns before hideLoadingDialog and
                    // leaves the label unchanged.
                    if (rsp.getStatus() != "0") return
                    hideLoadingDialog()
                    val versionInfo: DqoNewVersion = rsp.getResult()
                    if (versionInfo.isAvailable) {
                        // The version name from getVer_name fills the %s in both label formats.
                        tvVersion.text = String.format("已是最新版本(%s)", versionInfo.getVer_name())
                    } else {
                        tvVersion.text = String.format("有新版本(%s)", versionInfo.getVer_name())
                    }
                }

                override fun _onError(msg: String?, code: String) {
                    hideLoadingDialog()
                }
            }))
    }

    private fun createVersionUrl(): String {
        // The query values are constants, so every call goes to the same endpoint under the
        // current baseUrl.
        return HttpManager.baseUrl() + "version/newVersion.php?proId=YOUR_APP_ID&typeId=1"
    }

    /**
     * Implemented by the host to learn the outcome of check and of ignoring a weak update.
     */
    interface CallBack {
        fun onResult(isSuccess: Boolean)
    }
}
