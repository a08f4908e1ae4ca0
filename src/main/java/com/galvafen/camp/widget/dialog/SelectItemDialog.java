/*
 * Bottom list picker. TextAdapter2 shows data with selectIndex highlighted, and tapping a row
 * moves the highlight, reports that row position to the consumer and closes the sheet 50 ms later.
 * tvCancel closes without reporting.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogSelectItemBinding;
import com.galvafen.camp.widget.adapter.TextAdapter2;

import java.util.List;

public class SelectItemDialog extends BaseDialog<DialogSelectItemBinding, Integer> {

    int selectIndex;
    List<Object> data;
    TextAdapter2 mAdapter;

    public SelectItemDialog(Context context, List<Object> data, int selectIndex) {
        super(context, R.style.bottom_dialog);
        this.data = data;
        this.selectIndex = selectIndex;
    }

    @Override
    protected void initView(View rootView) {
        mAdapter =  new TextAdapter2(data);
        mAdapter.setSelectPst(selectIndex);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The highlight is moved and the list refreshed before the position is reported, so
            // the new selection is already drawn during the delay before dismissal.
            mAdapter.setSelectPst(position);
            mAdapter.notifyDataSetChanged();

            if(consumer != null){
                consumer.accept(position);
            }

            // The 50 ms delay is posted on the RecyclerView, giving the refreshed rows time to
            // draw before the window closes.
            mBinding.recyclerView.postDelayed(() -> {
                dismiss();
            },50);
        });
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvCancel
        };
    }

    @Override
    protected void onBindClick(View v) {
        switch (v.getId()) {
            case com.galvafen.camp.R.id.tvCancel:
                dismiss();
                break;
        }
    }
}
