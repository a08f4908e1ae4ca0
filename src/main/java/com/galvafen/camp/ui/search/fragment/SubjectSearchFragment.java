/*
 * Runs the subject search for this page: it sends the keyword, sort type and day filter inherited
 * from SearchBaseFragment along with type 5, and fills a paged list. doPageSearch always asks for
 * page 1, and the adapter's load-more listener asks for the page after currentPage. The shared
 * response handler clears the rows only for page 1, so a new search replaces the list and later
 * pages are appended to it. Tapping a row opens SubjectDetailsActivity for that subject.
 */
package com.galvafen.camp.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.databinding.SimpleRecyclerviewBinding;
import com.galvafen.camp.ui.search.SearchBaseFragment;
import com.galvafen.camp.ui.subject.SubjectDetailsActivity;
import com.galvafen.camp.widget.adapter.SubjectAdapter1;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;

import java.util.Map;

public class SubjectSearchFragment extends SearchBaseFragment<SimpleRecyclerviewBinding> {

    @Override
    protected Integer getIndex() {
        // Matches the "type" value of 5 that reqPageList sends.
        return 5;
    }

    LoadingEmptyView loadingEmptyView;

    @Override
    public void doPageSearch() {
        // loadingEmptyView is only assigned in initView, so a search fired before that skips the
        // placeholder and still sends the request.
        if (loadingEmptyView != null) {
            loadingEmptyView.showLoading();
        }
        reqPageList(1);
    }

    SubjectAdapter1 mAdapter;
    /**
     * Starts at 0 and is only changed by a successful response. Load-more asks for currentPage +
     * 1, so after page 1 loads the next request is for page 2.
     */
    int currentPage = 0;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // The adapter starts with no data and gets its rows from the responses.
        mAdapter = new SubjectAdapter1(null);
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(loadingEmptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubjectBean bean = mAdapter.getData().get(position);
            SubjectDetailsActivity.actionStart(mActivity, bean);
        });
        loadingEmptyView.showLoading();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            reqPageList(currentPage + 1);
        });

        // The base initView runs last, after the adapter, placeholder and listeners are already in
        // place.
        super.initView(v, savedInstanceState);
    }

    /**
     * The parameter shadows the currentPage field. The field is updated only from the server's
     * reply, not from the page that was asked for.
     */
    void reqPageList(int currentPage) {
        // "days" goes through putIntegerNoZero, while the other values use plain put. The page
        // size is fixed at 20.
        Map<String, Object> map = new MapParamsBuilder()
                .putIntegerNoZero("days", pageDays)
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("keyword", pageKeyword)
                .put("sortType", pageSortType)
                .put("type", 5)
                .get();
        addDisposable(HttpManager.serviceApi()
                .getSubjectByTypeKeyword(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<SubjectBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<SubjectBean> bean) {
                        hideLoadingDialog();
                        // Moves the placeholder from loading to empty, which is what stays visible
                        // if the page brings no rows.
                        loadingEmptyView.showEmpty();
                        // remember the loaded page so load-more requests the next one
                        SubjectSearchFragment.this.currentPage = bean.getCurrentPage();
                        // Page 1 starts a fresh result set, so the old rows are dropped before the
                        // new ones go in.
                        if (bean.getCurrentPage() == 1) {
                            mAdapter.getData().clear();
                        }
                        // A null list adds nothing, but the page number and load-more state are
                        // still updated.
                        if (bean.getList() != null) {
                            mAdapter.getData().addAll(bean.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // loadMoreComplete allows another load-more. loadMoreEnd marks the list as
                        // finished, so no further page is asked for.
                        if (bean.hasNextPage()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        // On failure currentPage is left as it was, so a retry after loadMoreFail
                        // asks for the same page again.
                        loadingEmptyView.showEmpty();
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }));
    }
}
