/*
 * Binds chat messages to one of two layouts by item type and shows a time line only on the first
 * item or when a message comes more than ten minutes after the one before it.
 */
package com.galvafen.camp.ui.message;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.MessageBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(List<MessageBean> data) {
        super(data);
        // Type 0 uses chat_item_text_me and type 1 chat_item_text_to; the type comes from each
        // MessageBean.
        addItemType(0, R.layout.chat_item_text_me);
        addItemType(1, R.layout.chat_item_text_to);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tvMessage, item.getDataContent());
        helper.setText(R.id.tvMessage, item.getDataContent());
        Glide.with(getContext())
                .load(item.getSenderIcon())
                .into((ImageView) helper.getView(R.id.ivAvatar));

        int position = helper.getAdapterPosition();
        // Position 0 always shows the time; other rows compare with the item just before them in
        // the data.
        boolean isNeedShowTime = position > 0 ? isNeedShowTime(item, getData().get(position - 1)) : true;
        if (isNeedShowTime) {
            helper.setGone(R.id.tvTime, false);
            helper.setText(R.id.tvTime, TimeUtils.longToString(item.getCreateTime(), "yyyy年MM月dd日 HH:mm"));
        } else {
            helper.setGone(R.id.tvTime, true);
        }
    }

    private boolean isNeedShowTime(MessageBean current, MessageBean preMgs) {
        long diff = current.getCreateTime() - preMgs.getCreateTime();
        // The gap must exceed 600000 (10 × 60 × 1000); a gap of exactly that much hides the time
        // line.
        return diff > 10 * 60 * 1000L;
    }


}
