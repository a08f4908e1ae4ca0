/*
 * Bottom sheet for entering a user tag with live suggestions. Each edit of etTag asks the host,
 * through CallBack.reqMatchedLabels, for labels matching the current text. The host answers by
 * passing those labels to setTipData, which refreshes the suggestion list. Tapping a suggestion
 * copies its name into etTag, and submitting a non-empty tag passes it to the dialog's consumer
 * and closes the sheet.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogAddUserTagBinding;
import com.galvafen.camp.widget.adapter.TextAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.bean.AppLabel;
import com.jalnedor.utils.EditCheckFormat;

import java.util.List;

public class AddUserTagDialog extends BaseDialog<DialogAddUserTagBinding, String> {

    TextAdapter1 mAdapter;


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    CallBack callBack;


    public AddUserTagDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void initView(View rootView) {
        // The adapter starts empty; suggestions only arrive through setTipData.
        mAdapter = new TextAdapter1(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                mBinding.etTag.setText(mAdapter.getData().get(position).getLabelName()));

        // Fires on every change, including the setText from a suggestion tap, so the host gets a
        // request per keystroke and another after each pick.
        mBinding.etTag.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (callBack != null) {
                    callBack.reqMatchedLabels(text);
                }
            }
        });


    }


    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.ivCancel,
                mBinding.tvSubmit
        };
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();
        if (id == com.galvafen.camp.R.id.ivCancel) {
            dismiss();
        } else if (id == com.galvafen.camp.R.id.tvSubmit) {

            String tag = EditCheckFormat.asString(mBinding.etTag);

            // An empty tag shows a toast and keeps the dialog open; nothing reaches the consumer.
            if (TextUtils.isEmpty(tag)) {
                AppToastManager.normal("请输入标签名称");
                return;
            }

            if (consumer != null) {
                consumer.accept(tag);
            }

            dismiss();
        }
    }


    /**
     * Replaces the suggestions rather than appending, and null just clears the list. mAdapter is
     * only created in initView, so this must be called after the view is set up.
     */
    public void setTipData(List<AppLabel> data1) {
        mAdapter.getData().clear();
        if (data1 != null) {
            mAdapter.getData().addAll(data1);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface CallBack {
        void reqMatchedLabels(String sequence);
    }
}
