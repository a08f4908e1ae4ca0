/*
 * Loads every subject in a single unpaged request and shows them in a list. A placeholder shows
 * loading until the request ends. Tapping a row opens SubjectDetailsActivity for that subject.
 */
package com.galvafen.camp.ui.subject;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.emptyview.LoadingEmptyView;
import com.galvafen.camp.databinding.ActivityListBinding;
import com.galvafen.camp.widget.adapter.SubjectAdapter;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;

import java.util.List;

/**
 * 全部专题列表
 */
public class SubjectListActivity extends BaseActivity<ActivityListBinding> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SubjectListActivity.class));
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("全部专题");
        mAdapter = new SubjectAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The placeholder is attached and set to loading before the request starts, so the empty
        // list shows progress.
        loadingEmptyView = new LoadingEmptyView.Builder(mActivity).built();
        mAdapter.setEmptyView(loadingEmptyView);
        loadingEmptyView.showLoading();
        // The request is asynchronous, so the click listener set just after it is in place before
        // any rows arrive.
        reqList();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SubjectBean bean = mAdapter.getData().get(position);
            SubjectDetailsActivity.actionStart(mActivity, bean);
        });
    }

    LoadingEmptyView loadingEmptyView;
    SubjectAdapter mAdapter;


    void reqList() {
        addDisposable(HttpManager.serviceApi()
                .getAllArticleSubjects(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<SubjectBean>>(this) {
                    @Override
                    protected void _onNext(List<SubjectBean> list) {
                        hideLoadingDialog();
                        // The placeholder is switched to empty. It is what remains visible when
                        // the list comes back empty.
                        loadingEmptyView.showEmpty();
                        // setNewInstance replaces the adapter's whole data list with the response.
                        mAdapter.setNewInstance(list);
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        // On failure the placeholder leaves its loading state and shows empty.
                        hideLoadingDialog();
                        loadingEmptyView.showEmpty();
                        AppToastManager.normal(message);
                    }
                }));
    }

}
