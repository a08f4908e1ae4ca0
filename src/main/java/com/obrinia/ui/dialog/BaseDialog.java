/*
 * Base for dialogs whose layout comes from a ViewBinding class and whose result goes to a
 * caller-supplied Consumer. On first creation, onCreate inflates the binding by reflection and
 * hands its root to initView. It then applies cancel behaviour and window gravity, size and dim
 * from the subclass hooks, and last wires the views from getClickViews to onBindClick. Subclasses
 * pass results of type T to the consumer set with subscribe. The optional CompositeDisposable is
 * cleared when the window detaches.
 */
package com.obrinia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialog<V extends ViewBinding, T> extends Dialog {
    protected Context context;
    protected V mBinding;

    /**
     * Created in onCreate only when isNeedHttp returns true, so otherwise it stays null and
     * subclasses must not assume it exists.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Set through subscribe and may be null, so subclasses check it before passing a result.
     */
    protected Consumer<T> consumer;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when isNeedHttp returned false; clear disposes the held subscriptions but leaves
        // the container usable.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedHttp()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        viewBinding();
        // This needs mBinding, so binding has to come first. If reflection failed, viewBinding()
        // has already thrown.
        initView(mBinding.getRoot());
        // One hook drives both settings, so returning false stops both the back key and outside
        // touches from cancelling the dialog.
        setCancelable(canceledOnTouchOutside());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowParams params = getWindowParams();
        window.setGravity(params.getGravity());
        // The width and height written into this attributes object take effect through
        // setAttributes further down.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = params.getWidth();
        lp.height = params.getHeight();
        // 5 dp converted to pixels for the current screen density.
        window.setElevation(DensityUtils.dp2px(5.0f));
        float dimAmount = params.getDimAmount();
        // A zero dim amount also drops the dim-behind flag, so nothing behind the window is
        // darkened.
        if (dimAmount == 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setDimAmount(dimAmount);
        window.setAttributes(lp);
        // Runs last, after initView, so getClickViews can return views taken from mBinding.
        initSingleClickEvent();
    }

    protected WindowParams getWindowParams() {
        return new WindowParams();
    }

    protected boolean canceledOnTouchOutside() {
        return true;
    }

    protected boolean isNeedHttp() {
        return false;
    }

    private void initSingleClickEvent() {
        View[] views = getClickViews();
        if (views == null || views.length <= 0) {
            return;
        }
        // One shared listener routes every returned view to onBindClick, which tells them apart by
        // view id.
        View.OnClickListener listener = this::onBindClick;
        for (View v : views) {
            v.setOnClickListener(listener);
        }
    }

    /**
     * 获取事件的 View
     *
     * @return
     */
    protected View[] getClickViews() {
        return null;
    }

    /**
     * getClickViews --> 点击事件回调
     *
     * @param v
     */
    protected void onBindClick(View v) {

    }

    /**
     * viewBinding
     * <p>
     * 在子类中 绑定 view 上的控件,eg = {
     * private DialogDemoBinding mDialogDemoBinding;
     * ⬇︎
     * <p>
     * mDialogDemoBinding.sex.setText("男");
     * } BaseDialog
     */
    private void viewBinding() {
        // Reads the type arguments of the direct superclass, so the concrete dialog must itself
        // extend BaseDialog with a concrete binding type; otherwise this cast fails.
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        Class<V> actualTypeArgumentClz = (Class<V>) superclass.getActualTypeArguments()[0];
        try {
            // 获取class的方法只需要inflate(LayoutInflater for android)
            Method inflate = actualTypeArgumentClz.getDeclaredMethod("inflate", LayoutInflater.class);
            // 通过反射绑定view
            mBinding = (V) inflate.invoke(null, getLayoutInflater());
            // The binding root becomes the whole content of the dialog.
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On failure the cause is rethrown, since the dialog cannot work without mBinding.
            throw new IllegalStateException("Failed to inflate " + actualTypeArgumentClz.getName(), e);
        }
    }

    /**
     * initView
     * <p>
     * viewBinding --> 初始化 view
     * <p>
     * eg = {
     * mDialogDemoBinding.title.setText("man");
     * }
     */
    protected abstract void initView(View view);

    /**
     * Returns this so it can be chained after construction; a later call replaces the earlier
     * consumer.
     */
    public BaseDialog<V, T> subscribe(Consumer<T> consumer) {
        this.consumer = consumer;
        return this;
    }

    /**
     * Uses the resource string as a format pattern, e.g. a pattern "%1$d of %2$d" with args 2 and
     * 5 gives "2 of 5".
     */
    protected String format(int id, Object... args) {
        String value = context.getResources().getString(id);
        return String.format(value, args);
    }
}
