/*
 * Opens a one-to-one chat screen for the receiver id in the launching intent, loads a page of
 * history on start and sends typed text through the presenter. Keyboard and panel movement come
 * from ChatFrameActivity and list handling from ChatServiceActivity; this class supplies the send
 * step and the two presenter callbacks. History pages are put in front of the existing items,
 * while a sent message is appended and the input cleared only after the server returns it.
 */
package com.galvafen.camp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galvafen.camp.databinding.ActivityChatBinding;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MessageBean;
import com.jalnedor.controller.AnimatorController;

import java.util.Collections;
import java.util.List;

public class ChatActivity extends ChatServiceActivity<ActivityChatBinding, ChatPresenter> {
    String title;

    public static void actionStart(Activity mActivity, long receiverId, String title) {
        Intent mIntent = new Intent(mActivity, ChatActivity.class);
        mIntent.putExtra("receiverId", receiverId);
        mIntent.putExtra("title", title);
        mActivity.startActivity(mIntent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra gives 0; this id is sent as userId by reqList and as receiverId by
        // attemptSendTextMessage.
        this.receiverId = getIntent().getLongExtra("receiverId", 0L);
        this.title = getIntent().getStringExtra("title");
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        super.initView();
        setActivityTitle(TextUtils.isEmpty(title) ? "消息" : title);
        initMessageRecyclerView();
        // 0 is used while nothing is loaded; the refresh listener later passes the id of the item
        // at index 0 instead.
        reqList(0L);
    }

    @Override
    protected void attemptSendTextMessage() {
        String txt = mBinding.etMessage.getText().toString();
        // Only an empty field is skipped; text made only of spaces is still sent.
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        mPresenter.sendMessage(new MapParamsBuilder()
                .put("receiverId", receiverId)
                .put("dataType", "text")
                .put("dataContent", txt)
                .get());
    }

    @Override
    public void getUserMessageListSuccess(List<MessageBean> beans) {
        if (beans != null) {
            // The page is reversed, then inserted as one block at index 0, so a page [c, b, a]
            // over existing [d] gives [a, b, c, d].
            Collections.reverse(beans);
            mAdapter.getData().addAll(0, beans);
            mAdapter.notifyItemRangeInserted(0, beans.size());
        }
        // Runs even when beans is null, so the refresh indicator is always closed.
        mBinding.smartRefreshLayout.finishRefresh(200);
    }

    @Override
    public void sendMessageSuccess(MessageBean messageBean) {
        appendMessage(messageBean);
        checkMsgListBottomIllegal();
        // The input is cleared only here, so a failed send leaves the typed text in place.
        mBinding.etMessage.setText("");
    }

    @Override
    public void onClick(View view) {

    }
}
