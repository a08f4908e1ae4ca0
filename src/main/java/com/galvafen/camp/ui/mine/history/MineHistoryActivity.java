/*
 * Hosts the history lists as tabs, each backed by a HistoryListFragment with its own entityType
 * argument, and lets FragmentController swap the shown fragment when a tab is chosen. initView
 * builds the fragment list and adds one tab per entry in the same order, so a tab's position
 * indexes fragmentBeans. It then shows the first entry.
 */
package com.galvafen.camp.ui.mine.history;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-历史记录
 */
public class MineHistoryActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    List<FragmentBean> fragmentBeans = new ArrayList<>();
    FragmentController fragmentController;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MineHistoryActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("历史记录");
        createFragmentBeans();
        TabLayout tabLayout = mBinding.tabLayout;
        for (FragmentBean fragmentBean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(fragmentBean.getName()));
        }
        // The listener is attached only after all tabs exist: TabLayout selects the first tab
        // added, and a callback at that moment would reach switchItem while fragmentController is
        // still null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragmentController.switchItem(fragmentBeans.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragmentController = new FragmentController(this);
        // That automatic selection fires no callback, so the first fragment is shown here
        // explicitly.
        fragmentController.switchItem(fragmentBeans.get(0));
    }

    private void createFragmentBeans() {
        FragmentBean fragmentBean = new FragmentBean(1, "浏览", HistoryListFragment.class);
        fragmentBean.putArgument("entityType", 1);
        fragmentBeans.add(fragmentBean);

        fragmentBean = new FragmentBean(2, "收听", HistoryListFragment.class);
        fragmentBean.putArgument("entityType", 3);
        fragmentBeans.add(fragmentBean);

        // The video tab exists only when BlockParams.getVideo() is 1, giving two or three tabs;
        // the bean ids 1 to 3 differ from the entityType values 1, 3 and 4 that the fragments
        // send.
        if (BlockParams.getVideo() == 1) {
            fragmentBean = new FragmentBean(3, "播放", HistoryListFragment.class);
            fragmentBean.putArgument("entityType", 4);
            fragmentBeans.add(fragmentBean);
        }
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.frameContent;
    }
}
