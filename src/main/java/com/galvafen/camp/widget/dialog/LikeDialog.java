/*
 * Centered notice that shows a nickname and a like count and closes only through tvOk. Both values
 * come from the constructor and are written once in initView. The count is turned to text with
 * String.valueOf, so 0 shows as "0".
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.jalnedor.utils.DensityUtils;
import com.galvafen.camp.databinding.DialogLikeBinding;

public class LikeDialog extends BaseDialog<DialogLikeBinding, Integer> {

    int number;
    String nickname;
    boolean cancelOutside;

    public LikeDialog(Context context, int number, String nickname, boolean cancelOutside) {
        super(context, R.style.MineDialog_CenterDialog);
        this.number = number;
        this.nickname = nickname;
        this.cancelOutside = cancelOutside;
    }

    @Override
    protected void initView(View rootView) {
        if (mBinding != null) {
            mBinding.tvName.setText(nickname);
            mBinding.likeNumber.setText(String.valueOf(number));
        }
    }

    @Override
    protected WindowParams getWindowParams() {
        // Width is 82% of the screen, truncated to int: a 1080 px screen gives 885.
        return new WindowParams()
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setWidth((int) (DensityUtils.getScreenWidth() * 0.82f));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvOk
        };
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();
        if (id == com.galvafen.camp.R.id.tvOk) {
            dismiss();
        }
    }
}
