/*
 * Base class for activities whose layout comes from a ViewBinding type given as the generic
 * argument. onCreate runs a fixed sequence: register with ActivityManager, let the subclass abort
 * through beforeSetContentView, inflate and set the binding, then set up the navigation bar
 * colour, permissions, the disposable container, full screen, the status view, EventBus and the
 * return button, and finally call initView and wire the click views. onDestroy undoes this by
 * clearing subscriptions, unregistering from EventBus and removing the activity from
 * ActivityManager. Subclasses change the behaviour by overriding the boolean and colour hooks.
 */
package com.obrinia.base.base;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.R;
import com.obrinia.base.base.app.ActivityManager;
import com.obrinia.base.part.PermissionKeys;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseThemeActivity {
    protected FragmentActivity mActivity;
    protected T mBinding;
    /**
     * 每页展示数量
     */
    protected final int PAGE_SIZE = 10;
    /**
     * 主页码
     */
    protected final int PRIMARY_PAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the early-finish check, so an activity that finishes in
        // beforeSetContentView is still added here and removed in onDestroy. mCompositeDisposable
        // is still null on that path, which is why onDestroy null-checks it.
        ActivityManager.instance().addActivity(this);
        mActivity = this;
        //在setContentView之前做的判断，返回true则直接关闭页面
        if (beforeSetContentView()) {
            finish();
            return;
        }
        // Must come before every findViewById below, because setContentView inside viewBinding is
        // what supplies the views they look up.
        viewBinding();
        int navigationColor = setNavigationBarColor();
        if (navigationColor != 0) {
            getWindow().setNavigationBarColor(navigationColor);
        }
        mPermissions = new RxPermissions(this);
        mCompositeDisposable = new CompositeDisposable();
        if (reqFullScreen()) {
            //默认全屏方案，部分页面不能全屏，重写返回false即可
            StatusBarUtils.setFullScreenAndTransparentBar(this);
        }
        setStatusBarAboveM(findViewById(R.id.status));
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        //返回键
        View layReturn = findViewById(R.id.layReturn);
        if (layReturn != null) {
            layReturn.setOnClickListener(v -> finish());
        }
        // initView runs after mBinding is set, so subclasses can use the binding. getClickViews is
        // called afterwards, so it may return views that initView prepared.
        initView();
        initSingleClickEvent();
    }

    /**
     * 在 view binding 填充 view 之前调用
     *
     * @return 返回true则结束页面，不再填充view
     */
    protected boolean beforeSetContentView() {
        return false;
    }

    /**
     * Routes clicks to the same onBindClick handler as getClickViews; a null element throws
     * NullPointerException.
     */
    protected void addClickViews(View... views) {
        for (View view : views) {
            view.setOnClickListener(this::onBindClick);
        }
    }

    /**
     * 最近一次 onResume 的时间
     */
    long resumeTime;

    /**
     * 导航栏颜色
     *
     * @return 颜色值，0则不设置
     */
    protected int setNavigationBarColor() {
        // Override and return 0 to leave the navigation bar colour unchanged.
        return getResources().getColor(R.color.white);
    }

    /**
     * 设置不同系统下的最上方view的样式
     *
     * @param statusView 传入的view
     */
    protected void setStatusBarAboveM(View statusView) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(statusView, getResources().getColor(R.color.transparent), 0xff);
    }

    /**
     * 获取 token
     *
     * @return token
     */
    protected String getToken() {
        return LoginSp.getToken();
    }

    private void initSingleClickEvent() {
        View[] clickViews = getClickViews();
        // A null or empty array leaves every view without a listener from this class.
        if (clickViews == null || clickViews.length <= 0) {
            return;
        }
        View.OnClickListener listener = this::onBindClick;
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * bind id
     *
     * @return null
     */
    protected View[] getClickViews() {
        return null;
    }

    /**
     * 是否全屏
     *
     * @return 默认true
     */
    protected boolean reqFullScreen() {
        return true;
    }

    /**
     * Reads the type argument of the direct superclass, so the concrete class must extend
     * BaseActivity<XBinding> itself: for MainActivity extends BaseActivity<ActivityMainBinding>,
     * params[0] is ActivityMainBinding and its static inflate(LayoutInflater) is invoked with a
     * null receiver. With an intermediate subclass in between, the ParameterizedType or Class cast
     * throws ClassCastException.
     */
    private void viewBinding() {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class cls = (Class<T>) params[0];
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so a binding class without a matching
            // inflate crashes onCreate.
            throw new IllegalStateException("Failed to inflate " + cls.getName(), e);
        }
    }

    protected RxPermissions mPermissions;
    private CompositeDisposable mCompositeDisposable;

    /**
     * 是否注册EventBus
     *
     * @return 是否注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Null is ignored, and the container is created lazily so adding works even before onCreate
     * has made it.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        System.currentTimeMillis();
        super.onDestroy();
        if (mCompositeDisposable != null) {
            // clear() disposes the current members but leaves the container usable, unlike the
            // fragment, which calls dispose().
            mCompositeDisposable.clear();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.instance().removeActivity(this);
    }

    /**
     * 请求读写权限
     *
     * @param callback 授权结果回调
     */
    protected void requestPerStorageMission(Consumer<Boolean> callback) {
        // TIRAMISU is API level 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissions.request(PermissionKeys.PERMISSIONS_STORAGE_33_IMAGE)
                    .as(this.bindAutoDispose()).subscribe(callback);
        } else {
            mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                    .as(this.bindAutoDispose()).subscribe(callback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
