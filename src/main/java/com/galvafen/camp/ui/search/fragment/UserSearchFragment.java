/*
 * Runs the user search: it sends the inherited keyword, sort type and day filter with type 6 and
 * fills a paged list of users. doPageSearch always starts again from page 1, and load-more asks
 * for the page after the last one the server returned. The search keyword is handed to the adapter
 * in two places, at setup and before each new search, so the adapter always holds the current
 * keyword. Tapping a row opens that user's home page by id.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.app.CommonUtils;
import com.galvafen.camp.databinding.SimpleRecyclerviewBinding;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.widget.adapter.user.UserAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class UserSearchFragment extends SearchBaseFragment<SimpleRecyclerviewBinding> {

    @Override
    protected Integer getIndex() {
        // Matches the "type" value of 6 that reqPageList sends.
        return 6;
    }

    LoadingEmptyView loadingEmptyView;

    @Override
    protected void doPageSearch() {
        // The placeholder exists only after initView, so a search started earlier just sends the
        // request.
        if (loadingEmptyView != null) {
            loadingEmptyView.showLoading();
        }
        // The adapter gets the new keyword before the request, so rows from the new results use
        // it. Before initView the adapter is null, and initView applies the keyword instead.
        if (mAdapter != null) {
            mAdapter.setKeyWord(pageKeyword);
        }
        reqPageList(1);
    }

    UserAdapter1 mAdapter;
    /**
     * Starts at 0 and is changed only by a successful response, so the first load-more after page
     * 1 asks for page 2.
     */
    int currentPage = 0;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

        mAdapter=new UserAdapter1(null);
        // Gives the new adapter the keyword already held, in case a search ran before the view was
        // built.
        mAdapter.setKeyWord(pageKeyword);
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(loadingEmptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserEntity bean = mAdapter.getData().get(position);
            // Only the user's id is passed on to open the home page.
            CommonUtils.toUserHomePage(mActivity,bean.getId());
        });
        loadingEmptyView.showLoading();
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            reqPageList(currentPage + 1);
        });


        // The base initView is called only after the adapter, placeholder and load-more listener
        // exist.
        super.initView(v, savedInstanceState);
    }

    /**
     * The currentPage parameter shadows the field, and the field takes the page number from the
     * response instead.
     */
    void reqPageList(int currentPage) {
        Map<String, Object> map = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 6)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getUserByTypeKeyword(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<UserEntity>>(this) {
                    @Override
                    protected void _onNext(PageBean<UserEntity> bean) {
                        // Switches the placeholder to its empty state, which is what remains
                        // visible if no users come back.
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        // remember the loaded page so load-more requests the next one
                        UserSearchFragment.this.currentPage = bean.getCurrentPage();
                        // A page-1 response replaces the rows. Any other page number is appended
                        // after the existing rows.
                        if (bean.getCurrentPage() == 1) {
                            mAdapter.getData().clear();
                        }
                        // A null list is skipped, but the adapter is still refreshed and the
                        // load-more state still set.
                        if (bean.getList() != null) {
                            mAdapter.getData().addAll(bean.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // hasNextPage decides whether load-more stays available (loadMoreComplete)
                        // or is closed (loadMoreEnd).
                        if (bean.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        // The page counter is not advanced on failure, so retrying load-more asks
                        // for the same page again.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        AppToastManager.normal(message);
                    }
                }));
    }
}
