/*
 * Builds the subscriptions screen as a tab bar over one content frame, with one
 * SubscribeListFragment tab per entity type. initView builds the tab list, mirrors it into the
 * TabLayout in the same order, and sends every tab selection to FragmentController. The activity
 * acts as the controller's CallBack, supplying the FragmentManager and the frame id.
 */
package com.galvafen.camp.ui.mine.favorite;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.galvafen.camp.ui.mine.favorite.fragment.SubscribeListFragment;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//我的订阅
public class MineSubscribeActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    /**
     * Ordered tab definitions: the entry at index i belongs to the tab at position i.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    /**
     * Created only at the end of initView.
     */
    FragmentController fragmentController;

    public static void actionStart(Activity activity){
        // Unlike the favorites screen, this one is launched without extras.
        Intent intent = new Intent(activity, MineSubscribeActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }


    @Override
    protected void initView() {
        setActivityTitle("我的订阅");

        createFragmentBeans();
        TabLayout tabLayout = mBinding.tabLayout;
        for (FragmentBean bean : fragmentBeans) {
            // Tabs are added in list order, so tab position matches the fragmentBeans index.
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab does not trigger onTabSelected while fragmentController is still null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With the moment flag off, only position 0 (专题) exists.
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
        // Index 0 always exists because 专题 is added unconditionally.
        fragmentController.switchItem(fragmentBeans.get(0));
    }


    private void createFragmentBeans() {
        // Both tabs share SubscribeListFragment and differ only in their entityType argument, 1 or
        // 2.
        FragmentBean bean = new FragmentBean(1,"专题", SubscribeListFragment.class);
        bean.putArgument("entityType",1);
        fragmentBeans.add(bean);

        // The 话题 tab is added only when BlockParams.getMoment() returns exactly 1, the same flag
        // that gates the 动态 favorites tab.
        if (BlockParams.getMoment() == 1){
            FragmentBean bean2 = new FragmentBean(2,"话题", SubscribeListFragment.class);
            bean2.putArgument("entityType",2);
            fragmentBeans.add(bean2);
        }
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        // Supplies FragmentController with the support FragmentManager.
        return getSupportFragmentManager();
    }

    @Override
    public int getFrameLayoutId() {
        // The container in the ActivityTabBinding layout that FragmentController's fragments are
        // placed into.
        return R.id.frameContent;
    }
}
