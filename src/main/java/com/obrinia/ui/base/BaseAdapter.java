/*
 * Base list adapter built on the quick-adapter library. It adds an item lookup that returns null
 * past the end of the data, and helpers that resolve colors and strings through the adapter's
 * context. Subclasses pass a row layout id to the constructor and override convert to fill each
 * row.
 */
package com.obrinia.ui.base;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 获取数据  没有返回null
     */
    @Override
    public T getItem(int position) {
        // Any position at or past the data size gives null instead of reaching get; with 3 items,
        // position 3 returns null while position 2 returns the last item.
        if (position >= getData().size()) {
            return null;
        }
        return getData().get(position);
    }

    protected int color(@ColorRes int resId) {
        // Resolves the color through the context's Resources, so a themed or night-mode resource
        // follows whatever configuration that context carries.
        return getContext().getResources().getColor(resId);
    }

    protected String getString(@StringRes int resId) {
        return getContext().getResources().getString(resId);
    }

    protected String format(@StringRes int resId, Object... args) {
        // Loads the pattern by resource id and fills it with String.format in the default locale;
        // a pattern of "%d files" with argument 3 gives "3 files".
        return String.format(getString(resId), args);
    }

    /**
     * Left empty so a subclass whose rows need no binding still compiles; any adapter that shows
     * data overrides it.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {

    }

}
