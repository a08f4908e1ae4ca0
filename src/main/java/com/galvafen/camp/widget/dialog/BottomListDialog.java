/*
 * Bottom sheet listing the given ActionEntity items; tapping one passes that same entity to the
 * dialog's consumer and closes the sheet. TextAdapter is built on actionList, and the click
 * handler indexes actionList by position, so the adapter and the handler share one list.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogBottomListBinding;
import com.galvafen.camp.widget.adapter.TextAdapter;
import com.jalnedor.bean.ActionEntity;

import java.util.List;

public class BottomListDialog extends BaseDialog<DialogBottomListBinding, ActionEntity> {

    boolean cancelOutside;

    List<ActionEntity> actionList;

    TextAdapter mAdapter;

    public BottomListDialog(Context context, List<ActionEntity> actionList, boolean cancelOutside) {
        super(context, R.style.bottom_dialog);
        this.cancelOutside = cancelOutside;
        this.actionList = actionList;
    }

    @Override
    protected void initView(View rootView) {
        // The list is only set up once a binding exists.
        if (mBinding != null) {
            initRecyclerView();

        }
    }

    private void initRecyclerView() {
        mAdapter = new TextAdapter(actionList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (consumer != null) {
                // position comes from the adapter built on actionList, so it addresses the tapped
                // entity directly.
                consumer.accept(actionList.get(position));
            }
            dismiss();
        });
    }


    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.65f);
    }


}
