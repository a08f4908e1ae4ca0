/*
 * Bottom dialog that collects one comment and passes the text to the inherited consumer. The
 * keyboard is raised on show and lowered on dismiss, and the send icon switches between two images
 * depending on whether the field has text.
 */
package com.galvafen.camp.ui.details;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.R;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogCommentBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.utils.LL;

public class CommentDialog extends BaseDialog<DialogCommentBinding, String> implements DialogInterface.OnDismissListener{

    Context mContext;
    String hint;

    public CommentDialog(Context context, String hint) {
        super(context, R.style.bottom_dialog_no_animation);
        this.mContext = context;
        this.hint = hint;
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f);
    }

    @Override
    protected void initView(View view) {
        // The dialog listens to its own dismissal; the handler only logs.
        setOnDismissListener(this);
        mBinding.etComment.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String editRemark = s == null ? "" : s.toString();
                mBinding.ivSend.setImageResource(TextUtils.isEmpty(editRemark) ?
                        com.galvafen.camp.R.mipmap.ic_send : com.galvafen.camp.R.mipmap.ic_send_color);
            }
        });
        // An empty or null hint falls back to a default prompt.
        if (!TextUtils.isEmpty(hint)) {
            mBinding.etComment.setHint(hint);
        }else {
            mBinding.etComment.setHint("留下你的精彩评论");
        }
    }


    @Override
    public void show() {
        super.show();
        // Called after super.show(), once the dialog is displayed.
        KeyboardUtils.showSoftInput(mBinding.etComment);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivSend};
    }

    @Override
    protected void onBindClick(View v) {
        if (v.getId() == com.galvafen.camp.R.id.ivSend) {//发送
            String comment = mBinding.etComment.getText().toString();
            // An empty comment shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(comment)) {
                AppToastManager.normal("请先输入你的评论");
                return;
            }
            // The field is cleared before dismissing so that reopening the same dialog starts
            // empty. The consumer is called last, after the dialog has closed.
            mBinding.etComment.setText("");
            dismiss();
            if (consumer != null)consumer.accept(comment);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LL.V("onDismiss +++ ");
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss() removes the dialog.
        KeyboardUtils.hideSoftInput(mBinding.etComment);
        super.dismiss();
    }
}
