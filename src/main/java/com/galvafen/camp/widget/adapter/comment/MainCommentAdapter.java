/*
 * Shows top-level comments with up to three inline replies each, updates like and tread state in
 * place, and reports long presses to a registered CallBack. convert fills a row, calls
 * setSubCommentData for each filled reply slot, wires the long-press listener through setEvent,
 * and reapplies text sizes only when the adapter's size type differs from the one tagged on the
 * row. The like and tread methods look an id up first among top-level comments and then among
 * their replies, change that bean, and refresh the row that contains it, offset by the header
 * count. setPageTextSize changes the shared size type and rebinds every row.
 */
package com.galvafen.camp.widget.adapter.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.CommentBean;
import com.jalnedor.utils.LL;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MainCommentAdapter extends BaseAdapter<CommentBean> implements LoadMoreModule {

    /**
     * Receives long-press events; while it is null, long presses are still consumed by the
     * listener but nothing is reported.
     */
    CallBack callBack;
    /**
     * One listener instance is shared by every row and every reply layout; it tells them apart by
     * view id and by the holder tagged on the view.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Only views tagged in setEvent may use this listener. The tag is the row's holder, so
            // the group position is read at press time and stays right after rows are added or removed.
            int groupPosition = ((BaseViewHolder) v.getTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION)).getAdapterPosition() - getHeaderLayoutCount();
            // layParent maps to the comment itself and laySub1 to laySub3 map to reply slots 0 to
            // 2 in that comment; a view with any other id falls through and reports nothing.
            switch (v.getId()) {
                case R.id.layParent:
                    if (callBack != null) callBack.onLongClickGroup(groupPosition);
                    break;
                case R.id.laySub1:
                    if (callBack != null) callBack.onLongClickChild(groupPosition, 0);
                    break;
                case R.id.laySub2:
                    if (callBack != null) callBack.onLongClickChild(groupPosition, 1);
                    break;
                case R.id.laySub3:
                    if (callBack != null) callBack.onLongClickChild(groupPosition, 2);
                    break;
            }
            // Returning true consumes the press in every case, so no ordinary click follows a long
            // press on these layouts.
            return true;
        }
    };
    /**
     * Active text size type, 0 to 3 from smallest to largest, starting at 1; convert compares it
     * with each row's tag to decide whether to resize.
     */
    int currentTextSizeType = 1;

    public MainCommentAdapter(List<CommentBean> data) {
        super(R.layout.item_hot_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentBean bean) {
        holder.setText(R.id.tvName, bean.getNickname());
        holder.setText(R.id.tvContent, bean.getContext());
        holder.setText(R.id.tvTime, TimeUtils.asRecentTime(bean.getCreateTime()));
        ((ImageView) holder.getView(R.id.ivLike)).setImageResource(bean.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        // The like and tread icons use the selected image only when isLike() or isTread() is
        // exactly 1; the like count is shown as is.
        holder.setText(R.id.tvLikeNumber, String.valueOf(bean.getLikes()));
        ((ImageView) holder.getView(R.id.ivTread)).setImageResource(bean.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
        Glide.with(getContext()).load(bean.getIcon()).into((ImageView) holder.getView(R.id.ivAvatar));

        List<CommentBean> reliesList = bean.getSubComment();
        // A null or empty reply list counts as zero replies, so all three reply layouts end up
        // hidden.
        int reliesSize = reliesList == null || reliesList.isEmpty() ? 0 : reliesList.size();
        // Slot n stays visible only when at least n replies exist: with two replies laySub1 and
        // laySub2 show and laySub3 is gone. Replies after the third are not drawn in the row.
        holder.setGone(R.id.laySub1, reliesSize < 1);
        holder.setGone(R.id.laySub2, reliesSize < 2);
        holder.setGone(R.id.laySub3, reliesSize < 3);
        // Each visible slot is filled from the reply at the same index in the list.
        if (reliesSize > 0) setSubCommentData(reliesList.get(0), 0, holder);
        if (reliesSize > 1) setSubCommentData(reliesList.get(1), 1, holder);
        if (reliesSize > 2) setSubCommentData(reliesList.get(2), 2, holder);
        // getSubs is a separate total reply count, not the list size; with subs of 7 the
        // more-replies link shows (4), that is 7 minus the three inline slots, and with 3 or fewer
        // the link is hidden.
        int replies = bean.getSubs();
        if (replies > 3) {
            holder.setGone(R.id.tvViewMore, false);
            holder.setText(R.id.tvViewMore, "查看更多回复(" + (replies - 3) + ")");
        } else {
            holder.setGone(R.id.tvViewMore, true);
        }
        // Listeners and holder tags are set on every bind because a recycled holder may now show a
        // different comment.
        setEvent(holder);
        // the tag on tvName remembers which text size type was last applied to this row
        TextView tvName = holder.getView(R.id.tvName);
        Object tag = tvName.getTag(com.obrinia.ui.R.id.TAG_POSITION);
        // A missing tag becomes 100, which matches no size type, so a newly created row always
        // gets its sizes applied on its first bind.
        int tagType = tag == null ? 100 : (int) tag;
        // Skipping the resize when the tag already matches avoids sixteen setTextSize calls on
        // each bind of a row that is already at the right size.
        if (currentTextSizeType != tagType) {
            setItemTextSize(currentTextSizeType, holder);
            tvName.setTag(com.obrinia.ui.R.id.TAG_POSITION, currentTextSizeType);
        }
    }

    /**
     * Applies one of four size presets to the sixteen text views of the main comment and its three
     * reply slots; setTextSize(float) takes sp. Each step from 0 to 3 adds 1sp: names and the main
     * content go from 13 to 16, while the time, the reply label and each reply's pid, content and
     * time go from 11 to 14. Any other value changes no sizes, yet convert still records it in the
     * tag.
     */
    private void setItemTextSize(int pageTypeSize, BaseViewHolder holder) {
        TextView name = holder.getView(R.id.tvName);
        TextView content = holder.getView(R.id.tvContent);
        TextView time = holder.getView(R.id.tvTime);
        TextView tvReply = holder.getView(R.id.tvReply);
        TextView subName1 = holder.getView(R.id.tvSubName1);
        TextView subPid1 = holder.getView(R.id.tvSubPid1);
        TextView subContent1 = holder.getView(R.id.tvSubContent1);
        TextView subTime1 = holder.getView(R.id.tvSubTime1);
        TextView subName2 = holder.getView(R.id.tvSubName2);
        TextView subPid2 = holder.getView(R.id.tvSubPid2);
        TextView subContent2 = holder.getView(R.id.tvSubContent2);
        TextView subTime2 = holder.getView(R.id.tvSubTime2);
        TextView subName3 = holder.getView(R.id.tvSubName3);
        TextView subPid3 = holder.getView(R.id.tvSubPid3);
        TextView subContent3 = holder.getView(R.id.tvSubContent3);
        TextView subTime3 = holder.getView(R.id.tvSubTime3);
        switch (pageTypeSize) {
            case 0:
                name.setTextSize(13);
                content.setTextSize(13);
                time.setTextSize(11);
                tvReply.setTextSize(11);
                subName1.setTextSize(13);
                subPid1.setTextSize(11);
                subContent1.setTextSize(11);
                subTime1.setTextSize(11);
                subName2.setTextSize(13);
                subPid2.setTextSize(11);
                subContent2.setTextSize(11);
                subTime2.setTextSize(11);
                subName3.setTextSize(13);
                subPid3.setTextSize(11);
                subContent3.setTextSize(11);
                subTime3.setTextSize(11);
                break;
            case 1:
                name.setTextSize(14);
                content.setTextSize(14);
                time.setTextSize(12);
                tvReply.setTextSize(12);
                subName1.setTextSize(14);
                subPid1.setTextSize(12);
                subContent1.setTextSize(12);
                subTime1.setTextSize(12);
                subName2.setTextSize(14);
                subPid2.setTextSize(12);
                subContent2.setTextSize(12);
                subTime2.setTextSize(12);
                subName3.setTextSize(14);
                subPid3.setTextSize(12);
                subContent3.setTextSize(12);
                subTime3.setTextSize(12);
                break;
            case 2:
                name.setTextSize(15);
                content.setTextSize(15);
                time.setTextSize(13);
                tvReply.setTextSize(13);
                subName1.setTextSize(15);
                subPid1.setTextSize(13);
                subContent1.setTextSize(13);
                subTime1.setTextSize(13);
                subName2.setTextSize(15);
                subPid2.setTextSize(13);
                subContent2.setTextSize(13);
                subTime2.setTextSize(13);
                subName3.setTextSize(15);
                subPid3.setTextSize(13);
                subContent3.setTextSize(13);
                subTime3.setTextSize(13);
                break;
            case 3:
                name.setTextSize(16);
                content.setTextSize(16);
                time.setTextSize(14);
                tvReply.setTextSize(14);
                subName1.setTextSize(16);
                subPid1.setTextSize(14);
                subContent1.setTextSize(14);
                subTime1.setTextSize(14);
                subName2.setTextSize(16);
                subPid2.setTextSize(14);
                subContent2.setTextSize(14);
                subTime2.setTextSize(14);
                subName3.setTextSize(16);
                subPid3.setTextSize(14);
                subContent3.setTextSize(14);
                subTime3.setTextSize(14);
                break;
        }
    }

    /**
     * Attaches the shared long-press listener to the main layout and to all three reply layouts,
     * whether or not those layouts are currently visible.
     */
    private void setEvent(@NonNull BaseViewHolder holder) {
        holder.getView(R.id.layParent).setOnLongClickListener(onLongClickListener);
        holder.getView(R.id.laySub1).setOnLongClickListener(onLongClickListener);
        holder.getView(R.id.laySub2).setOnLongClickListener(onLongClickListener);
        holder.getView(R.id.laySub3).setOnLongClickListener(onLongClickListener);
        // All four layouts carry the same holder, so the listener can read the group position
        // (an index into getData(), with headers excluded) whichever one was pressed.
        holder.getView(R.id.layParent).setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, holder);
        holder.getView(R.id.laySub1).setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, holder);
        holder.getView(R.id.laySub2).setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, holder);
        holder.getView(R.id.laySub3).setTag(com.obrinia.ui.R.id.TAG_GROUP_POSITION, holder);
    }

    /**
     * Fills reply slot position (0 to 2) from relieData; the switch selects that slot's views, and
     * any other position leaves content null so the method returns without touching the row.
     */
    private void setSubCommentData(CommentBean relieData, int position, BaseViewHolder itemView) {
        TextView content = null, name = null, pid = null, time = null, likeNumber = null;
        ImageView avatar = null, like = null, tread = null;
        switch (position) {
            case 0:
                content = itemView.getView(R.id.tvSubContent1);
                name = itemView.getView(R.id.tvSubName1);
                pid = itemView.getView(R.id.tvSubPid1);
                time = itemView.getView(R.id.tvSubTime1);
                avatar = itemView.getView(R.id.ivSubAvatar1);
                like = itemView.getView(R.id.ivSubLike1);
                tread = itemView.getView(R.id.ivSubTread1);
                likeNumber = itemView.getView(R.id.tvSubLikeNumber1);
                break;
            case 1:
                content = itemView.getView(R.id.tvSubContent2);
                name = itemView.getView(R.id.tvSubName2);
                pid = itemView.getView(R.id.tvSubPid2);
                time = itemView.getView(R.id.tvSubTime2);
                avatar = itemView.getView(R.id.ivSubAvatar2);
                like = itemView.getView(R.id.ivSubLike2);
                tread = itemView.getView(R.id.ivSubTread2);
                likeNumber = itemView.getView(R.id.tvSubLikeNumber2);
                break;
            case 2:
                content = itemView.getView(R.id.tvSubContent3);
                name = itemView.getView(R.id.tvSubName3);
                pid = itemView.getView(R.id.tvSubPid3);
                time = itemView.getView(R.id.tvSubTime3);
                avatar = itemView.getView(R.id.ivSubAvatar3);
                like = itemView.getView(R.id.ivSubLike3);
                tread = itemView.getView(R.id.ivSubTread3);
                likeNumber = itemView.getView(R.id.tvSubLikeNumber3);
                break;
        }
        if (content == null) return;
        content.setText(relieData.getContext());
        name.setText(relieData.getNickname());
        // pid shows the nickname from getAnswerUserNickname next to the reply author's name.
        pid.setText(relieData.getAnswerUserNickname());
        time.setText(TimeUtils.asRecentTime(relieData.getCreateTime()));
        Glide.with(getContext()).load(relieData.getIcon()).into(avatar);
        like.setImageResource(relieData.isLike() == 1 ? R.mipmap.like_select : R.mipmap.like_normal);
        likeNumber.setText(String.valueOf(relieData.getLikes()));
        tread.setImageResource(relieData.isTread() == 1 ? R.mipmap.tread_select : R.mipmap.tread_cc);
    }

    /**
     * Linear scan of top-level comments only; returns the first index in getData() whose id
     * matches, or -1. The index does not count headers.
     */
    public int indexOf(long id) {
        List<CommentBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) return i;
        }
        return -1;
    }

    /**
     * Scans the replies of each top-level comment in order and returns {comment index, reply
     * index} for the first match, or null; comments with a null reply list are skipped. The reply
     * index can be above 2 when a list holds more than three replies.
     */
    public int[] indexSubOf(long id) {
        List<CommentBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            List<CommentBean> reliesList = data.get(i).getSubComment();
            if (reliesList != null) {
                for (int j = 0; j < reliesList.size(); j++) {
                    if (reliesList.get(j).getId() == id) return new int[]{i, j};
                }
            }
        }
        return null;
    }

    /**
     * Marks a comment liked and adds one like; if it was trodden, the tread flag is cleared and
     * one tread removed, so a like replaces a tread. A top-level match wins over a reply match,
     * and an unknown id changes nothing.
     */
    public void setItemLike(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            CommentBean CommentBe = getData().get(index);
            CommentBe.setLike(1);
            // Math.max keeps the count at zero or above: 5 becomes 6, and -3 becomes 0 rather than
            // -2.
            CommentBe.setLikes(Math.max(CommentBe.getLikes() + 1, 0));
            if (CommentBe.isTread() == 1) {
                CommentBe.setTread(0);
                CommentBe.setTreads(CommentBe.getTreads() - 1);
            }
            // Adapter positions include header views, so the data index is shifted: with one
            // header, data index 2 refreshes position 3.
            notifyItemChanged(index + getHeaderLayoutCount());
        } else {
            int[] indexArray = indexSubOf(id);
            if (indexArray != null) {
                // The bean comes from the same lists indexSubOf just scanned, so the two indexes
                // address it directly.
                CommentBean CommentBe = getData().get(indexArray[0]).getSubComment().get(indexArray[1]);
                CommentBe.setLike(1);
                CommentBe.setLikes(Math.max(CommentBe.getLikes() + 1, 0));
                if (CommentBe.isTread() == 1) {
                    CommentBe.setTread(0);
                    CommentBe.setTreads(CommentBe.getTreads() - 1);
                }
                // Replies are drawn inside their parent comment's row, so the parent row is the
                // one refreshed.
                notifyItemChanged(indexArray[0] + getHeaderLayoutCount());
            }
        }
    }

    /**
     * Clears the like flag and removes one like, floored at zero, so a count of 0 stays 0; tread
     * state is left alone. The lookup order matches setItemLike.
     */
    public void cancelItemLike(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            CommentBean CommentBe = getData().get(index);
            CommentBe.setLike(0);
            CommentBe.setLikes(Math.max(CommentBe.getLikes() - 1, 0));
            notifyItemChanged(index + getHeaderLayoutCount());
        } else {
            int[] indexArray = indexSubOf(id);
            if (indexArray != null) {
                LL.V("indexArray 2:" + indexArray[0] + "   " + indexArray[1]);
                CommentBean CommentBe = getData().get(indexArray[0]).getSubComment().get(indexArray[1]);
                CommentBe.setLike(0);
                CommentBe.setLikes(Math.max(CommentBe.getLikes() - 1, 0));
                notifyItemChanged(indexArray[0] + getHeaderLayoutCount());
            }
        }
    }

    /**
     * Counterpart of setItemLike for treads: sets the tread flag, adds one tread, and if the
     * comment was liked clears the like and removes one like.
     */
    public void setItemThread(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            CommentBean CommentBe = getData().get(index);
            CommentBe.setTread(1);
            // convert shows only the tread icon; the tread count is kept on the bean but not
            // drawn.
            CommentBe.setTreads(Math.max(CommentBe.getTreads() + 1, 0));
            if (CommentBe.isLike() == 1) {
                CommentBe.setLike(0);
                CommentBe.setLikes(CommentBe.getLikes() - 1);
            }
            notifyItemChanged(index + getHeaderLayoutCount());
        } else {
            int[] indexArray = indexSubOf(id);
            if (indexArray != null) {
                CommentBean CommentBe = getData().get(indexArray[0]).getSubComment().get(indexArray[1]);
                CommentBe.setTread(1);
                CommentBe.setTreads(Math.max(CommentBe.getTreads() + 1, 0));
                if (CommentBe.isLike() == 1) {
                    CommentBe.setLike(0);
                    CommentBe.setLikes(CommentBe.getLikes() - 1);
                }
                notifyItemChanged(indexArray[0] + getHeaderLayoutCount());
            }
        }
    }

    /**
     * Counterpart of cancelItemLike for treads: clears the flag and removes one tread, floored at
     * zero, without touching likes.
     */
    public void cancelItemThread(long id) {
        int index = indexOf(id);
        if (index >= 0) {
            CommentBean CommentBe = getData().get(index);
            CommentBe.setTread(0);
            CommentBe.setTreads(Math.max(CommentBe.getTreads() - 1, 0));
            notifyItemChanged(index + getHeaderLayoutCount());
        } else {
            int[] indexArray = indexSubOf(id);
            if (indexArray != null) {
                CommentBean CommentBe = getData().get(indexArray[0]).getSubComment().get(indexArray[1]);
                CommentBe.setTread(0);
                CommentBe.setTreads(Math.max(CommentBe.getTreads() - 1, 0));
                notifyItemChanged(indexArray[0] + getHeaderLayoutCount());
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null stops reporting while presses are still
     * consumed.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only a real change triggers a full rebind; convert then sees the new type differ from each
     * row's tag and resizes that row. Passing the current value does nothing.
     */
    public void setPageTextSize(int pageTypeSize) {
        if (currentTextSizeType != pageTypeSize) {
            this.currentTextSizeType = pageTypeSize;
            notifyDataSetChanged();
        }
    }

    /**
     * pos is the comment's index in getData() with headers excluded; position in onLongClickChild
     * is the reply slot, 0 to 2.
     */
    public interface CallBack {
        void onLongClickGroup(int pos);

        void onLongClickChild(int pos, int position);
    }
}
