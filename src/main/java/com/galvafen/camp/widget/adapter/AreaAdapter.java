/*
 * Lists CityBean rows under sticky first-letter headers for the stickyheadersrecyclerview library,
 * and highlights one chosen city. convert colours each row by comparing its id with the selection
 * held in select. getHeaderId and onBindHeaderViewHolder both read the item's first letter, so
 * rows that share a letter share one header.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.lljjcoder.bean.CityBean;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class AreaAdapter  extends BaseAdapter<CityBean>  implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>  {
    int selectColor = Color.parseColor("#1F8EFF");
    int normalColor = Color.parseColor("#000000");
    /**
     * The city currently highlighted; while it is null every row uses the normal colour.
     */
    CityBean select;

    public AreaAdapter(List<CityBean> data) {
        super(R.layout.item_text_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.tvName,item.getName());
        if (select != null && item.getId().equals(select.getId())){
            holder.setTextColor(R.id.tvName,selectColor);
        }else {
            holder.setTextColor(R.id.tvName,normalColor);
        }
    }


    @Override
    public long getHeaderId(int position) {
        try {
            CityBean e = getItem(position);
            if (e != null){
                // The first char widened to long becomes the header id, so "B" gives 66. An empty
                // letter throws, is caught and falls through to 0, and a null item also returns 0.
                return e.getFirstLetter().charAt(0);
            }
        }catch(Exception e){}
        return 0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header,parent,false);
        return new RecyclerView.ViewHolder(view){};
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires the root view of view_header to be a TextView.
        TextView textView = (TextView) holder.itemView;
        try {
            CityBean e = getItem(position);
            if (e != null){
                textView.setText(e.getFirstLetter());
            }
        }catch(Exception e){
            textView.setText("");
        }

    }

    public void setSelect(CityBean select) {
        this.select = select;
        // Rebinds every row, so the previous highlight is redrawn in the normal colour and the new
        // one in the select colour.
        notifyDataSetChanged();
    }
}
