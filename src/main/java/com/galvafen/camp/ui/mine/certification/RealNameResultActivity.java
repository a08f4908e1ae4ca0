/*
 * Read-only screen that shows the real name and ID number passed in by RealNameActivity. Its
 * single button closes it with the finish-to-right transition.
 */
package com.galvafen.camp.ui.mine.certification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityRealNameResultBinding;
import com.jalnedor.controller.AnimatorController;

public class RealNameResultActivity extends BaseActivity<ActivityRealNameResultBinding> {
    String name, idCard;
    public static void actionStart(Activity mActivity, String name, String idCard){
        Intent intent = new Intent(mActivity, RealNameResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("idCard", idCard);
        mActivity.startActivity(intent);
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // The extras are read here, before initView formats them. If an extra is missing, its
        // field is null and String.format prints "null" after the label.
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("实名认证");

        mBinding.tvName.setText(String.format("真实姓名:%s", name));
        mBinding.idCard.setText(String.format("证件号码:%s", idCard));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnAction};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable())return;
        // btnAction is the only view registered in getClickViews, and tapping it closes the
        // screen.
        if(view.getId() == R.id.btnAction){
            finish();
            overridePendingTransitionFinishToRight();
        }
    }
}
