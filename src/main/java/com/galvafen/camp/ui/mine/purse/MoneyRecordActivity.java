/*
 * Shows the income and expense records as three tabs (all, income and expense) that each host the
 * same record fragment class. The tabs differ only by an optType argument. Tab positions index
 * directly into fragmentBeans, so the tab order and the bean order must stay the same. The
 * activity gives FragmentController its support fragment manager and container id, and the
 * controller swaps the visible fragment on each tab selection.
 */
package com.galvafen.camp.ui.mine.purse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.galvafen.camp.ui.mine.purse.fragment.MoneyRecordFragment;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class MoneyRecordActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    /**
     * Filled once by createFragmentBeans; entry i belongs to tab i.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    FragmentController fragmentController;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MoneyRecordActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("收支明细");
        createFragmentBeans();
        final TabLayout tabLayout = mBinding.tabLayout;
        for (FragmentBean fragmentBean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(fragmentBean.getName()));
        }
        // The listener is attached only after the tabs are added. The automatic selection of the
        // first tab therefore does not reach switchItem while fragmentController is still null.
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
        // The first bean is shown explicitly, because no selection callback fired for the first
        // tab.
        fragmentController.switchItem(fragmentBeans.get(0));
    }

    /**
     * The all tab passes no optType, income passes "1" and expense passes "0". The ids 1 to 3 are
     * different for each entry even though they share one fragment class.
     */
    private void createFragmentBeans() {
        FragmentBean item1 = new FragmentBean(1, "全部", MoneyRecordFragment.class);
        fragmentBeans.add(item1);

        FragmentBean item2 = new FragmentBean(2, "收入", MoneyRecordFragment.class);
        item2.putArgument("optType", "1");
        fragmentBeans.add(item2);

        FragmentBean item3 = new FragmentBean(3, "支出", MoneyRecordFragment.class);
        item3.putArgument("optType", "0");
        fragmentBeans.add(item3);
    }


    @Override
    public FragmentManager getActivityFragmentManager() {
        // Together with getFrameLayoutId, this tells FragmentController where to place the
        // fragments it switches.
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.frameContent;
    }
}
