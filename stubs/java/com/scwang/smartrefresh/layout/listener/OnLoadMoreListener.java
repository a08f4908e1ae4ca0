// Stand-in for SmartRefreshLayout 1.x (not served here): a small working replacement written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the list inside the layout is scrolled to its end, or on autoLoadMore(). */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
