/*
 * Binds subject search-result rows. When a keyword is set, occurrences in the title are
 * highlighted in targetColor through SpannableTextUtils. setKeyWord only stores the value, so rows
 * already on screen change only when they are next rebound.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.galvafen.camp.widget.adapter.zx.SpannableTextUtils;
import com.jalnedor.bean.SubjectBean;

import java.util.List;

public class SubjectAdapter1 extends BaseAdapter<SubjectBean> implements LoadMoreModule {
    int targetColor = Color.parseColor("#FF0000");
    String keyWord;

    public SubjectAdapter1(List<SubjectBean> data) {
        super(R.layout.item_subject_1, data);
    }

    /**
     * Stores the keyword without notifying the adapter. The caller must refresh the list for the
     * change to show.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectBean bean) {
        Glide.with(getContext()).load(bean.getImages()).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvSubscribeNumber, "专题    " + bean.subscribe + "人订阅");

        // A null or empty keyword shows the plain title. Otherwise the title goes through the
        // keyword highlighter with the stored color.
        if (TextUtils.isEmpty(keyWord)) {
            holder.setText(R.id.tvTitle, bean.getTitle());
        } else {
            holder.setText(R.id.tvTitle, SpannableTextUtils.getKeyWordText(bean.getTitle(), keyWord, targetColor));
        }

    }
}
