// Stand-in for SmartRefreshLayout 1.x (not served here): a small working replacement written from this app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (a list, or a container holding one). Pulling the content down while it
 * is at its top and releasing past the header height starts a refresh: a spinner shows above the
 * content and the refresh listener runs until finishRefresh. When the first RecyclerView inside
 * the content comes to rest at its end, the load-more listener runs until finishLoadMore.
 * Load-more runs only when a listener is set, load-more is enabled and no-more-data is not marked.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final ProgressBar header;
    private final int headerHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;

    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private boolean dragging;
    private float downY;
    private int offset;

    private final Runnable endRefresh = () -> {
        refreshing = false;
        moveContent(0);
    };

    private final Runnable endLoadMore = () -> loading = false;

    /** Starts load-more when a list settles at its end after being scrolled or dragged. */
    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView list, int newState) {
            // A list that cannot scroll back up either does not fill the view.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(1)
                    && (enableLoadMoreWhenContentNotFull || list.canScrollVertically(-1))) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (56 * getResources().getDisplayMetrics().density);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        int size = headerHeight * 2 / 3;
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = (headerHeight - size) / 2;
        addView(header, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
    }

    /** Accepted and ignored: the content never moves past its edges here, so it never bounces. */
    public void setEnableOverScrollBounce(boolean enabled) {
    }

    /** Accepted and ignored: no footer takes space here, so there is nothing to scroll away. */
    public void setEnableScrollContentWhenLoaded(boolean enabled) {
    }

    /**
     * Starts a refresh as a completed pull would: the spinner shows and the refresh listener
     * runs. Returns false, doing nothing, while refreshing, when refresh is disabled or when no
     * listener is set.
     */
    public boolean autoRefresh() {
        if (refreshing || !enableRefresh || refreshListener == null) {
            return false;
        }
        refreshing = true;
        moveContent(headerHeight);
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts load-more as reaching the end of the list would. Returns false, doing nothing, while
     * loading or refreshing, when load-more is disabled, no-more-data is marked or no listener is
     * set.
     */
    public boolean autoLoadMore() {
        if (loading || refreshing || !enableLoadMore || noMoreData || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        finishRefresh(0);
    }

    /** The success flag only chooses a message in a real header; this one has none. */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    /** Hides the spinner and allows the next refresh after delayed milliseconds. */
    public void finishRefresh(int delayed) {
        runAfter(endRefresh, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0, true, false);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore(0, success, false);
    }

    /**
     * Allows the next load-more after delayed milliseconds. noMoreData true stops load-more until a
     * later call passes false.
     */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        this.noMoreData = noMoreData;
        runAfter(endLoadMore, delayed);
    }

    private void runAfter(Runnable action, int delayed) {
        removeCallbacks(action);
        if (delayed <= 0) {
            action.run();
        } else {
            postDelayed(action, delayed);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        RecyclerView list = findList(child);
        if (list != null) {
            list.removeOnScrollListener(endWatcher);
            list.addOnScrollListener(endWatcher);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        trackPull(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean canPull = enableRefresh && refreshListener != null && !refreshing;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                trackPull(event);
                // Claims the gesture only when nothing below did and a pull could follow.
                return canPull || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                trackPull(event);
                if (dragging) {
                    moveContent(Math.max(0, (int) ((event.getY() - downY) / 2)));
                }
                return dragging || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                dragging = false;
                boolean released = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (!released || offset < headerHeight || !autoRefresh()) {
                    moveContent(0);
                }
                return true;
            default:
                return dragging || super.onTouchEvent(event);
        }
    }

    /** Begins a pull once the finger moves down past the slop over content already at its top. */
    private void trackPull(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && enableRefresh && refreshListener != null && !refreshing
                && event.getY() - downY > touchSlop
                && !canScrollUp(this, event.getX(), event.getY())) {
            dragging = true;
            downY = event.getY();
        }
    }

    /** Shifts the content down by offset pixels and shows the spinner in the gap it leaves. */
    private void moveContent(int offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                child.setTranslationY(offset);
            }
        }
        header.setTranslationY(offset - headerHeight);
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
    }

    /** Whether the view under (x, y), or any view holding it, can still scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUp(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
