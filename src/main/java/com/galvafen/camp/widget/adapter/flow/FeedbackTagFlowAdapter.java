/*
 * Supplies each tag view of a TagFlowLayout from a list of strings. It inflates one
 * flow_feedback_text view per position and shows that position's string as its text.
 */
package com.galvafen.camp.widget.adapter.flow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvafen.camp.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class FeedbackTagFlowAdapter extends TagAdapter<String> {

    Context context;

    public FeedbackTagFlowAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }


    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The cast needs the layout's root to be a TextView. The null root leaves the view
        // unattached so that the flow layout can add it itself.
        TextView tv = (TextView) View.inflate(context,R.layout.flow_feedback_text, null);
        tv.setText(s);
        return tv;
    }
}
