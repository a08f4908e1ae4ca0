/*
 * Owns the message list: builds the adapter, layout manager and touch handlers, requests history
 * pages by id, and appends or jumps to messages. It sits between ChatFrameActivity's keyboard
 * logic and ChatActivity, supplying scrollRecyclerViewToEnd and the receiverId used by both
 * requests.
 */
package com.galvafen.camp.ui.message;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.mvp.BasePresenter;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityChatBinding;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MessageBean;

import java.util.List;

public abstract class ChatServiceActivity<B extends ViewBinding, P extends BasePresenter<?>>
        extends ChatFrameActivity {

    RecyclerView.LayoutManager mLayoutManager;
    protected long receiverId;
    protected MessageAdapter mAdapter;

    @Override
    protected void scrollRecyclerViewToEnd() {
        mBinding.recyclerView.scrollToPosition(mAdapter.getData().size() - 1);
    }

    void appendMessage(MessageBean messageBean) {
        mAdapter.getData().add(messageBean);
        mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
        // Scrolls with ChatListLinearLayoutManger's fixed-time scroller so the new message comes
        // into view.
        mBinding.recyclerView.smoothScrollToPosition(mAdapter.getData().size() - 1);
    }

    /**
     * 初始化聊天列表
     */
    protected void initMessageRecyclerView() {
        mAdapter = new MessageAdapter(null);

        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            List<MessageBean> data = mAdapter.getData();
            if (data.isEmpty()) {
                reqList(0L);
            } else {
                // Passes the id of the item at index 0, where getUserMessageListSuccess inserts
                // each page, as maxId for the next request.
                reqList(data.get(0).getId());
            }
        });
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mLayoutManager = new ChatListLinearLayoutManger(mActivity);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setItemAnimator(null);
        // With refresh turned off, a pull gesture does not invoke the listener set above.
        mBinding.smartRefreshLayout.setEnableRefresh(false);

        mAdapter.addChildClickViewIds(R.id.ivAvatar);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        mBinding.smartRefreshLayout.setOnTouchListener((v, event) -> {
            // A touch-down on the list hides the keyboard or lowers the panel; returning false
            // lets the list still scroll.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                attemptHidePanel();
            }
            return false;
        });
        mBinding.recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                attemptHidePanel();
            }
            return false;
        });
    }

    protected void reqList(long maxId) {
        mPresenter.getUserMessageList(new MapParamsBuilder()
                .put("maxId", maxId)
                .put("userId", receiverId)
                .get());
    }

}
