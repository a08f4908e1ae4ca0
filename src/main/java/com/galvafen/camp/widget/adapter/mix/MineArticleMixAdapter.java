/*
 * Binds ArticleBean items to three layouts chosen by item type: text content (0), a single cover
 * (1) or up to three images (100). convert first fills the title, recent-time label and status
 * badge that every type shares, then the content for its type. indexOf lets callers find an
 * article's adapter position by id.
 */
package com.galvafen.camp.widget.adapter.mix;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class MineArticleMixAdapter extends BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder>
  implements LoadMoreModule {

  public MineArticleMixAdapter(List<ArticleBean> items) {
    super(items);
    addItemType(0, R.layout.item_article_mine_0);
    addItemType(1, R.layout.item_article_mine_1);
    addItemType(100, R.layout.item_article_mine_100);
  }

  @Override
  protected void convert(BaseViewHolder helper, ArticleBean item) {
    int itemType = item.getItemType();
    helper.setText(R.id.tvTitle, item.getTitle());
    helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
    // Runs for every type, because all three layouts carry tvStatus and layWarning.
    setStatus(helper, item);
    switch (itemType) {
      case 0:
        helper.setText(R.id.tvContent, item.getContent());
        break;
      case 1:
        Glide.with(getContext()).load(item.getCoverUrl())
            .into((ImageView) helper.getView(R.id.ivCover));
        break;
      case 100:
        // The comma-separated list is handled the same way: "x,y,z" gives 3 entries and fills all
        // three covers, while an empty or null string hides layImages.
        String images = item.getImages();
        int imageLen = 0;
        String[] strings = null;
        if (!TextUtils.isEmpty(images)) {
          strings = images.split(",");
          imageLen = strings.length;
        }
        if (imageLen == 0) {
          helper.setGone(R.id.layImages, true);
        } else {
          helper.setGone(R.id.layImages, false);
          helper.setGone(R.id.ivCover1, false);
          helper.setGone(R.id.ivCover2, imageLen < 2);
          helper.setGone(R.id.ivCover3, imageLen < 3);
        }
        // Each load is guarded by the count, so strings is never indexed when it is null or
        // shorter than the slot.
        if (imageLen >= 1) {
          Glide.with(getContext()).load(strings[0])
              .into((ImageView) helper.getView(R.id.ivCover1));
        }
        if (imageLen >= 2) {
          Glide.with(getContext()).load(strings[1])
              .into((ImageView) helper.getView(R.id.ivCover2));
        }
        if (imageLen >= 3) {
          Glide.with(getContext()).load(strings[2])
              .into((ImageView) helper.getView(R.id.ivCover3));
        }
        break;
    }
  }

  /**
   * Statuses 0 to 2 show the tvStatus badge with its own text and background and hide the warning
   * row. Statuses 3 and 4 hide the badge and show the warning text. Any other status changes
   * neither view.
   */
  private void setStatus(BaseViewHolder helper, ArticleBean item) {
    TextView tvStatus = helper.getView(R.id.tvStatus);
    TextView tvWarning = helper.getView(R.id.tvWarning);
    int status = item.getStatus();
    switch (status) {
      case 0:
        helper.setGone(R.id.tvStatus, false);
        helper.setGone(R.id.layWarning, true);
        tvStatus.setText("审核中");
        tvStatus.setBackgroundResource(R.drawable.shape_reviewing);
        break;
      case 1:
        helper.setGone(R.id.tvStatus, false);
        helper.setGone(R.id.layWarning, true);
        tvStatus.setText("草稿");
        tvStatus.setBackgroundResource(R.drawable.shape_draft);
        break;
      case 2:
        helper.setGone(R.id.tvStatus, false);
        helper.setGone(R.id.layWarning, true);
        tvStatus.setText("已发布");
        tvStatus.setBackgroundResource(R.drawable.shape_publish_success);
        break;
      case 3:
        helper.setGone(R.id.tvStatus, true);
        helper.setGone(R.id.layWarning, false);
        tvWarning.setText("未通过,点击查看详情");
        break;
      case 4:
        helper.setGone(R.id.tvStatus, true);
        helper.setGone(R.id.layWarning, false);
        tvWarning.setText("已锁定，点击查看详情");
        break;
    }
  }

  /**
   * Scans the loaded data linearly and returns the position of the first article whose id equals
   * articleId, or -1 if none does. Positions match the adapter's data list, so they are only valid
   * until that list changes.
   */
  public int indexOf(long articleId) {
    List<ArticleBean> data = getData();
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).getId() == articleId) {
        return i;
      }
    }
    return -1;
  }
}
