package com.obrinia.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment without a view that holds a unit of logic for its host (requests, dialogs, player).
 * It is added with FragmentTransaction.add(fragment, tag); initView runs once in onCreate, after
 * onAttach has set mActivity.
 */
public class BaseNoUIFragment extends BaseThemeFragment {
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * Start-up work of the fragment; empty by default.
     */
    protected void initView() {
    }

    /**
     * 是否注册EventBus
     *
     * @return 是否注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Keeps the subscription until the fragment is destroyed. A null disposable is ignored.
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
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
