/*
 * View contract a presenter calls back with short-video results: a loaded page of posts, added
 * comments or replies, follow changes by user id, and collect changes together with the list
 * position.
 */
package com.galvafen.camp.ui.video;

import com.jalnedor.bean.CommentBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.bean.global.BaseView;

import java.util.List;

public interface ShortVideoView extends BaseView {

    void getNewPostSuccess(List<ShortVideoBean> mData,int page);
    void addVideoCommentSuccess(CommentBean commentBean);

    void addReplyCommentSuccess(CommentBean mDelData);
    void onAddUserFollow(long userId);
    void onCancelUserFollow(long userId);
    void onAddUserCollectSuccess(long Id,int position);
    void onCancelUserCollectSuccess(long bookStoreId,int position);
}
