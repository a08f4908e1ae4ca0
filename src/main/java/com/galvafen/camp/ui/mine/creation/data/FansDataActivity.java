/*
 * Hosts a two-tab screen of fan data and the fan list. createFragmentBeans fills fragmentBeans,
 * initView adds one tab for each bean in list order, and selecting a tab switches the
 * FragmentController to the bean at the same index. The controller is built with this activity as
 * its CallBack and gets its fragment manager and container id from the two methods at the end of
 * the class.
 */
package com.galvafen.camp.ui.mine.creation.data;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityDataTabBinding;
import com.galvafen.camp.ui.mine.creation.fragment.FansDataFragment;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.hawk.LoginSp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 粉丝数据页面（粉丝数据、粉丝列表）
 */

public class FansDataActivity extends BaseActivity<ActivityDataTabBinding> implements FragmentController.CallBack{

    public static void actionStart(Activity activity){
        Intent intent = new Intent(activity, FansDataActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    /**
     * Fragment创建器
     */
    FragmentController fragmentController;

    /**
     * Tab positions index this list directly, so tabs must be added in the same order as the
     * beans.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    @Override
    protected void initView() {
        setActivityTitle("粉丝数据");

        //创建模块形式的Fragment
        createFragmentBeans();

        TabLayout tabLayout = mBinding.tabLayout;


        for (FragmentBean fragmentBean : fragmentBeans){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(fragmentBean.getName());
            tabLayout.addTab(tab);
        }

        // The listener is attached after the tabs exist, so TabLayout's automatic selection of the
        // first added tab does not reach it. This matters because fragmentController is still null
        // here and is only assigned below.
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
        // Shows the first bean explicitly, because the initial tab selection never triggered the
        // listener.
        fragmentController.switchItem(fragmentBeans.get(0));

    }

    /**
     * 添加所有可用的Fragment
     */
    private void createFragmentBeans() {
        //粉丝数据
        FragmentBean mineCreationDataBean = new FragmentBean(1,"粉丝数据", FansDataFragment.class);
        fragmentBeans.add(mineCreationDataBean);

        FragmentBean fansListFragment = new FragmentBean(2,"粉丝列表", FansListFragment.class);;
        // The logged-in user's id goes under the "userId" key, the same key FansListFragment reads
        // from its arguments.
        fansListFragment.putArgument("userId", LoginSp.getUserId());
        fragmentBeans.add(fansListFragment);
    }

    /**
     * This method and getFrameLayoutId answer the FragmentController built in initView, returning
     * the support fragment manager and the container id R.id.frameContent.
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
