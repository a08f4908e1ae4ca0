package com.obrinia.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.LayoutPwdKeyboardBinding;

/**
 * Number pad (R.layout.layout_pwd_keyboard) that types into a CodeView: the digit keys append,
 * the delete key removes the last digit and the hide key hides the pad.
 */
public class KeyboardView extends FrameLayout {
    private final LayoutPwdKeyboardBinding mBinding;
    private CodeView codeView;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutPwdKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        TextView[] digits = {mBinding.keyboard0, mBinding.keyboard1, mBinding.keyboard2, mBinding.keyboard3,
                mBinding.keyboard4, mBinding.keyboard5, mBinding.keyboard6, mBinding.keyboard7,
                mBinding.keyboard8, mBinding.keyboard9};
        for (int i = 0; i < digits.length; i++) {
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> {
                if (codeView != null) {
                    codeView.input(digit);
                }
            });
        }
        mBinding.keyboardDelete.setOnClickListener(v -> {
            if (codeView != null) {
                codeView.delete();
            }
        });
        mBinding.keyboardHide.setOnClickListener(v -> hide());
    }

    public void setCodeView(CodeView codeView) {
        this.codeView = codeView;
    }

    /**
     * Shows the pad, sliding it up from the bottom when it was hidden.
     */
    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.appear_from_bottom));
        }
    }

    public void hide() {
        clearAnimation();
        setVisibility(View.GONE);
    }
}
