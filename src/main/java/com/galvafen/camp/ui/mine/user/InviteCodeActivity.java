/*
 * Shows the signed-in user's invite QR code and lets them share the invite link. On start it reads
 * the stored login entity, then fires two independent requests: one for the invite URL, which,
 * when non-empty, is encoded into a QR bitmap for the screen, and one for the user's article
 * count, kept in a field. The share button opens a share dialog whose choice leads to copying the
 * link, a Weibo share, or a WeChat flow. The WeChat flow shows an invite card dialog, snapshots
 * its view once storage permission is granted, saves the snapshot to a file and shares that image.
 */
package com.galvafen.camp.ui.mine.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.base.part.PermissionKeys;
import com.obrinia.qr.encoding.EncodingHelper;
import com.galvafen.camp.R;
import com.galvafen.camp.app.AppInfoLog;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.component.WeiBoShareUtils;
import com.galvafen.camp.databinding.ActivityInviteCodeBinding;
import com.galvafen.camp.widget.dialog.AppShareDialog;
import com.galvafen.camp.widget.dialog.InviteShareDialog;
import com.galvafen.camp.widget.part.ViewShortUtils;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.ClipboardUtils;
import com.jalnedor.utils.DensityUtils;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.garratra.wx.share.WeiXinShareUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class InviteCodeActivity extends BaseActivity<ActivityInviteCodeBinding> {

    /**
     * Opens this screen from the given activity and applies the slide-in-from-right transition
     * right after starting it.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, InviteCodeActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Read once in initView from login storage; supplies the nickname for the title, the Weibo
     * share text and the invite card.
     */
    UserEntity loginEntity;
    /**
     * Null until the invite URL request succeeds; the share button does nothing while it is null
     * or empty.
     */
    String inviterUrl;
    /**
     * Stays 0 until the article count request returns, so an invite card opened before then shows
     * 0; a null response also stores 0.
     */
    int articles;

    @Override
    protected void initView() {
        loginEntity = LoginSp.getLoginEntity();
        // Both requests run concurrently and neither waits for the other, so the QR image and the
        // article count may arrive in either order.
        getInviterUrl();
        mBinding.tvName.setText(String.format("%s的专属邀请码", loginEntity.getNickname()));
        getUserArticlesExcludeDraft();
    }

    // 文章数量
    public void getUserArticlesExcludeDraft() {
        addDisposable(HttpManager.serviceApi()
                .getUserArticlesExcludeDraft(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(this) {
                    @Override
                    protected void _onNext(Integer integer) {
                        hideLoadingDialog();
                        articles = integer==null?0:integer;
                    }
                    @Override
                    protected void _onError(String toastMsg, String expMsg) {
                        hideLoadingDialog();
                        AppToastManager.normal(toastMsg);
                    }
                }));
    }

    // 邀请注册地址
    public void getInviterUrl() {
        addDisposable(HttpManager.serviceApi()
                .getInviterUrl(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String s) {
                        hideLoadingDialog();
                        inviterUrl = s;
                        // An empty URL leaves the QR image blank rather than encoding an empty
                        // string.
                        if (!TextUtils.isEmpty(s)) {
                            createQrImage(s);
                        }
                    }
                    @Override
                    protected void _onError(String toastMsg, String expMsg) {
                        hideLoadingDialog();
                        AppToastManager.normal(toastMsg);
                    }
                }));
    }

    void createQrImage(String url) {
        // QR encoding runs on the io scheduler and the bitmap is delivered on the main thread,
        // where the image view is set.
        addDisposable(Flowable.just(url).map(s -> EncodingHelper.with(s).createQRCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    AppToastManager.normal("数据出了点错误");
                })
                .as(bindAutoDispose())
                .subscribe(bitmap -> {
                    // The bitmap can arrive after the screen has closed, so a destroyed activity's
                    // views are left untouched.
                    if (bitmap == null || isDestroyed()) return;
                    mBinding.ivQr.setImageBitmap(bitmap);
                }, Throwable::printStackTrace));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layShare};
    }

    @Override
    protected void onBindClick(View view) {
        // Returns early whenever the base class's clickable() check fails.
        if (!clickable()) return;
        if (view.getId() == R.id.layShare) {
            // Ignores the tap until the invite URL has loaded.
            if (TextUtils.isEmpty(inviterUrl)) return;
            if (LoginController.checkLogin(mActivity, true)) {
                AppShareDialog d = new AppShareDialog(mActivity);
                d.setActions(true, true, false, true, false, false, false, false);
                // The emitted integer selects the action: 5 copies the link and 3 shares to Weibo,
                // while 1 and 2 both enter the WeChat card flow and carry that number through to
                // the final share; any other value does nothing.
                d.subscribe(s -> {
                    switch (s) {
                        case 5: {
                            // 复制链接
                            if (!TextUtils.isEmpty(inviterUrl)) {
                                ClipboardUtils.copyText(mActivity, inviterUrl);
                                AppToastManager.normal("文章链接已复制到剪切板");
                            }
                            break;
                        }
                        case 3: {
                            // 分享微博
                            WeiBoShareUtils.shareWeiBo(getWbApi(), mActivity, inviterUrl,
                                    "分享的源筑用户", loginEntity.getNickname());
                            break;
                        }
                        case 2: {
                            // 微信朋友圈
                            createQrCode(inviterUrl, 2);
                            break;
                        }
                        case 1: {
                            // 微信好友
                            createQrCode(inviterUrl, 1);
                            break;
                        }
                    }
                });
                d.show();
            }
        }
    }

    /**
     * Regenerates the QR bitmap off the main thread, then on the main thread opens
     * InviteShareDialog with the URL, the bitmap, the login entity and the current article count.
     * The action value, 1 or 2, is passed unchanged to saveThenShare.
     */
    public void createQrCode(String url, int action) {
        addDisposable(Flowable.just(url).map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        return EncodingHelper.with(s).createQRCode();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // 弹窗
                        InviteShareDialog dialog = new InviteShareDialog(mActivity, url,
                                bitmap,
                                loginEntity, articles);
                        dialog.subscribe(new androidx.core.util.Consumer<View>() {
                            @Override
                            public void accept(View view) {
                                // A null view from the dialog skips saving and sharing.
                                if (view != null) {
                                    saveThenShare(view, action);
                                }
                            }
                        });
                        dialog.show();
                    }
                }));
    }

    // 申请存储权限后保存截图并分享
    private void saveThenShare(View view, int action) {
        // The snapshot is written to storage, so it is only taken once the IO permissions are
        // granted; a denial shows a toast pointing the user to the permission settings.
        addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_IO)
                .as(bindAutoDispose())
                .subscribe(granted -> {
                    if (granted) {
                        createLocalImageThenSave(mActivity, view, action);
                    } else {
                        AppToastManager.normal("请在权限设置中打开存储读写权限");
                    }
                }));
    }

    public void createLocalImageThenSave(Context context, View view, int action) {
        // The view is drawn into a bitmap on the calling thread, before the stream starts; only
        // the file save happens inside map, which ignores its argument and saves the same captured
        // bitmap.
        Bitmap bmp = ViewShortUtils.getBitmapByView(view);
        addDisposable(Flowable.just(bmp).map(new Function<Bitmap, String>() {
            @Override
            public String apply(Bitmap o) throws Exception {
                String url = ViewShortUtils.saveBitmapToSDCard(context, bmp, null, null);
                return url;
            }
        }).compose(RxHelper.io_main())
                .as(bindAutoDispose())
                .subscribe(url -> {
                    // An empty path from the save step ends the flow without sharing.
                    if (!TextUtils.isEmpty(url)) onSaveImgSuccess(url, action);
                }));
    }

    /**
     * Loads the saved file as a bitmap scaled to 120 dp per side (for example 360 px square at a
     * density of 3) and passes it to WeiXinShareUtils. Action 2 passes a final argument of 1 and
     * action 1 passes 0; any other action does nothing.
     */
    private void onSaveImgSuccess(String url, int action) {
        switch (action) {
            case 2: {
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mActivity)
                            .asBitmap()
                            .override(DensityUtils.dp2px(120), DensityUtils.dp2px(120))
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WeiXinShareUtils.shareImage(mActivity, resource, "YOUR_WX_APP_ID", 1);
                                }
                            });
                    // The share event is reported as soon as the image load is started, before the
                    // share itself runs, and both WeChat actions report the value 2.
                    AppInfoLog.reportEventShare(LoginSp.getUserId(), 2);
                }
                break;
            }
            case 1: {
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mActivity)
                            .asBitmap()
                            .override(DensityUtils.dp2px(120), DensityUtils.dp2px(120))
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    WeiXinShareUtils.shareImage(mActivity, resource, "YOUR_WX_APP_ID", 0);
                                }
                            });
                    AppInfoLog.reportEventShare(LoginSp.getUserId(), 2);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    IWBAPI mWbAPI;

    /**
     * Creates the Weibo API object on first use and reuses it for later shares from this screen.
     */
    private IWBAPI getWbApi() {
        if (mWbAPI == null) {
            mWbAPI = WBAPIFactory.createWBAPI(mActivity);
        }
        return mWbAPI;
    }
}
