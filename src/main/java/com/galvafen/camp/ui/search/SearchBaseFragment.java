/*
 * Base for each search results page: it keeps the keyword, day filter and sort type of its own
 * last search and compares them with the values shared in the activity-scoped SearchViewModel. A
 * page searches again on creation, or when the shared index turns to its own getIndex(), but only
 * if those values differ. Subclasses make the request in doPageSearch and can move tabs or report
 * loading through the ViewModel.
 */
package com.galvafen.camp.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.viewmodel.SearchViewModel;

public abstract class SearchBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    /**
     * Parameters of this page's last search. They start as "" and 0, the same defaults the getters
     * return for unset values, so a fresh page created before any keyword is entered does not
     * search.
     */
    protected String pageKeyword = "";
    protected int pageSortType;
    protected int pageDays;

    SearchViewModel searchViewModel;


    @Override
    protected void initView(View parentView,  Bundle saveInstanceState) {
        initViewModel();
        if (isNeedUpdateData()) {
            doSearch(getCurrentKeyword(), getCurrentDays(), getCurrentSortType());
        }
    }

    boolean isNeedUpdateData() {
        String keyword = getCurrentKeyword();
        int days = getCurrentDays();
        int sortType = getCurrentSortType();

        return  days != pageDays ||  sortType != pageSortType ||!keyword.equals(pageKeyword);
    }

    /**
     * Final so that the page parameters are always stored before doPageSearch runs; SearchActivity
     * calls this directly for the shown page.
     */
    public final void doSearch(String keyword, int days, int sortType) {
        this.pageKeyword = keyword;
        this.pageDays = days;
        this.pageSortType = sortType;

        doPageSearch();
    }

    protected abstract void doPageSearch();


    protected void requestSwitchItem(int position) {
        if (searchViewModel != null) {
            searchViewModel.getCurrentIndex().setValue(position);
        }
    }

    private void initViewModel() {
        searchViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(SearchViewModel.class);

        Observer<Integer> indexObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                onIndexChanged(integer);
            }
        };
        // Bound to the view lifecycle, so the observer is removed when the fragment's view is
        // destroyed and a recreated view registers a fresh one.
        searchViewModel.getCurrentIndex().observe(getViewLifecycleOwner(), indexObserver);

    }

    protected void onIndexChanged(Integer integer) {
        if (integer != null && integer.intValue() == getIndex().intValue() && isNeedUpdateData()) {
            doSearch(getCurrentKeyword(), getCurrentDays(), getCurrentSortType());
        }
    }

    /**
     * Writes 1 for loading and 0 for content to the shared status, and does nothing before
     * initViewModel has run.
     */
    protected void requestShowLoading() {
        if (searchViewModel != null) {
            searchViewModel.getCurrentStatus().setValue(1);
        }
    }


    protected void requestShowContent() {
        if (searchViewModel != null) {
            searchViewModel.getCurrentStatus().setValue(0);
        }
    }

    protected abstract Integer getIndex();


    /**
     * These getters read searchViewModel without a null check, so they need initViewModel to have
     * run first.
     */
    protected String getCurrentKeyword() {
        String keyword = searchViewModel.getCurrentKeyword().getValue();
        return TextUtils.isEmpty(keyword) ? "" : keyword;
    }


    protected int getCurrentDays() {
        Integer days = searchViewModel.getCurrentDays().getValue();
        return days == null ? 0 : days;
    }


    protected int getCurrentSortType() {
        Integer sortType = searchViewModel.getCurrentSortType().getValue();
        return sortType == null ? 0 : sortType;
    }
}
