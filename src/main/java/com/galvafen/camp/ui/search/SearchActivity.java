/*
 * Hosts the search screen: a keyword box, a row of category tabs each backed by a search fragment,
 * two filter pickers and a keyword history panel. The tabs, the fragments and this activity share
 * one SearchViewModel scoped to the activity, which holds the current tab index, keyword, day
 * filter and sort type. Selecting a tab writes the index to the ViewModel and swaps the fragment,
 * while a fragment can also write the index and the observer here moves the tab to match. A search
 * stores the keyword in the ViewModel and pushes the keyword, days and sort type into the page now
 * shown.
 */
package com.galvafen.camp.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivitySearchBinding;
import com.galvafen.camp.ui.search.fragment.ArticleSearchFragment;
import com.galvafen.camp.ui.search.fragment.CaseSearchFragment;
import com.galvafen.camp.ui.search.fragment.CourseSearchFragment;
import com.galvafen.camp.ui.search.fragment.HistoryKeywordFragment;
import com.galvafen.camp.ui.search.fragment.MixtureSearchFragment;
import com.galvafen.camp.ui.search.fragment.MomentSearchFragment;
import com.galvafen.camp.ui.search.fragment.SubjectSearchFragment;
import com.galvafen.camp.ui.search.fragment.UserSearchFragment;
import com.galvafen.camp.viewmodel.SearchViewModel;
import com.galvafen.camp.widget.dialog.BottomListDialog;
import com.jalnedor.bean.ActionEntity;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.global.FragmentBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.controller.FragmentController;
import com.jalnedor.utils.EditCheckFormat;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements FragmentController.CallBack,
        HistoryKeywordFragment.CallBack {

    /**
     * Position i in this list is tab i, so an index read from the TabLayout or the ViewModel picks
     * a bean directly.
     */
    List<FragmentBean> fragmentBeans = new ArrayList<>();

    FragmentController fragmentController;

    HistoryKeywordFragment historyKeywordFragment;

    /**
     * Id of the page to open first, read from the intent; it is matched against FragmentBean ids,
     * not tab positions.
     */
    int fragmentId;

    SearchViewModel searchViewModel;

    public static void actionStart(Activity activity, int fragmentId) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        fragmentId = getIntent().getIntExtra("fragmentId", 0);
        return super.beforeSetContentView();
    }

    /**
     * Order matters: the ViewModel must exist before the tabs get a listener that writes to it,
     * the bean list before the tabs are built from it, and the controller before selectTab can
     * fire onTabSelected, which calls switchItem.
     */
    @Override
    protected void initView() {
        initViewModel();
        createFragmentBeanList();
        reSetTabLayout();

        fragmentController = new FragmentController(this);

        historyKeywordFragment = new HistoryKeywordFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frameLayoutKeywordHistory, historyKeywordFragment, "HistoryKeywordFragment")
                .commit();

        // This only shows the history panel when the box is cleared; performSearch and
        // onClickKeyWord hide it, so typing alone leaves the panel as it is.
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mBinding.frameLayoutKeywordHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        int position = getPrimaryIndex();
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }

                return false;
            }
        });

        // When position is 0, the first tab is already selected from when it was added, so
        // selectTab fires no onTabSelected and this call makes sure a page is shown; for other
        // positions it repeats the switch.
        fragmentController.switchItem(fragmentBeans.get(position));
    }



    /**
     * Maps fragmentId to a tab position, which shifts when optional tabs are left out: with moment
     * off and course on, the ids run 0,1,2,4,5,6, so id 5 sits at position 4. Returns 0 when no
     * bean has the id.
     */
    private int getPrimaryIndex() {
        for (int i = 0; i < fragmentBeans.size(); i++) {
            FragmentBean fragmentBean = fragmentBeans.get(i);
            if (fragmentBean.getId() == fragmentId) {
                return i;
            }
        }

        return 0;
    }


    private void initViewModel() {
        searchViewModel = new ViewModelProvider(mActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(mActivity.getApplication()))
                .get(SearchViewModel.class);

        Observer<Integer> indexObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                onIndexChanged(integer);
            }
        };
        searchViewModel.getCurrentIndex().observe(this, indexObserver);

    }

    private void onIndexChanged(Integer integer) {
        // The check stops a loop: selecting a tab writes the index, which calls back here with a
        // position that is already selected, so nothing is selected again.
        if (mBinding.tabLayout.getSelectedTabPosition() != integer) {
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(integer));
        }
    }

    /**
     * Ids 0 to 2, 5 and 6 are always added; id 3 only when BlockParams.getMoment() returns 1, and
     * id 4 only when the stored BlockParams course flag is 1. Clearing first keeps a repeat call
     * from duplicating beans.
     */
    void createFragmentBeanList() {
        fragmentBeans.clear();

        fragmentBeans.add(new FragmentBean(0, "综合", MixtureSearchFragment.class));
        fragmentBeans.add(new FragmentBean(1, "资讯", ArticleSearchFragment.class));
        fragmentBeans.add(new FragmentBean(2, "案例", CaseSearchFragment.class));
        BlockParams blockParams = BlockParams.getFromHawk();
        int ynMoment = BlockParams.getMoment();
        if (ynMoment  == 1) {
            fragmentBeans.add(new FragmentBean(3, "动态", MomentSearchFragment.class));
        }
        if (blockParams.getCourse() == 1) {
            fragmentBeans.add(new FragmentBean(4, "课程", CourseSearchFragment.class));
        }
        fragmentBeans.add(new FragmentBean(5, "专题", SubjectSearchFragment.class));
        fragmentBeans.add(new FragmentBean(6, "用户", UserSearchFragment.class));
    }

    private void reSetTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        // Clearing the listeners and tabs lets a repeat call rebuild the tabs from fragmentBeans
        // without stacking listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        for(FragmentBean bean : fragmentBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //索引更改的时候，会调用onIndexChanged，以设置tab
                searchViewModel.getCurrentIndex().setValue(tab.getPosition());

                fragmentController.switchItem(fragmentBeans.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }


    @Override
    public int getFrameLayoutId() {
        return R.id.frameLayout;
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSearch, mBinding.layFilterSort, mBinding.layFilterDays};
    }

    /**
     * Only a non-empty keyword is saved to history and searched; an empty box does nothing.
     */
    void performSearch() {
        String keyword = EditCheckFormat.asString(mBinding.etSearch);
        if (!TextUtils.isEmpty(keyword)) {
            KeyboardUtils.hideSoftInput(mActivity);
            historyKeywordFragment.addSearchKeyword(keyword);
            doSearch();

            // 搜索后隐藏历史记录
            mBinding.frameLayoutKeywordHistory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;

        switch (v.getId()) {
            case R.id.layFilterSort:
                // Each choice stores its id in the ViewModel and reruns the search; doSearch
                // returns early while the box is empty, so a filter picked first still applies to
                // the next search.
                BottomListDialog sortListDialog = new BottomListDialog(mActivity, createSortList(), true);
                sortListDialog.subscribe(entity -> {
                    mBinding.tvSortType.setText(entity.getName());
                    searchViewModel.getCurrentSortType().setValue(entity.getId());
                    doSearch();
                });
                sortListDialog.show();
                break;

            case R.id.layFilterDays:
                BottomListDialog filterDaysDialog = new BottomListDialog(mActivity, createDaysList(), true);
                filterDaysDialog.subscribe(entity -> {
                    mBinding.tvFilterDays.setText(entity.getName());
                    searchViewModel.getCurrentDays().setValue(entity.getId());
                    doSearch();
                });
                filterDaysDialog.show();
                break;

            case R.id.tvSearch:
                performSearch();
                break;
        }
    }

    private List<ActionEntity> createSortList() {
        List<ActionEntity> list = new ArrayList<>();

        list.add(new ActionEntity(0, "综合排序"));
        list.add(new ActionEntity(1, "最新"));
        list.add(new ActionEntity(2, "最热"));

        return list;
    }

    /**
     * Ids are day counts sent as the days argument, and 0 matches the default used when nothing is
     * chosen; sort ids 0 to 2 work the same way for sortType.
     */
    private List<ActionEntity> createDaysList() {
        List<ActionEntity> list = new ArrayList<>();

        list.add(new ActionEntity(0, "时间不限"));
        list.add(new ActionEntity(3, "最近3天"));
        list.add(new ActionEntity(7, "最近一周"));
        list.add(new ActionEntity(30, "最近一月"));

        return list;
    }

    /**
     * Unlike performSearch, this does not add the keyword to history again, and an empty keyword
     * fills the box without searching because doSearch checks the box.
     */
    @Override
    public void onClickKeyWord(String keyword) {
        KeyboardUtils.hideSoftInput(mActivity);
        mBinding.frameLayoutKeywordHistory.setVisibility(View.GONE);
        mBinding.etSearch.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            mBinding.etSearch.setSelection(keyword.length());
        }
        doSearch();
    }

    /**
     * Reads the keyword from the box, so callers must fill the box first; unset days or sort type
     * are sent as 0. The shown fragment is cast to SearchBaseFragment, so every page in
     * fragmentBeans has to extend it; with no page shown, only the ViewModel keyword changes.
     */
    private void doSearch() {
        String keyword = EditCheckFormat.asString(mBinding.etSearch);
        if (TextUtils.isEmpty(keyword)) return;
        searchViewModel.getCurrentKeyword().setValue(keyword);

        Fragment shownFragment = fragmentController.getCurrentShownFragment();
        if (shownFragment != null) {
            Integer days = searchViewModel.getCurrentDays().getValue();
            Integer sortType = searchViewModel.getCurrentSortType().getValue();
            ((SearchBaseFragment) shownFragment).doSearch(keyword, days == null ? 0 : days,
                    sortType == null ? 0: sortType);
        }
    }
}
