/*
 * Binds each AddMediaBean in the media grid to the item_media_add cell layout. The ADD entry shows
 * a fixed gray plus icon with its delete label hidden. Every other entry shows its delete label
 * and loads its picture with Glide, using the web path first and the local path as a fallback.
 */
package com.obrinia.ui.addmedia;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.R;
import com.obrinia.ui.base.BaseAdapter;

import java.util.List;

public class AddMediaAdapter extends BaseAdapter<AddMediaBean> {


    public AddMediaAdapter(List<AddMediaBean> data) {
        super(R.layout.item_media_add, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMediaBean item) {
        if (item.getMediaType() == MediaType.ADD) {
            //添加上传
            helper.setGone(R.id.tvDelete, true);

            Glide.with(getContext())
                    .load(R.mipmap.ic_add_gray)
                    .into((ImageView) helper.getView(R.id.ivImage));

        } else {
            helper.setGone(R.id.tvDelete, false);

            // A non-empty web path wins, so a bean holding both paths shows the uploaded copy
            // rather than the local file.
            if (!TextUtils.isEmpty(item.getHttpPath())) {
                Glide.with(getContext())
                        .load(item.getHttpPath())
                        .into((ImageView) helper.getView(R.id.ivImage));
            } else {
                Glide.with(getContext())
                        .load(item.getLocalPath())
                        .into((ImageView) helper.getView(R.id.ivImage));
            }
        }
    }
}
