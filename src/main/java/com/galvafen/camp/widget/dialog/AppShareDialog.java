/*
 * Bottom share sheet whose action rows can be hidden one by one and whose taps are reported as
 * integer codes. The host calls setActions before the view is built. initView then turns each flag
 * into VISIBLE or GONE. onBindClick maps the tapped row to a code for the dialog's consumer and
 * then dismisses on every click.
 */
package com.galvafen.camp.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.obrinia.base.R;
import com.obrinia.ui.dialog.BaseDialog;
import com.obrinia.ui.dialog.params.WindowParams;
import com.galvafen.camp.databinding.DialogArticleShareBinding;

public class AppShareDialog extends BaseDialog<DialogArticleShareBinding, Integer> {

    /**
     * Every action is visible unless setActions turns it off.
     */
    boolean enableWxChat = true,
    enableWxCircle = true,
    enableWeibo = true,
    enableCopy = true,
    enableTextSize = true,
    enableReport = true,
    enableCollect = true,
    enableDisLike = true;


    public AppShareDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }


    /**
     * Only takes effect if called before initView runs, because the flags are read just once there
     * to set visibility.
     */
    public void setActions(boolean enableWxChat,
                           boolean enableWxCircle,
                           boolean enableWeibo,
                           boolean enableCopy,
                           boolean enableTextSize,
                           boolean enableReport,
                           boolean enableCollect,
                           boolean enableDisLike) {
        this.enableWxChat = enableWxChat;
        this.enableWxCircle = enableWxCircle;
        this.enableWeibo = enableWeibo;
        this.enableCopy = enableCopy;
        this.enableTextSize = enableTextSize;
        this.enableReport = enableReport;
        this.enableCollect = enableCollect;
        this.enableDisLike = enableDisLike;
    }

    @Override
    protected void initView(View rootView) {

        // GONE rather than INVISIBLE, so hidden rows give up their space in the sheet.
        mBinding.layWx.setVisibility(enableWxChat ? View.VISIBLE : View.GONE);
        mBinding.layWxCircle.setVisibility(enableWxCircle ? View.VISIBLE : View.GONE);
        mBinding.layWeiBo.setVisibility(enableWeibo ? View.VISIBLE : View.GONE);
        mBinding.layCopyLink.setVisibility(enableCopy ? View.VISIBLE : View.GONE);
        mBinding.layTextSize.setVisibility(enableTextSize ? View.VISIBLE : View.GONE);
        mBinding.layReport.setVisibility(enableReport ? View.VISIBLE : View.GONE);
        mBinding.layCollect.setVisibility(enableCollect ? View.VISIBLE : View.GONE);
        mBinding.layDisLike.setVisibility(enableDisLike ? View.VISIBLE : View.GONE);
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
                mBinding.tvCancel,

                mBinding.layWx,
                mBinding.layWxCircle,
                mBinding.layWeiBo,
                mBinding.layCopyLink,
                mBinding.layTextSize,
                mBinding.layReport,
                mBinding.layCollect,
                mBinding.layDisLike
        };
    }

    @Override
    protected void onBindClick(View view) {
        int id = view.getId();

        // Codes are layWx 1, layWxCircle 2, layWeiBo 3, layReport 4, layCopyLink 5, layCollect 6,
        // layDisLike 7 and layTextSize 8. They do not follow the click-view order, so the host
        // must match on these values. tvCancel hits no case and only dismisses.
        switch (id) {
            case com.galvafen.camp.R.id.layWx:
                consumer.accept(1);
                break;

            case com.galvafen.camp.R.id.layWxCircle:
                consumer.accept(2);
                break;
            case com.galvafen.camp.R.id.layWeiBo:
                consumer.accept(3);
                break;

            case com.galvafen.camp.R.id.layReport:
                consumer.accept(4);
                break;
            case com.galvafen.camp.R.id.layCopyLink:
                consumer.accept(5);
                break;

            case com.galvafen.camp.R.id.layCollect:
                consumer.accept(6);
                break;

            case com.galvafen.camp.R.id.layDisLike:
                consumer.accept(7);
                break;

            case com.galvafen.camp.R.id.layTextSize:
                consumer.accept(8);
                break;

        }
        // Runs for every click, action rows included, so the sheet closes after a single choice.
        dismiss();
    }
}
