/*
 * Hosts a FansListFragment for the user whose id arrives in the "userId" extra. The activity only
 * sets the title and passes that id on through the fragment's arguments.
 */
package com.galvafen.camp.ui.mine.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityFansListBinding;
import com.galvafen.camp.ui.mine.creation.data.FansListFragment;
import com.jalnedor.controller.AnimatorController;

/**
 * @description: 粉丝列表
 */

public class FansListActivity extends BaseActivity<ActivityFansListBinding> {

    /**
     * The caller passes the id of the user whose fans are listed.
     */
    public static void actionStart(Activity activity,long userId){
        Intent intent = new Intent(activity,FansListActivity.class);
        intent.putExtra("userId",userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    FansListFragment fansListFragment;
    long userId;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra defaults to 0, so the method returns true exactly when the id is absent
        // or not positive; for example, 0 gives true.
        userId = getIntent().getLongExtra("userId",0);
        return userId <= 0;
    }

    @Override
    protected void initView() {
        setActivityTitle("粉丝");
        fansListFragment = new FansListFragment();
        Bundle bundle = new Bundle();
        // The fragment gets the id under the same "userId" key in its arguments.
        bundle.putLong("userId",userId);
        fansListFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayout,fansListFragment)
                .commit();
    }
}
