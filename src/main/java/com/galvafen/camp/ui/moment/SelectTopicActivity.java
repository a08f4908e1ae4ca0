/*
 * Lets the user pick one topic from lists fetched from the server and hands it back to the calling
 * screen as JSON. initView builds four two-column grids (mine, recommended, all, search), wires a
 * search box, then requests the topic data. Once the data arrives it is kept in topicTotalBean,
 * which feeds both the three fixed grids and the keyword filter. A tap in any grid stores the
 * topic in selectOne and shows the submit button. Submit returns the stored topic through
 * setResult and closes.
 */
package com.galvafen.camp.ui.moment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinia.base.adapter.TextWatcherAdapter;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.ui.behavior.GridLayoutItemDecoration;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityTopicSelectBinding;
import com.galvafen.camp.widget.adapter.topic.TopicAdapter4;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.TopicTotalBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicActivity extends BaseActivity<ActivityTopicSelectBinding> {

    /**
     * Null until the first tap in any grid, then holds the most recently tapped topic; submit
     * reads it to build the result.
     */
    TopicBean selectOne;

    /**
     * The caller gets the chosen topic back in onActivityResult under the same requestCode, as a
     * JSON string extra named "topicBean".
     */
    public static void actionStartForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectTopicActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("选择话题");
        // The adapters must exist before getAllMomentSubject runs, because setPageData writes into
        // them when the response arrives.
        initRecyclerView();//RecyclerView初始化
        initSearchEditView();//搜索输入框
        getAllMomentSubject();//获取广场全部话题
    }

    private void initSearchEditView() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                //自动搜索输入的话题
                String keyword = s==null?"":s.toString();
                // This runs even for an empty keyword: isContainsKeyword then rejects every topic,
                // so the search grid is reset to an empty list and the search panel is hidden.
                filterSearchData(keyword);
                if (TextUtils.isEmpty(keyword)) {
                    mBinding.layNormalData.setVisibility(View.VISIBLE);
                    mBinding.laySearchData.setVisibility(View.GONE);
                } else {
                    mBinding.layNormalData.setVisibility(View.GONE);
                    mBinding.laySearchData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void filterSearchData(String keyword) {
        // Text typed before the server responds is ignored here, so the search grid keeps its
        // earlier contents.
        if (topicTotalBean == null) return;
        List<TopicBean> list = topicTotalBean.getList(Integer.MAX_VALUE);
        LL.V("list:"+new Gson().toJson(list));
        LL.V("keyword:"+keyword);
        // No topics means the search grid is left unchanged.
        if (list==null || list.isEmpty()) return;
        List<TopicBean> list2 = new ArrayList<>();
        for (TopicBean bean : list) {
            if (isContainsKeyword(bean,keyword)) {
                LL.V("add :"+bean.getTitle());
                list2.add(bean);
            }
        }
        // Only topics that matched are shown; with no matches the search grid is given an empty
        // list.
        adapterSearch.setNewInstance(list2);
    }

    /**
     * The match is a case-sensitive substring test on the title. For example, keyword "run"
     * matches "morning run" but not "Run club", and a topic whose title is null or empty never
     * matches.
     */
    private boolean isContainsKeyword(TopicBean bean, String keyword) {
        if (TextUtils.isEmpty(keyword)) return false;
        String title = bean.getTitle();
        if (TextUtils.isEmpty(title)) return false;
        LL.V("title:"+title);
        LL.V("keyword:"+keyword);
        return title.contains(keyword);
    }

    /**
     * Null until the topic request succeeds, so both filtering and setPageData return early before
     * then.
     */
    TopicTotalBean topicTotalBean;

    public void getAllMomentSubject() {
        addDisposable(HttpManager.serviceApi().getAllMomentSubject(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<TopicTotalBean>(this){
                    @Override
                    protected void _onNext(TopicTotalBean bean) {
                        // Both callbacks hide the loading dialog, so it closes whether the request
                        // succeeds or fails.
                        hideLoadingDialog();
                        topicTotalBean = bean;
                        // Runs only after the field is set, because setPageData reads
                        // topicTotalBean.
                        setPageData();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    TopicAdapter4 adapterMine;
    TopicAdapter4 adapterRecommend;
    TopicAdapter4 adapterAll;
    TopicAdapter4 adapterSearch;

    private void initRecyclerView() {
        // Every adapter starts with null data and is filled later by setPageData or
        // filterSearchData.
        adapterMine = new TopicAdapter4(null);
        mBinding.recyclerViewMine.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.recyclerViewMine.addItemDecoration(new GridLayoutItemDecoration(2, 6, 12, 10, 0));
        adapterMine.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the tapped item is read from
            // that adapter's list. This local shadows the selectOne field, which onSelectBean then
            // sets.
            TopicBean selectOne = adapterMine.getData().get(position);
            onSelectBean(selectOne);
        });
        mBinding.recyclerViewMine.setAdapter(adapterMine);

        adapterRecommend = new TopicAdapter4(null);
        mBinding.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.recyclerViewRecommend.addItemDecoration(new GridLayoutItemDecoration(2, 6, 12, 10, 0));
        adapterRecommend.setOnItemClickListener((adapter, view, position) -> {
            TopicBean selectOne = adapterRecommend.getData().get(position);
            onSelectBean(selectOne);
        });
        mBinding.recyclerViewRecommend.setAdapter(adapterRecommend);

        adapterAll = new TopicAdapter4(null);
        mBinding.recyclerViewAll.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.recyclerViewAll.addItemDecoration(new GridLayoutItemDecoration(2, 6, 12, 10, 0));
        adapterAll.setOnItemClickListener((adapter, view, position) -> {
            TopicBean selectOne = adapterAll.getData().get(position);
            onSelectBean(selectOne);
        });
        mBinding.recyclerViewAll.setAdapter(adapterAll);

        adapterSearch = new TopicAdapter4(null);
        mBinding.recyclerViewSearch.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBinding.recyclerViewSearch.addItemDecoration(new GridLayoutItemDecoration(2, 6, 12, 10, 0));
        adapterSearch.setOnItemClickListener((adapter, view, position) -> {
            TopicBean selectOne = adapterSearch.getData().get(position);
            onSelectBean(selectOne);
        });
        mBinding.recyclerViewSearch.setAdapter(adapterSearch);
    }



    private void onSelectBean(TopicBean topicBean) {
        selectOne = topicBean;
        // The same topic goes to all four adapters, so each grid is told about the current pick no
        // matter which grid it was tapped in.
        adapterMine.setSelectOne(selectOne);
        adapterRecommend.setSelectOne(selectOne);
        adapterAll.setSelectOne(selectOne);
        adapterSearch.setSelectOne(selectOne);
        // The submit button appears only after the first pick.
        mBinding.tvSubmit.setVisibility(View.VISIBLE);
    }

    private void setPageData() {
        if (topicTotalBean==null) return;

        List<TopicBean> preferList = topicTotalBean.getPrefer();
        // This list is cleared and refilled in place, and its section is never hidden, even when
        // preferList is null.
        adapterMine.getData().clear();
        if (preferList!=null) adapterMine.getData().addAll(preferList);
        adapterMine.notifyDataSetChanged();

        List<TopicBean> recommendList = topicTotalBean.getRecommend();//推荐
        // An empty or missing list hides the heading and the grid together. The adapter keeps
        // whatever data it had before.
        if (recommendList==null || recommendList.isEmpty()) {
            mBinding.tvRecommend.setVisibility(View.GONE);
            mBinding.recyclerViewRecommend.setVisibility(View.GONE);
        } else {
            mBinding.tvRecommend.setVisibility(View.VISIBLE);
            mBinding.recyclerViewRecommend.setVisibility(View.VISIBLE);
            adapterRecommend.setNewInstance(recommendList);
        }

        List<TopicBean> otherList = topicTotalBean.getOther();//其他
        if (otherList==null || otherList.isEmpty()) {
            mBinding.tvAll.setVisibility(View.GONE);
            mBinding.recyclerViewAll.setVisibility(View.GONE);
        } else {
            mBinding.tvAll.setVisibility(View.VISIBLE);
            mBinding.recyclerViewAll.setVisibility(View.VISIBLE);
            adapterAll.setNewInstance(otherList);
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        if (v.getId()==R.id.tvSubmit) {
            // This guard still catches the case where submit is clicked before any topic has been
            // picked.
            if (selectOne==null) {
                AppToastManager.normal("请选择一个话题");
                return;
            }
            Intent intent = new Intent();
            // The topic is sent as JSON under "topicBean", so the receiver has to decode it back
            // into a TopicBean.
            intent.putExtra("topicBean", new Gson().toJson(selectOne));
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransitionFinishToRight();
        }
    }
}
