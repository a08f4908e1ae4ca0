/*
 * Callbacks ChatPresenter uses to hand a history page and a sent message back to the screen.
 */
package com.galvafen.camp.ui.message;

import com.jalnedor.bean.MessageBean;
import com.jalnedor.bean.global.BaseView;

import java.util.List;

public interface ChatView extends BaseView {
    void getUserMessageListSuccess(List<MessageBean> messageBean);

    void sendMessageSuccess(MessageBean messageBean);
}
