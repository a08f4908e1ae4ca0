/*
 * Fragment counterpart of BaseActivity, built on a ViewBinding type given as the generic argument.
 * onAttach creates the permission helper and disposable container, and onCreateView inflates the
 * binding reflectively, registers with EventBus once, sets mActivity, styles the status view, then
 * calls initView and wires the click views. onDestroyView drops the binding, while onDestroy
 * unregisters from EventBus and disposes subscriptions. clickable offers a time-based guard
 * against repeated clicks.
 */
package com.obrinia.base.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obrinia.base.R;
import com.obrinia.base.part.PermissionKeys;
import com.jalnedor.utils.LL;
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
 * fragment 基类
 */
public abstract class BaseFragment<T extends ViewBinding> extends BaseThemeFragment {
    protected T mBinding;
    protected final int PAGE_SIZE = 10;
    protected final int PRIMARY_PAGE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no inflater, no view is created and every later setup step is skipped.
        if (inflater == null) {
            return null;
        }
        View v = viewBinding(inflater, container);
        // The isRegistered check matters because onCreateView can run several times for one
        // instance, for example after returning from the back stack, while unregistering happens
        // only in onDestroy.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mActivity = getActivity();
        if (v != null) {
            setFakeStatusParams(v.findViewById(R.id.status));
        }
        // initView receives the binding root, which is the same view that is returned.
        initView(v, savedInstanceState);
        initEvent();
        return v;
    }

    /**
     * 初始化view真正的view内容
     */
    abstract protected void initView(View view, Bundle savedInstanceState);

    protected void onBindClick(View v) {
    }

    /**
     * 真正页面内事件监听
     */
    void initEvent() {
        View[] clickViews = getClickViews();
        if (clickViews != null && clickViews.length > 0) {
            View.OnClickListener listener = this::onBindClick;
            for (View view : clickViews) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * bind id
     *
     * @return null
     */
    protected View[] getClickViews() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; mBinding stays null until the next onCreateView, so code
        // running in between must not touch it.
        mBinding = null;
    }

    /**
     * Requires the concrete fragment to extend BaseFragment<XBinding> directly, as with the
     * activity, but calls the three-argument static inflate(LayoutInflater, ViewGroup, boolean).
     */
    private View viewBinding(LayoutInflater inflater, ViewGroup container) {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        Class cls = (Class<T>) params[0];
        LL.V("cls:" + cls.getName());
        try {
            Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            //传入container，使根布局使用其布局参数，但不添加到container中
            mBinding = (T) method.invoke(null, inflater, container, false);
            return mBinding.getRoot();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Failed to inflate " + cls.getName(), e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Recreated on every attach, which also replaces a container that onDestroy disposed.
        mPermissions = new RxPermissions(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    protected RxPermissions mPermissions;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Unlike the activity version there is no null guard, and RxJava's add throws
     * NullPointerException for null. After onDestroy the container is disposed but not null, so
     * anything added then is disposed at once.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 设置不同系统下的最上方view的样式
     *
     * @param statusView 传入的view
     */
    protected void setFakeStatusParams(View statusView) {
        StatusBarUtils.setFakeStatusParams(statusView, getResources().getColor(R.color.transparent),
                0xff);
    }

    /**
     * 是否注册EventBus
     *
     * @return 是否注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    private long lastTime;

    /**
     * Measures from the last accepted call only, because rejected calls leave lastTime unchanged.
     * With time 300, calls at 1000, 1200 and 1301 give true, false (200 is not greater than 300)
     * and true (301). The very first call passes because lastTime starts at 0.
     */
    protected boolean clickable(long time) {
        long newTime = System.currentTimeMillis();
        boolean result = (newTime - lastTime) > time;
        if (result) {
            lastTime = newTime;
        }
        return result;
    }

    /**
     * 时间间隔计算 默认300ms
     *
     * @return 是否可点击
     */
    protected boolean clickable() {
        return clickable(300);
    }

    /**
     * 请求存储权限
     *
     * @param callback 回调
     */
    protected void requestStoragePerMission(Consumer<Boolean> callback) {
        // TIRAMISU is API level 33; other versions request a different permission set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mPermissions.request(PermissionKeys.PERMISSIONS_STORAGE_33_IMAGE)
                    .as(this.bindAutoDispose())
                    .subscribe(callback);
        } else {
            mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                    .as(this.bindAutoDispose())
                    .subscribe(callback);
        }
    }
}
