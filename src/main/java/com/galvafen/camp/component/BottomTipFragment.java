/*
 * Builds the login tip line from string resources, turning the two embedded document titles into
 * coloured clickable spans that open the matching text screen, and exposes the agreement checkbox
 * state through isChecked.
 */
package com.galvafen.camp.component;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentBottomTipBinding;
import com.galvafen.camp.ui.text.TextActivity;
import com.jalnedor.utils.SpanUtils;

public class BottomTipFragment extends BaseFragment<FragmentBottomTipBinding> {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initBottomTip();
    }

    private void initBottomTip() {
        String title1 = getResources().getString(R.string.extra2);
        String title2 = getResources().getString(R.string.extra3);
        String title = getResources().getString(R.string.tipLogin);
        // tipLogin is used as a format string, with title1 and title2 filling its first and second
        // placeholders.
        title = String.format(title, title1, title2);
        SpannableString spannableString = SpanUtils.generateSpannableString(new SpanUtils.SpanParams()
                .setOriginalStr(title)
                .setTargetCollection(new String[]{title1, title2})
                .setTargetColor(Color.parseColor("#E21B23"))
                .setConsumer(this::onclickTip));
        mBinding.tvBottomTip.setText(spannableString);
        mBinding.tvBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped span from staying shaded.
        mBinding.tvBottomTip.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * pos is the span's index in the target array, so 0 is title1 and 1 is title2; taps are
     * dropped whenever clickable() returns false.
     */
    private void onclickTip(int pos) {
        if (!clickable()) return;
        switch (pos) {
            case 0:
                TextActivity.actionStart(mActivity, 1, "用户协议");
                break;

            case 1:
                TextActivity.actionStart(mActivity, 2, "隐私政策");
                break;
        }
    }

    public boolean isChecked() {
        return mBinding.checkbox.isChecked();
    }
}
