/*
 * Bottom action sheet that lists ActionEntity items through IOSTextAdapter and adds a separate
 * cancel button. Tapping a row hands that entity to the consumer and dismisses; btnCancel only
 * dismisses and reports nothing. The cancelOutside constructor argument decides whether a tap
 * outside closes the sheet.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogIosBottomListBinding;
import com.galvafen.camp.widget.adapter.IOSTextAdapter;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.utils.LL;

import java.util.List;

public class IOSBottomListDialog extends BaseDialog<DialogIosBottomListBinding, ActionEntity> {

    boolean cancelOutside;

    List<ActionEntity> actionList;

    IOSTextAdapter mAdapter;

    public IOSBottomListDialog(Context context, List<ActionEntity> actionList, boolean cancelOutside) {
        super(context, R.style.bottom_dialog);
        this.cancelOutside = cancelOutside;
        this.actionList = actionList;
    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            initRecyclerView();

        }
    }

    private void initRecyclerView() {
        mAdapter = new IOSTextAdapter(actionList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LL.V("setOnItemClickListener:" + position);
            if (consumer != null) {
                // position comes from the adapter built on actionList, so it indexes the same
                // list.
                consumer.accept(actionList.get(position));
            }
            dismiss();
        });
    }


    @Override
    protected boolean canceledOnTouchOutside() {
        return cancelOutside;
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        // Only btnCancel is a click view; rows are handled by the adapter's item listener.
        return new View[]{mBinding.btnCancel};
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();
        if (id == com.galvafen.camp.R.id.btnCancel) {
            dismiss();
        }
    }
}
