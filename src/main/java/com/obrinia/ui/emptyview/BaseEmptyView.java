package com.obrinia.ui.emptyview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Empty view of a list: shows a loading state, an empty state or an error state. Given to the
 * adapter as its empty view and driven by PageController.
 */
public abstract class BaseEmptyView extends FrameLayout {

    public BaseEmptyView(Context context) {
        super(context);
    }

    public abstract void showEmpty();

    public abstract void showLoading();

    /**
     * @param strRes string resource of the loading text
     */
    public abstract void showLoading(int strRes);

    public abstract void showError();

    public abstract boolean isShowLoading();
}
