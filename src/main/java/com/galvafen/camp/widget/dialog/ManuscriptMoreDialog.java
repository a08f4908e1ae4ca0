/*
 * Bottom sheet of actions on one manuscript. The constructor flags decide which of the delete,
 * edit and details rows are visible, and tapping a row reports 0, 1 or 2 to the consumer. Every
 * tap, cancel included, ends by dismissing the dialog.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogManuscriptMoreBinding;

public class ManuscriptMoreDialog extends BaseDialog<DialogManuscriptMoreBinding, Integer> {

    boolean isShowDelete;
    boolean isShowEdit;
    boolean isShowDetails;
    int status;

    public ManuscriptMoreDialog(Context context, boolean isShowDelete, boolean isShowEdit, boolean isShowDetails) {
        super(context, R.style.bottom_dialog);
        this.isShowDelete = isShowDelete;
        this.isShowEdit = isShowEdit;
        this.isShowDetails = isShowDetails;
    }

    @Override
    protected void initView(View rootView) {
        // INVISIBLE rather than GONE keeps the space of each hidden row, so the remaining rows
        // stay in their usual positions.
        mBinding.layDelete.setVisibility(isShowDelete ? View.VISIBLE : View.INVISIBLE);
        mBinding.layEdit.setVisibility(isShowEdit ? View.VISIBLE : View.INVISIBLE);
        mBinding.layDetails.setVisibility(isShowDetails ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvCancel, mBinding.layDelete,
                mBinding.layEdit, mBinding.layDetails};
    }

    @Override
    protected void onBindClick(View v) {
        // Codes are delete 0, edit 1 and details 2, and tvCancel reports nothing. The dismiss
        // after the switch closes the sheet whichever view was tapped.
        switch (v.getId()) {
            case com.galvafen.camp.R.id.tvCancel:
                dismiss();
                break;
            case com.galvafen.camp.R.id.layDelete:
                consumer.accept(0);
                break;
            case com.galvafen.camp.R.id.layEdit:
                consumer.accept(1);
                break;
            case com.galvafen.camp.R.id.layDetails:
                consumer.accept(2);
                break;
        }
        dismiss();
    }
}
