/*
 * Shows creation events in two tabs, "in progress" and "ended". Both tabs use EventListFragment
 * and differ only in the "status" argument, 1 or 2. Tab positions line up one-to-one with
 * fragmentBeans. A tab selection looks up the bean at the same index and passes it to
 * FragmentController, which uses this activity as its CallBack to reach the fragment manager and
 * container.
 */
package com.galvafen.camp.ui.mine.creation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.galvafen.camp.ui.mine.creation.fragment.EventListFragment;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作活动列表
 */
public class CreationTaskListActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    /**
     * The list order must match the order in which tabs are added, because tab positions index
     * into this list.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    FragmentController fragmentController;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, CreationTaskListActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("创作活动");

        createFragmentBeans();

        TabLayout tabLayout = mBinding.tabLayout;
        // The tabs are added before the listener is attached, so TabLayout's automatic selection
        // of the first tab fires no callback. The explicit switchItem below shows the first
        // fragment instead.
        for (FragmentBean bean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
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
        // Assigned before any user tap can reach onTabSelected, which dereferences it.
        fragmentController = new FragmentController(this);
        fragmentController.switchItem(fragmentBeans.get(0));
    }

    private void createFragmentBeans() {
        // The same fragment class serves both tabs; the "status" argument (1 or 2) is what tells
        // the instances apart.
        FragmentBean commentBean = new FragmentBean(1, "进行中", EventListFragment.class);
        FragmentBean notBean = new FragmentBean(2, "已结束", EventListFragment.class);
        commentBean.putArgument("status", 1);
        notBean.putArgument("status", 2);

        fragmentBeans.add(commentBean);
        fragmentBeans.add(notBean);
    }

    /**
     * Supplies the support fragment manager to FragmentController.
     */
    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.frameContent;
    }
}
