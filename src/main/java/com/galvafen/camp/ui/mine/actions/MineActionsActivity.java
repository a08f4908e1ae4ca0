/*
 * Hosts the user's interaction lists as tabs, one for likes and one for comments, above a single
 * content frame. The tab list and the FragmentController are kept in step by index. Tab position N
 * shows fragmentBeans entry N, and the controller places the fragment into the frame named by
 * getFrameLayoutId, using the support fragment manager.
 */
package com.galvafen.camp.ui.mine.actions;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineActionsActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    /**
     * The order of this list defines the tab order. Tab positions are used as indexes into it.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    FragmentController fragmentController;

    /**
     * Opens the screen and plays the slide-in-from-right transition on the calling activity.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MineActionsActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("我的互动");
        createFragmentBeans();
        TabLayout tabLayout = mBinding.tabLayout;
        // Tabs are added in list order, so tab.getPosition() lines up with fragmentBeans indexes
        // in the listener below.
        for (FragmentBean fragmentBean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(fragmentBean.getName()));
        }
        // TabLayout selects the first tab automatically when it is added. Because the listener is
        // registered only after the tabs exist, that selection fires no callback while
        // fragmentController is still null.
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
        // The listener never ran for the automatic first-tab selection, so the first fragment is
        // shown explicitly here once the controller exists.
        fragmentController.switchItem(fragmentBeans.get(0));
    }

    private void createFragmentBeans() {
        // Likes come first, so the likes list is what opens on entry.
        FragmentBean praise = new FragmentBean(1, "点赞", MinePraiseFragment.class);
        fragmentBeans.add(praise);
        FragmentBean comment = new FragmentBean(2,"评论", MineCommentFragment.class);
        fragmentBeans.add(comment);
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
