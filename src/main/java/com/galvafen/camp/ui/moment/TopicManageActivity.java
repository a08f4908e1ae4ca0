/*
 * Shows a screen for managing the user's preferred topics across three grids (preferred,
 * recommended and other) plus a search grid. On start it loads all topics from the server, fills
 * the grids in setPageData and stores the joined preferred ids in lastIds. The manage button puts
 * the three non-search grids into edit mode, where tapping moves a topic between the preferred
 * grid and the other two; outside edit mode a tap opens the topic details. Submitting returns to
 * normal mode and sends the preferred ids only when they differ from lastIds. Typing in the search
 * box swaps the normal layout for a grid of loaded topics whose titles contain the text.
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
import com.galvafen.camp.databinding.ActivityTopicManageBinding;
import com.galvafen.camp.widget.adapter.topic.TopicAdapter2;
import com.galvafen.camp.widget.adapter.topic.TopicAdapter3;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.Accept;
import com.jalnedor.bean.TopicBean;
import com.jalnedor.bean.TopicTotalBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.CombineUtils;
import com.jalnedor.utils.LL;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicManageActivity extends BaseActivity<ActivityTopicManageBinding> {

    /**
     * Starts this screen from the given activity, then applies the slide-in-from-right transition
     * to that same activity.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, TopicManageActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    TopicAdapter3 adapterMine;
    TopicAdapter2 adapterRecommend;
    TopicAdapter2 adapterAll;
    TopicAdapter2 adapterSearch;
    /**
     * Last server response, kept so the search filter can scan it; null until the first load
     * succeeds.
     */
    TopicTotalBean topicTotalBean;

    /**
     * Comma-joined preferred ids last known to match the server, set after loading and after each
     * successful submit; the submit click compares against it to skip unchanged requests.
     */
    String lastIds;

    @Override
    protected void initView() {
        // The recycler views are set up before the request starts, so the adapters already exist
        // when the response reaches setPageData.
        setActivityTitle("全部话题");
        initRecyclerView();
        initSearchEditView();
        getAllMomentSubject();
    }

    private void initSearchEditView() {
        mBinding.etSearch.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the normal grids again; any other text shows only the
                // search grid.
                String text = s == null ? "" : s.toString();
                filterSearchData(text);
                if (TextUtils.isEmpty(text)) {
                    mBinding.layNormalData.setVisibility(View.VISIBLE);
                    mBinding.laySearchData.setVisibility(View.GONE);
                } else {
                    mBinding.layNormalData.setVisibility(View.GONE);
                    mBinding.laySearchData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Does nothing before the first load, so text typed early leaves the search grid as it was.
     * The scan runs over the loaded response, not over the grids, so topics moved in edit mode
     * still match by their loaded data.
     */
    private void filterSearchData(String text) {
        if (topicTotalBean == null) {
            return;
        }
        List<TopicBean> list = topicTotalBean.getList(Integer.MAX_VALUE);
        LL.V("list:" + new Gson().toJson(list));
        LL.V("keyword:" + text);
        if (list == null || list.isEmpty()) {
            return;
        }
        List<TopicBean> searchList = new ArrayList<>();
        for (TopicBean item : list) {
            if (isContainsKeyword(item, text)) {
                LL.V("add :" + item.getTitle());
                searchList.add(item);
            }
        }
        adapterSearch.setNewInstance(searchList);
    }

    private boolean isContainsKeyword(TopicBean item, String text) {
        // An empty query matches nothing, so clearing the box leaves the search grid empty while
        // it is hidden.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String title = item.getTitle();
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        LL.V("title:" + title);
        LL.V("keyword:" + text);
        // Plain substring match, case-sensitive: title "Hiking Trips" matches "Trip" but not
        // "trip".
        return title.contains(text);
    }

    private void initRecyclerView() {
        adapterMine = new TopicAdapter3(null);
        mBinding.recyclerViewMine.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewMine.addItemDecoration(new GridLayoutItemDecoration(4, 8, 16, 18, 0));
        adapterMine.setOnItemClickListener((adapter, view, position) -> {
                    TopicBean bean = adapterMine.getData().get(position);
                    // In edit mode a preferred topic goes back to the front of the grid it belongs
                    // to, chosen by its recommend flag (1 means recommended). That grid and its
                    // heading are made visible again because setPageData hides them when the
                    // loaded list was empty.
                    if (adapterMine.isEditMode()) {
                        adapterMine.getData().remove(position);
                        adapterMine.notifyItemRemoved(position);
                        if (bean.getIsRecommend() == 1) {
                            mBinding.tvRecommend.setVisibility(View.VISIBLE);
                            mBinding.recyclerViewRecommend.setVisibility(View.VISIBLE);
                            adapterRecommend.getData().add(0, bean);
                            adapterRecommend.notifyItemInserted(0);
                        } else {
                            mBinding.tvAll.setVisibility(View.VISIBLE);
                            mBinding.recyclerViewAll.setVisibility(View.VISIBLE);
                            adapterAll.getData().add(0, bean);
                            adapterAll.notifyItemInserted(0);
                        }
                    } else {
                        TopicDetailsActivity.actionStart(mActivity, bean.getId());
                    }
                }
        );
        mBinding.recyclerViewMine.setAdapter(adapterMine);
        adapterRecommend = new TopicAdapter2(null);
        mBinding.recyclerViewRecommend.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewRecommend.addItemDecoration(new GridLayoutItemDecoration(4, 8, 16, 18, 0));
        adapterRecommend.setOnItemClickListener((adapter, view, position) -> {
                    TopicBean bean = adapterRecommend.getData().get(position);
                    if (adapterRecommend.isEditMode()) {
                        adapterRecommend.getData().remove(position);
                        adapterRecommend.notifyItemRemoved(position);
                        // A recommended topic picked in edit mode is appended to the end of the
                        // preferred grid, so the preferred order follows the order of picking.
                        adapterMine.getData().add(bean);
                        adapterMine.notifyItemInserted(adapterMine.getData().size() - 1);
                    } else {
                        TopicDetailsActivity.actionStart(mActivity, bean.getId());
                    }
                }
        );
        mBinding.recyclerViewRecommend.setAdapter(adapterRecommend);

        adapterAll = new TopicAdapter2(null);
        mBinding.recyclerViewAll.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewAll.addItemDecoration(new GridLayoutItemDecoration(4, 8, 16, 18, 0));
        adapterAll.setOnItemClickListener((adapter, view, position) -> {
                    TopicBean bean = adapterAll.getData().get(position);
                    if (adapterAll.isEditMode()) {
                        adapterAll.getData().remove(position);
                        adapterAll.notifyItemRemoved(position);
                        // Same move as for recommended topics: removed here and appended to the
                        // end of the preferred grid.
                        adapterMine.getData().add(bean);
                        adapterMine.notifyItemInserted(adapterMine.getData().size() - 1);
                    } else {
                        TopicDetailsActivity.actionStart(mActivity, bean.getId());
                    }
                }
        );
        mBinding.recyclerViewAll.setAdapter(adapterAll);

        adapterSearch = new TopicAdapter2(null);
        mBinding.recyclerViewSearch.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBinding.recyclerViewSearch.addItemDecoration(new GridLayoutItemDecoration(4, 8, 16, 18, 0));
        // Search results are never moved, even in edit mode; a tap only opens the topic details.
        adapterSearch.setOnItemClickListener((adapter, view, position) -> {
                    TopicBean bean = adapterSearch.getData().get(position);
                    TopicDetailsActivity.actionStart(mActivity, bean.getId());
                }
        );
        mBinding.recyclerViewSearch.setAdapter(adapterSearch);
    }

    public void getAllMomentSubject() {
        // The subscription is registered with addDisposable and bound with bindAutoDispose; both
        // callbacks close the loading dialog.
        addDisposable(HttpManager.serviceApi()
                .getAllMomentSubject(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<TopicTotalBean>(this) {

                    @Override
                    protected void _onNext(TopicTotalBean data) {
                        hideLoadingDialog();
                        // The response is stored before setPageData runs because setPageData and
                        // the search filter both read it from this field.
                        topicTotalBean = data;
                        setPageData();
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }

    private void setPageData() {
        if (topicTotalBean != null) {
            List<TopicBean> mine = topicTotalBean.getPrefer();
            // The preferred adapter keeps its own list and is cleared and refilled, so a null
            // preferred list leaves it empty rather than holding old items.
            adapterMine.getData().clear();
            if (mine != null) {
                adapterMine.getData().addAll(mine);
            }
            adapterMine.notifyDataSetChanged();
            // Recorded right after loading, so submitting without changes matches and sends
            // nothing.
            lastIds = CombineUtils.combineIds(adapterMine.getData(), new Accept<TopicBean>() {
                @Override
                public String acceptId(TopicBean data) {
                    return String.valueOf(data.getId());
                }
            });
            List<TopicBean> recommendList = topicTotalBean.getRecommend();
            // A null or empty list hides the heading and grid; their adapter data is not replaced
            // in that case.
            if (recommendList != null && !recommendList.isEmpty()) {
                mBinding.tvRecommend.setVisibility(View.VISIBLE);
                mBinding.recyclerViewRecommend.setVisibility(View.VISIBLE);
                adapterRecommend.setNewInstance(recommendList);
            } else {
                mBinding.tvRecommend.setVisibility(View.GONE);
                mBinding.recyclerViewRecommend.setVisibility(View.GONE);
            }

            List<TopicBean> otherList = topicTotalBean.getOther();
            if (otherList != null && !otherList.isEmpty()) {
                mBinding.tvAll.setVisibility(View.VISIBLE);
                mBinding.recyclerViewAll.setVisibility(View.VISIBLE);
                adapterAll.setNewInstance(otherList);
            } else {
                mBinding.tvAll.setVisibility(View.GONE);
                mBinding.recyclerViewAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the three non-search adapters enter edit mode; the manage button hides and the submit
     * button shows.
     */
    void switchToEditMode() {
        mBinding.layActionManage.setVisibility(View.GONE);
        mBinding.laySubmit.setVisibility(View.VISIBLE);
        adapterMine.setEditMode(true);
        adapterRecommend.setEditMode(true);
        adapterAll.setEditMode(true);
    }

    void switchToNormalMode() {
        mBinding.layActionManage.setVisibility(View.VISIBLE);
        mBinding.laySubmit.setVisibility(View.GONE);
        adapterMine.setEditMode(false);
        adapterRecommend.setEditMode(false);
        adapterAll.setEditMode(false);
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layActionManage,
                mBinding.laySubmit
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Taps are ignored whenever clickable() reports false.
        if (!clickable()) {
            return;
        }
        int vid = v.getId();
        if (vid == R.id.layActionManage) {
            switchToEditMode();
        } else if (vid == R.id.laySubmit) {
            // Edit mode ends before the comparison, so the screen leaves edit mode even when no
            // request is sent or the request fails.
            switchToNormalMode();
            String ids = CombineUtils.combineIds(adapterMine.getData(), new Accept<TopicBean>() {
                @Override
                public String acceptId(TopicBean data) {
                    return String.valueOf(data.getId());
                }
            });
            // Skip the request when the preferred topics did not change
            if (isSame(ids, lastIds)) {
                return;
            }
            setUserPreferenceSub(ids);
        }
    }

    /**
     * Treats null and empty alike: ids "" with lastIds null gives true, while ids "3,5" with
     * lastIds "5,3" gives false.
     */
    private boolean isSame(String ids, String lastIds) {
        if (TextUtils.isEmpty(ids)) {
            return TextUtils.isEmpty(lastIds);
        } else {
            return ids.equals(lastIds);
        }
    }


    public void setUserPreferenceSub(String ids) {
        // The server receives the joined ids under the key subIds; an empty preferred grid sends
        // an empty or null value as combineIds returns it.
        Map<String, Object> params = new MapParamsBuilder()
                .put("subIds", ids)
                .get();
        addDisposable(HttpManager.serviceApi()
                .setUserPreferenceSub(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {

                    @Override
                    protected void _onNext(Object data) {
                        hideLoadingDialog();
                        // lastIds moves only on success, so after a failure the next submit with
                        // the same ids sends the request again.
                        lastIds = ids;
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(msg);
                    }
                }));
    }
}
