/*
 * Bottom sheet for starting new content. It shows the user's avatar, offers article creation and,
 * when enabled, video creation through the consumer, and opens the task list or draft list screens
 * directly. Every tap on a click view closes the sheet.
 */
package com.galvafen.camp.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogSelectCreationTypeBinding;
import com.galvafen.camp.ui.mine.creation.CreationTaskListActivity;
import com.galvafen.camp.ui.mine.creation.DraftListActivity;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.hawk.LoginSp;

public class SelectCreationTypeDialog extends BaseDialog<DialogSelectCreationTypeBinding, Integer> {

    public SelectCreationTypeDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            Glide.with(context).load(LoginSp.getIcon()).into(mBinding.ivAvatar);
            // The video row shows only when BlockParams.getVideo() returns exactly 1. Any other
            // value sets it to GONE, so it takes no space.
            if (BlockParams.getVideo() == 1) {
                mBinding.layVideo.setVisibility(View.VISIBLE);
            } else {
                mBinding.layVideo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.65f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layArticle, mBinding.layVideo, mBinding.tvActivity,
                mBinding.tvActivitySub, mBinding.tvDraft};
    }

    @Override
    protected void onBindClick(View v) {
        // Article reports 0 and video reports 1, each guarded against a null consumer. The two
        // activity texts share one case and open the task list.
        switch (v.getId()) {
            case com.galvafen.camp.R.id.layArticle:
                if (consumer != null) {
                    consumer.accept(0);
                }
                break;
            case com.galvafen.camp.R.id.layVideo:
                if (consumer != null) {
                    consumer.accept(1);
                }
                break;
            case com.galvafen.camp.R.id.tvActivity:
            case com.galvafen.camp.R.id.tvActivitySub:
                // These casts require the dialog to have been built with an Activity context; any
                // other Context throws ClassCastException here.
                CreationTaskListActivity.actionStart((Activity) context);
                break;
            case com.galvafen.camp.R.id.tvDraft:
                DraftListActivity.actionStart((Activity) context);
                break;
        }
        dismiss();
    }
}
