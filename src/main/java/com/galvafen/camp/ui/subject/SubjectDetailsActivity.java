/*
 * Shows one subject and a paged list of its articles. The subject arrives as JSON in the intent,
 * is parsed before the layout is set, and fills the header: cover, title, description, subscriber
 * count and subscribe button. Every onResume fetches the subject again by id and redraws the
 * header. The article list asks the server with the chosen sort order and hands each page to the
 * inherited pageController, while refresh and load-more page numbers come from the
 * SmartSimpleActivity base. Subscribing and unsubscribing flip the subject's flag and change its
 * count locally after the server confirms, then redraw the button.
 */
package com.galvafen.camp.ui.subject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.smart.SmartSimpleActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.app.LoginController;
import com.galvafen.camp.databinding.ActivitySubjectDetailsBinding;
import com.galvafen.camp.ui.details.ArticleDetailsActivity;
import com.galvafen.camp.widget.adapter.zx.MixArticleAdapter;
import com.galvafen.camp.widget.dialog.SelectItemDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleBean;
import com.jalnedor.bean.SubjectBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专题详情
 */
public class SubjectDetailsActivity extends SmartSimpleActivity<ActivitySubjectDetailsBinding, ArticleBean, MixArticleAdapter> {

    public static void actionStart(Activity activity, SubjectBean subjectBean) {
        Intent intent = new Intent(activity, SubjectDetailsActivity.class);
        // The bean travels as a Gson JSON string under "subjectBean", the same key that
        // beforeSetContentView reads.
        intent.putExtra("subjectBean", new Gson().toJson(subjectBean));
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the header is fetched again each time the
        // screen comes back into view.
        Map<String, Object> params = new MapParamsBuilder()
                .put("id", subjectBean.getId())
                .get();
        getSubjectBean(params);
    }
    // 类型0 - 最新，1 - 最热
    int currentTypeIndex = 0;

    SubjectBean subjectBean;

    @Override
    protected boolean beforeSetContentView() {

        String gsonStr =  getIntent().getStringExtra("subjectBean");
        // A missing or empty extra leaves subjectBean null.
        if (!TextUtils.isEmpty(gsonStr)) {
            subjectBean =  new Gson().fromJson(gsonStr, new TypeToken<SubjectBean>() {}.getType());
        }

        // Returns true exactly when no subject could be read from the intent. The base class
        // receives this flag.
        return  subjectBean == null;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both steps read subjectBean, so the header is filled and page 1 requested only after it
        // was parsed.
        setPageData();
        reqPageList(1);
    }

    void setPageData(){
        Glide.with(mActivity)
                .load(subjectBean.getImages())
                .into(mBinding.ivCover);
        // The public subscribe field is formatted into the count label.
        mBinding.tvSubscribeNumber.setText(String.format("%s人订阅", subjectBean.subscribe));
        mBinding.tvSubjectTitle.setText(subjectBean.getTitle());
        mBinding.tvDescribe.setText(subjectBean.getDescr());

        // refreshSubscribe rewrites the count label as well, so the add and cancel paths only need
        // to call it.
        refreshSubscribe();
    }

    void refreshSubscribe(){
        // Only a value of 1 counts as subscribed. Any other value shows the subscribe label in
        // black.
        if(subjectBean.isSubscribe() == 1){
            mBinding.btnSubscribe.setText("已订阅");
            mBinding.btnSubscribe.setTextColor(Color.parseColor("#aaaaaa"));
        }else{
            mBinding.btnSubscribe.setText("订阅专题");
            mBinding.btnSubscribe.setTextColor(Color.parseColor("#000000"));
        }

        mBinding.tvSubscribeNumber.setText(String.format("%s人订阅", subjectBean.subscribe));
    }

    @Override
    protected void setSmartView() {
        // Hands the base class the refresh layout and list it drives for pull-to-refresh and
        // load-more.
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;

    }

