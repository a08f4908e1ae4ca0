/*
 * Hosts the content data screen. The article tab is always present, and the video and moment tabs
 * are added only when their BlockParams flags equal 1. createFragmentBeans builds the list,
 * initView turns each bean into a tab in list order, and a selected tab's position picks the bean
 * the FragmentController switches to. The first bean is shown at start, and the two CallBack
 * methods supply the fragment manager and container id.
 */
package com.galvafen.camp.ui.mine.creation.data;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityDataTabBinding;
import com.galvafen.camp.ui.mine.creation.fragment.ArticleDataFragment;
import com.galvafen.camp.ui.mine.creation.fragment.MomentDataFragment;
import com.galvafen.camp.ui.mine.creation.fragment.VideoDataFragment;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于个人管理内容数据页面（文章、视频、动态列表）
 */

public class MineArticleDataActivity extends BaseActivity<ActivityDataTabBinding> implements FragmentController.CallBack {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, MineArticleDataActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Fragment创建器
     */
    FragmentController fragmentController;

    /**
     * Beans are appended conditionally, so a tab's position locates its bean, not the FragmentBean
     * id. With video off and moment on, the list is article then moment, so the moment tab is at
     * position 1 while its id is 3.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    @Override
    protected void initView() {
        setActivityTitle("内容数据");

        //创建模块形式的Fragment
        createFragmentBeans();

        TabLayout tabLayout = mBinding.tabLayout;


        for (FragmentBean fragmentBean : fragmentBeans) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(fragmentBean.getName());
            tabLayout.addTab(tab);
        }

        // Registered after addTab, so the first tab's automatic selection skips this listener
        // while fragmentController is still null.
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
        // Article data is always added first, so index 0 exists even when both optional tabs are
        // off.
        fragmentController.switchItem(fragmentBeans.get(0));

    }

    /**
     * 添加所有可用的Fragment
     */
    private void createFragmentBeans() {
        //文章数据
        FragmentBean articleDataBean = new FragmentBean(1, "文章数据", ArticleDataFragment.class);
        fragmentBeans.add(articleDataBean);

        //视频数据
        if (BlockParams.getVideo() == 1) {
            FragmentBean videoDataBean = new FragmentBean(2, "视频数据", VideoDataFragment.class);
            fragmentBeans.add(videoDataBean);
        }

        //动态数据
        if (BlockParams.getMoment() == 1) {
            FragmentBean momentDataBean = new FragmentBean(3, "动态数据", MomentDataFragment.class);
            fragmentBeans.add(momentDataBean);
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
