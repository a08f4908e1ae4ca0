/*
 * Feeds strings into a TagFlowLayout as tag_text_view text views and keeps a running count of
 * selected tags. The layout calls onSelected and unSelected as tags toggle. Each call moves the
 * count by one and passes the new total to the listener, if one is set. Both setSelectedList
 * overloads only forward to the parent.
 */
package com.galvafen.camp.widget.adapter.flow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvafen.camp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Set;

public class TagFlowAdapter extends TagAdapter<String> {

    Context context;
    FlowSelectChangedListener listener;

    public TagFlowAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) View.inflate(context, R.layout.tag_text_view, null);
        tv.setText(s);
        return tv;
    }

    @Override
    public void setSelectedList(Set<Integer> poses) {
        super.setSelectedList(poses);
    }

    @Override
    public void setSelectedList(int... poses) {
        super.setSelectedList(poses);
    }

    /**
     * Starts at 0 for each new adapter and changes only through the two selection callbacks. For
     * example, three onSelected calls followed by one unSelected call give 2.
     */
    int selectCount =0;
    @Override
    public void onSelected(int position, View view) {
        selectCount++;
        if(listener!=null)listener.onSelectChanged(selectCount);
    }

    @Override
    public void unSelected(int position, View view) {
        selectCount--;
        if(listener!=null)listener.onSelectChanged(selectCount);
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setListener(FlowSelectChangedListener listener) {
        this.listener = listener;
    }

    public interface FlowSelectChangedListener{
        void onSelectChanged(int count);
    }
}
