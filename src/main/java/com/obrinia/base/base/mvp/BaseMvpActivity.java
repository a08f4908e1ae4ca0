package com.obrinia.base.base.mvp;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity with a presenter. The presenter class is read from the type arguments of the class
 * hierarchy and built through its one-argument constructor with this activity as the view, so
 * subclasses never create it. It exists before initView runs and is unsubscribed on destroy.
 */
public abstract class BaseMvpActivity<B extends ViewBinding, P extends BasePresenter<?>> extends BaseActivity<B> {
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super.onCreate, because BaseActivity calls initView from there.
        mPresenter = createPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    /**
     * Finds the nearest BasePresenter subclass among the type arguments of view's superclasses and
     * instantiates it with view. Throws when there is none or it has no fitting constructor.
     */
    @SuppressWarnings("unchecked")
    static <T> T createPresenter(Object view) {
        for (Class<?> c = view.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    return (T) newInstance((Class<?>) arg, view);
                }
            }
        }
        throw new IllegalStateException("No presenter type argument on " + view.getClass().getName());
    }

    private static Object newInstance(Class<?> presenterClass, Object view) {
        for (Constructor<?> constructor : presenterClass.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(view)) {
                try {
                    return constructor.newInstance(view);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + presenterClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(presenterClass.getName() + " has no constructor taking "
                + view.getClass().getName());
    }
}