    @Override
    protected void onSmartItemClick(int position) {
        ArticleBean bean = mAdapter.getData().get(position);
        ArticleDetailsActivity.actionStart(mActivity, bean.getId(),bean.getTraceId());
    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        // The page number comes from the base class. This method only builds and sends the
        // request.
        reqPageList(currentPage);

    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected MixArticleAdapter getAdapter() {
        return new MixArticleAdapter(null);
    }
    void reqPageList(int currentPage) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("currentPage", currentPage)
                .put("pageSize", 20)
                .put("sortType", currentTypeIndex + 1)
                .put("subId", subjectBean.getId())
                .get();
        addDisposable(HttpManager.serviceApi()
                .getArticleBySub(params,
                        LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ArticleBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ArticleBean> bean) {
                        hideLoadingDialog();
                        // The page goes to the inherited pageController, which handles the list
                        // paging, rather than to the adapter directly.
                        pageController.makeData(bean);
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        // A failure only dismisses the dialog and shows the message. Nothing here
                        // changes the list.
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnSubscribe, mBinding.layType
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Returns early when the inherited clickable() check fails.
        if (!clickable()) {
            return;
        }
        switch (v.getId()) {

            case R.id.btnSubscribe:{
                // The subscription changes only when LoginController.checkLogin passes.
                if (LoginController.checkLogin(mActivity, true)) {
                    if(subjectBean == null)return;
                    // The dialog shown here is dismissed by both the success and error callbacks
                    // of the add and cancel requests.
                    showLoadingDialog();
                    // The current flag picks the request: subscribed leads to cancel, anything
                    // else leads to add.
                    if(subjectBean.isSubscribe() == 1){
                        cancelUserSubject();
                    }else{
                        addUserSubject();
                    }

                }
                break;
            }
            case R.id.layType: {
                List<Object> typeData = createTypeData();
                // The dialog opens with the current sort choice preselected.
                SelectItemDialog dialog = new SelectItemDialog(mActivity, typeData, currentTypeIndex);
                dialog.subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        // Choosing the sort already in use returns without a reload.
                        if (currentTypeIndex == integer) {
                            return;
                        }

                        currentTypeIndex = integer;
                        // Index 0 gets the first label and every other index the second, matching
                        // the order in createTypeData.
                        mBinding.evType.setText(currentTypeIndex == 0 ? "最新" : "最热");
                        // A new sort order restarts the list from page 1.
                        reqPageList(1);
                    }
                });
                dialog.show();
                break;
            }
        }
    }

    /**
     * The order of these entries defines the index: position 0 is sortType 1, and position 1 is
     * sortType 2.
     */
    private List<Object> createTypeData() {
        List<Object> typeData = new ArrayList<>();
        typeData.add("最新");
        typeData.add("最热");
        return typeData;
    }

    /**
     * Sends entityType 1 with the subject id. On success the count is raised locally rather than
     * fetched again: a count of 12 shows 13.
     */
    public void addUserSubject() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityType", 1)
                .put("entityId", subjectBean.getId())
                .get();
        addDisposable(HttpManager.serviceApi()
                .addUserSubject(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object result) {
                        hideLoadingDialog();
                        subjectBean.setSubscribe(1);
                        subjectBean.subscribe = subjectBean.subscribe + 1;
                        refreshSubscribe();
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Mirrors addUserSubject. On success the flag becomes 0 and the count drops by one, so 13
     * shows 12.
     */
    public void cancelUserSubject() {
        Map<String, Object> params = new MapParamsBuilder()
                .put("entityType", 1)
                .put("entityId", subjectBean.getId())
                .get();
        addDisposable(HttpManager.serviceApi()
                .cancelUserSubject(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object result) {
                        hideLoadingDialog();
                        subjectBean.setSubscribe(0);
                        subjectBean.subscribe = subjectBean.subscribe - 1;
                        refreshSubscribe();
                    }

                    @Override
                    protected void _onError(String message, String from) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    /**
     * Replaces the whole subject with the server's copy and redraws the header. On error the old
     * bean and header stay as they were.
     */
    public void getSubjectBean( Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
                .getArticleSubjectDetails(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<SubjectBean>(this) {
                    @Override
                    protected void _onNext(SubjectBean subjectBean) {
                        hideLoadingDialog();
                        // The qualified this is needed because the callback parameter has the same
                        // name as the field.
                        SubjectDetailsActivity.this.subjectBean = subjectBean;
                        setPageData();
                    }

                    @Override
                    protected void _onError(String message, String from) {

                        hideLoadingDialog();
                    }
                }));
    }
}
