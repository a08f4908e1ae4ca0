/*
 * Binds a mixed list of HistoryBean records to RecyclerView rows, with LoadMoreModule adding the
 * library's load-more paging. The constructor maps each item type to a layout. convert then
 * switches on the same type to read one nested bean: a radio program (3), a short video (4) or an
 * article (10, 11, 100, with no image, one cover, or up to three images). Every branch also shows
 * the record's own create time as a recent-time label. Programs, videos and articles that are
 * flagged or not in a usable state get a fixed placeholder title in place of their real title.
 */
package com.galvafen.camp.widget.adapter.mix;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvafen.camp.R;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.HistoryBean;
import com.jalnedor.bean.RadioProgramBean;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.utils.TimeUtils;

import java.util.List;

public class HistoryMixAdapter extends BaseMultiItemQuickAdapter<HistoryBean, BaseViewHolder>
  implements LoadMoreModule {

  /**
   * Each key passed to addItemType is a value that HistoryBean.getItemType can return, and convert
   * switches on the same numbers.
   */
  public HistoryMixAdapter(List<HistoryBean> items) {
    super(items);
    addItemType(10, R.layout.item_article_history_0);
    addItemType(11, R.layout.item_article_history_1);
    addItemType(100, R.layout.item_article_history_100);
    addItemType(3, R.layout.item_radio_history);
    addItemType(2, R.layout.item_moment);
    addItemType(4, R.layout.item_zx_video_list);
  }

  @Override
  protected void convert(BaseViewHolder helper, HistoryBean item) {
    switch (item.getItemType()) {

      case 3: {
        RadioProgramBean program = item.getProgram();
        if (program != null) {
          // Only a deleteFlag of exactly 1 swaps in the placeholder title; any other value shows
          // the program's real title.
          if (program.getDeleteFlag() == 1) {
            helper.setText(R.id.tvTitle, "节目已失效");
          } else {
            helper.setText(R.id.tvTitle, program.getTitle());
          }
          // readTimes is taken as a share of duration in integer percent, truncated: 90 of 300
          // gives 90*100/300 = 30, and 299 of 300 gives 99. A duration of 0 or less yields 0 and
          // never divides.
          int progress = program.getDuration() > 0
              ? item.getReadTimes() * 100 / program.getDuration()
              : 0;
          helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
          helper.setText(R.id.tvProgress, "已播放" + progress + "%");
          Glide.with(getContext()).load(program.getCoverUrl())
              .into((ImageView) helper.getView(R.id.ivCover));
        }
        break;
      }

      case 10: {
        // Returning here leaves the recycled row's views as they were bound last.
        ArticleBean article = item.getArticle();
        if (article == null) {
          return;
        }
        // Only a status of 2 with a deleteFlag of 0 counts as available. For example, status 2
        // with deleteFlag 1 still gets the placeholder title.
        boolean isAble =
            article.getStatus() == 2 && article.getDeleteFlag() == 0;
        if (isAble) {
          helper.setText(R.id.tvTitle, article.getTitle());
        } else {
          helper.setText(R.id.tvTitle, "稿件失效");
        }
        helper.setText(R.id.tvAuthorName, article.getUser().getNickname());
        helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        helper.setText(R.id.tvContent, article.getContent());
        break;
      }

      case 11: {
        ArticleBean article = item.getArticle();
        if (article == null) {
          return;
        }
        boolean isAble =
            article.getStatus() == 2 && article.getDeleteFlag() == 0;
        if (isAble) {
          helper.setText(R.id.tvTitle, article.getTitle());
          Glide.with(getContext()).load(article.getCoverUrl())
              .into((ImageView) helper.getView(R.id.ivCover));
          // Visibility is set in both branches because holders are reused, so an overlay shown for
          // an unavailable article must be hidden again for an available one.
          helper.setGone(R.id.layUnable, true);
        } else {
          helper.setText(R.id.tvTitle, "稿件失效");
          // Loading the drawable replaces whatever cover the reused ImageView last showed.
          Glide.with(getContext()).load(R.drawable.shape_image_unable)
              .into((ImageView) helper.getView(R.id.ivCover));
          helper.setGone(R.id.layUnable, false);
        }
        helper.setText(R.id.tvAuthorName, article.getUser().getNickname());
        helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        break;
      }

      case 4: {
        ShortVideoBean video = item.getVideo();
        if (video != null) {
          // A deleteFlag of 1 and a status of 3 each lead to the same placeholder title.
          if (video.getDeleteFlag() == 1) {
            helper.setText(R.id.tvTitle, "视频已下架");
          } else if (video.getStatus() == 3) {
            helper.setText(R.id.tvTitle, "视频已下架");
          } else {
            helper.setText(R.id.tvTitle, video.getTitle());
          }
          // The progress view is hidden when duration is 0 or less, so the percentage is computed
          // only with a positive divisor. Example: readTimes 45 with duration 60 gives "75%".
          if (video.getDuration() > 0) {
            helper.setGone(R.id.tvProgress, false);
            helper.setText(
                R.id.tvProgress, "已播放"
                    + (item.getReadTimes() * 100 / video.getDuration())
                    + "%");
          } else {
            helper.setGone(R.id.tvProgress, true);
          }
          helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
          Glide.with(getContext()).load(video.getCoverUrl())
              .into((ImageView) helper.getView(R.id.ivCover));
        }
        break;
      }

      case 100: {
        ArticleBean article = item.getArticle();
        if (article == null) {
          return;
        }
        boolean isAble =
            article.getStatus() == 2 && article.getDeleteFlag() == 0;
        if (isAble) {
          helper.setText(R.id.tvTitle, article.getTitle());
        } else {
          helper.setText(R.id.tvTitle, "稿件失效");
        }
        helper.setText(R.id.tvAuthorName, article.getUser().getNickname());
        helper.setText(R.id.tvTime, TimeUtils.asRecentTime(item.getCreateTime()));
        // images holds comma-separated URLs. "a.jpg,b.jpg" splits into 2 entries, while null or ""
        // leaves imagesLen at 0 and strings null.
        String images = article.getImages();
        int imagesLen = 0;
        String[] strings = null;
        if (!TextUtils.isEmpty(images)) {
          strings = images.split(",");
          imagesLen = strings.length;
        }
        if (imagesLen == 0) {
          helper.setGone(R.id.layImages, true);
        } else {
          helper.setGone(R.id.layImages, false);
          helper.setGone(R.id.ivCover1, false);
          // With 2 images, ivCover2 stays visible and ivCover3 is gone. With 5 images, all three
          // show and entries past the third are ignored.
          helper.setGone(R.id.ivCover2, imagesLen < 2);
          helper.setGone(R.id.ivCover3, imagesLen < 3);
        }
        // These guards keep strings from being indexed when it is null or too short.
        if (imagesLen >= 1) {
          // For an unavailable article, each slot that would hold an image gets the placeholder
          // drawable and its overlay instead of the real URL.
          if (isAble) {
            Glide.with(getContext()).load(strings[0])
                .into((ImageView) helper.getView(R.id.ivCover1));
            helper.setGone(R.id.layUnable1, true);
          } else {
            Glide.with(getContext()).load(R.drawable.shape_image_unable)
                .into((ImageView) helper.getView(R.id.ivCover1));
            helper.setGone(R.id.layUnable1, false);
          }
        }
        if (imagesLen >= 2) {
          if (isAble) {
            Glide.with(getContext()).load(strings[1])
                .into((ImageView) helper.getView(R.id.ivCover2));
            helper.setGone(R.id.layUnable2, true);
          } else {
            Glide.with(getContext()).load(R.drawable.shape_image_unable)
                .into((ImageView) helper.getView(R.id.ivCover2));
            helper.setGone(R.id.layUnable2, false);
          }
        }
        if (imagesLen >= 3) {
          if (isAble) {
            Glide.with(getContext()).load(strings[2])
                .into((ImageView) helper.getView(R.id.ivCover3));
            helper.setGone(R.id.layUnable3, true);
          } else {
            Glide.with(getContext()).load(R.drawable.shape_image_unable)
                .into((ImageView) helper.getView(R.id.ivCover3));
            helper.setGone(R.id.layUnable3, false);
          }
        }
        break;
      }
    }
  }
}
