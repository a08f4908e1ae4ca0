/*
 * Presents a single-field text editor and returns the entered text to the activity that launched
 * it. A caller packs an EditTextParams into the intent as JSON via actionStartForResult;
 * beforeSetContentView parses it back, initView applies title, initial text, hint, button label
 * and optional length limit, and a text watcher keeps the button state and counter in step with
 * each edit. Pressing the button sends the current text back under the extra STR with RESULT_OK
 * and closes the screen.
 */
package com.garratra.support.edittext;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.utils.EditCheckFormat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garratra.support.R;
import com.garratra.support.databinding.ActivityEditTextBinding;

public class EditTextActivity extends BaseActivity<ActivityEditTextBinding> {
    EditTextParams editTextParams;


    /**
     * params must be non-null since its reqCode is read; that same reqCode comes back to the
     * caller as the request code of the result.
     */
    public static void actionStartForResult(Activity activity, EditTextParams params) {
        Intent i = new Intent(activity, EditTextActivity.class);
        i.putExtra("BEAN", new Gson().toJson(params));
        activity.startActivityForResult(i, params.reqCode);
        // 设置从右向左的动画
        AnimatorController.startFromRight(activity);
    }


    @Override
    protected boolean beforeSetContentView() {
        String json = getIntent().getStringExtra("BEAN");
        // Gson yields null when the extra is absent or empty; that case is reported by returning
        // true, and a parsed object by returning false.
        editTextParams = new Gson().fromJson(json, new TypeToken<EditTextParams>() {
        }.getType());
        if (editTextParams == null) {
            return true;
        }
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle(editTextParams.title);
        if (!TextUtils.isEmpty(editTextParams.primaryText)) {
            mBinding.etText.setText(editTextParams.primaryText);
        }
        if (!TextUtils.isEmpty(editTextParams.hint)) {
            mBinding.etText.setHint(editTextParams.hint);
        }
        mBinding.btnAction.setText(TextUtils.isEmpty(editTextParams.actionText) ? "确认" : editTextParams.actionText);
        // A maxLength of zero or less means no limit: no filter is installed and the counter stays
        // hidden.
        if (editTextParams.maxLength > 0) {
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editTextParams.maxLength)});
            updateTipText();
        } else {
            mBinding.tvTip.setVisibility(View.GONE);
        }
        mBinding.etText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                checkLegal();
                updateTipText();
            }
        });
        checkLegal();
        mBinding.etText.requestFocus();
        // Places the cursor after any preset text, so typing appends to it.
        mBinding.etText.setSelection(mBinding.etText.getText() == null ? 0 : mBinding.etText.getText().length());
        KeyboardUtils.showSoftInput(mBinding.etText);
    }

    private void updateTipText() {
        if (editTextParams.maxLength <= 0) {
            return;
        }
        String s = EditCheckFormat.asString(mBinding.etText);
        int count = TextUtils.isEmpty(s) ? 0 : s.length();
        // %1s and %2s are minimum widths, not argument positions, so 3 of 20 prints (3/20) while 3
        // of 5 prints (3/ 5).
        mBinding.tvTip.setText(String.format("(%1s/%2s)", count, editTextParams.maxLength));
    }

    private void checkLegal() {
        String s = EditCheckFormat.asString(mBinding.etText);
        // Called once at start and after every edit, so the button's enabled state tracks whether
        // the field currently holds text.
        mBinding.btnAction.setEnabled(!TextUtils.isEmpty(s));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnAction
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnAction:
                attemptSaveText();
                break;
        }
    }

    private void attemptSaveText() {
        String s = EditCheckFormat.asString(mBinding.etText);
        Intent data = new Intent();
        data.putExtra("STR", s);
        setResult(RESULT_OK, data);
        finish();
    }
}
