/*
 * Manages the user's own content in tabs. The article tab is always present, and the video and
 * moment tabs appear only when BlockParams reports 1 for each. The "index" extra selects the
 * opening tab by position in the list actually built. Tab selections switch fragments through
 * FragmentController, and this activity supplies the fragment manager and container.
 */
package com.galvafen.camp.ui.mine.creation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityArticleManageBinding;
import com.galvafen.camp.ui.mine.creation.fragment.ArticleManageFragment;
import com.galvafen.camp.ui.mine.creation.fragment.MineMomentFragment;
import com.galvafen.camp.ui.mine.creation.fragment.MineVideoFragment;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿件管理
 */
public class ManuscriptManagerActivity extends BaseActivity<ActivityArticleManageBinding> implements FragmentController.CallBack {

    FragmentController fragmentController;
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    /**
     * A position in fragmentBeans, not a fixed kind. With video disabled, index 1 means the moment
     * tab. It must be less than the number of tabs built, or getTabAt and get fail to find an
     * entry.
     */
    int index;

    public static void actionStart(Activity activity, int index) {
        Intent intent = new Intent(activity, ManuscriptManagerActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        index = getIntent().getIntExtra("index", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("稿件管理");

        createFragmentBeans();

        TabLayout tabLayout = mBinding.tabLayout;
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
        // Created before selectTab, because selecting a different tab fires onTabSelected, which
        // uses fragmentController.
        fragmentController = new FragmentController(this);

        // For index 0 the first tab is already auto-selected, so selectTab only counts as a
        // reselect. The explicit switchItem that follows is what shows the fragment.
        tabLayout.selectTab(tabLayout.getTabAt(index));
        fragmentController.switchItem(fragmentBeans.get(index));
    }

    private void createFragmentBeans() {
        // The article tab has no condition, so the list is never empty and index 0 is always
        // valid.
        FragmentBean articleBean = new FragmentBean(1, "文章", ArticleManageFragment.class);
        fragmentBeans.add(articleBean);

        // The tab order is fixed as article, video, moment, with the disabled ones left out.
        if (BlockParams.getVideo() == 1) {
            FragmentBean videoBean = new FragmentBean(2, "视频", MineVideoFragment.class);
            fragmentBeans.add(videoBean);
        }

        if (BlockParams.getMoment() == 1) {
            FragmentBean momentBean = new FragmentBean(3, "动态", MineMomentFragment.class);
            fragmentBeans.add(momentBean);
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
