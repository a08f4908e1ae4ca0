/*
 * Supplies each tag view of a TagFlowLayout from a list of strings. It inflates one
 * flow_search_text view per position and shows that position's string as its text.
 */
package com.galvafen.camp.widget.adapter.flow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvafen.camp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagFlowAdapter extends TagAdapter<String> {

    Context context;

    public SearchTagFlowAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The cast needs this layout's root to be a TextView. The null root leaves the view
        // unattached for the flow layout to add.
        TextView tv = (TextView) View.inflate(context, R.layout.flow_search_text, null);
        tv.setText(s);
        return tv;
    }
}
