package com.obrinia.base.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.BaseFragment;

/**
 * Fragment with a presenter, built like in BaseMvpActivity with this fragment as the view. It is
 * created in onCreate, so it exists when onCreateView calls initView.
 */
public abstract class BaseMvpFragment<B extends ViewBinding, P extends BasePresenter<?>> extends BaseFragment<B> {
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = BaseMvpActivity.createPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
}
