/*
 * Binds task rows with title, a reward-bricks prize label and an action button. The button's
 * enabled state and text follow the task's completion flag.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.obrinia.ui.statebutton.StateButton;
import com.galvafen.camp.R;
import com.jalnedor.bean.TaskBean;

import java.util.List;

public class TaskAdapter extends BaseAdapter<TaskBean> implements LoadMoreModule {
    public TaskAdapter(List<TaskBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean taskBean) {
        holder.setText(R.id.tvTitle, taskBean.getTitle());
        holder.setText(R.id.tvPrice, "奖励砖块 " + taskBean.getPrize());

        StateButton stateButton = holder.getView(R.id.btnAction);
        // Only isComplete 1 disables the button with the done label, and any other value enables
        // it. Both branches set state and text, so a recycled button never keeps the last row's
        // state.
        if (taskBean.getIsComplete() == 1) {
            stateButton.setEnabled(false);
            stateButton.setText("已完成");
        } else {
            stateButton.setEnabled(true);
            stateButton.setText("去完成");
        }
    }
}
