/*
 * Builds the favorites screen as a tab bar over one content frame, with one CollectListFragment
 * tab per entity type. The user id in the launching intent is checked before the layout is set.
 * initView builds the tab list, mirrors it into the TabLayout in the same order, then sends each
 * tab selection to FragmentController. The activity acts as the controller's CallBack and hands it
 * the FragmentManager and the frame id.
 */
package com.galvafen.camp.ui.mine.favorite;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTabBinding;
import com.galvafen.camp.ui.mine.favorite.fragment.CollectListFragment;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

//我的收藏
public class MineFavoriteActivity extends BaseActivity<ActivityTabBinding> implements FragmentController.CallBack {

    /**
     * Taken from the launching intent; it is 0 when the extra is missing.
     */
    long userId;

    /**
     * Ordered tab definitions: the entry at index i belongs to the tab at position i, so the list
     * must not be reordered once the tabs exist.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();
    /**
     * Created only at the end of initView.
     */
    FragmentController fragmentController;


    public static void actionStart(Activity activity, long userId){
        Intent intent = new Intent(activity, MineFavoriteActivity.class);
        // The id travels as a long extra under "userId", the same key that beforeSetContentView
        // reads back.
        intent.putExtra("userId",userId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }


    @Override
    protected boolean beforeSetContentView() {
        userId = getIntent().getLongExtra("userId",0);
        // Returns true for a missing or non-positive id: an absent extra gives the default 0,
        // which fails the check, and so does any negative value.
        if (userId <= 0) return true;
        return false;
    }


    @Override
    protected void initView() {
        setActivityTitle("我的收藏");

        createFragmentBeans();
        TabLayout tabLayout = mBinding.tabLayout;
        // Tabs are added in list order, so a tab's position is also the index that onTabSelected
        // uses into fragmentBeans.
        for (FragmentBean bean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }
        // The listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first added tab never reaches onTabSelected, which would otherwise run while
        // fragmentController is still null.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position maps to the list index, not to the bean id: with the 动态 flag off and
                // the 视频 flag on, tapping position 2 switches to the 视频 bean, whose id is 4.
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
        // Index 0 always exists because 资讯 is added unconditionally.
        fragmentController.switchItem(fragmentBeans.get(0));
    }


    private void createFragmentBeans() {
        // 资讯 and 电台 are always present, and they differ only in the entityType argument, 1 or 2,
        // that they give the shared CollectListFragment class.
        FragmentBean bean = new FragmentBean(1,"资讯", CollectListFragment.class);
        bean.putArgument("entityType",1);
        fragmentBeans.add(bean);

        FragmentBean bean1 = new FragmentBean(2,"电台", CollectListFragment.class);
        bean1.putArgument("entityType",2);
        fragmentBeans.add(bean1);

        // The 动态 and 视频 tabs appear only when their BlockParams flag equals 1, and any other value
        // leaves them out. Their ids and entityType values stay fixed even when an earlier tab is
        // skipped.
        if (BlockParams.getMoment() == 1){
            FragmentBean bean2 = new FragmentBean(3,"动态", CollectListFragment.class);
            bean2.putArgument("entityType",3);
            fragmentBeans.add(bean2);
        }

        if (BlockParams.getVideo() == 1){
            FragmentBean bean3 = new FragmentBean(4,"视频", CollectListFragment.class);
            bean3.putArgument("entityType",4);
            fragmentBeans.add(bean3);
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
