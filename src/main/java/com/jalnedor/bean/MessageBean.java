/*
 * Message entity with sender, receiver, content and read status; its list view type depends on
 * whether the logged-in user sent it.
 */
package com.jalnedor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalnedor.hawk.LoginSp;

import lombok.Data;

/**
 *
 * 消息实体类
 */
@Data
public class MessageBean implements MultiItemEntity {

    private long id;
    private long senderId;
    private long createTime;
    private String senderIcon;
    private String senderName;
    private String dataType;
    private String dataContent;
    private long receiverId;

    private int senderType;

    private int readStatus;

    // 0 for messages sent by the logged-in user, 1 for received ones
    @Override
    public int getItemType() {
        // LoginSp is read on each call, so the result follows the current login.
        return LoginSp.getUserId()==senderId?0:1;
    }
}
