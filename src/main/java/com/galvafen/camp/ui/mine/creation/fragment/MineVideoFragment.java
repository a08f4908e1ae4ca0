/*
 * Lists the signed-in user's own short videos in a paged, pull-to-refresh list, filtered by a row
 * of five status tabs. Selecting a tab stores a value in the shared status field. Every load goes
 * through reqPageList, which sends the page, a page size of 20 and that status with the login
 * token, then hands the reply to pageController. Each row's more button opens a menu to delete
 * (after confirmation), edit or view data for the video, and its warning view opens lock details.
 * A successful delete drops the row locally, then reloads page 1.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentMineVideosBinding;
import com.galvafen.camp.ui.mine.creation.ArticleStatusBean;
import com.galvafen.camp.ui.mine.creation.LockDetailsActivity;
import com.galvafen.camp.ui.mine.creation.VideoDataActivity;
import com.galvafen.camp.ui.mine.publish.VideoEditSettingActivity;
import com.galvafen.camp.widget.MineVideoAdapter;
import com.galvafen.camp.widget.dialog.ManuscriptMoreDialog;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ShortVideoBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineVideoFragment extends SmartSimpleFragment<FragmentMineVideosBinding, ShortVideoBean, MineVideoAdapter> {
    /**
     * Tab labels in display order, filled once by createFragmentBeans. Only the names are read:
     * the request status comes from getStatusByPst on the tab position, not from the bean's
     * number.
     */
    List<ArticleStatusBean> statusBeans = new ArrayList<>();
    /**
     * Filter sent with every page request, with -1 meaning all videos. It is reset on each tab
     * selection and read by reqPageList both when it sends a request and when the reply arrives.
     */
    int status = -1;

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartLoadMore(int currentPage) {
        reqPageList(currentPage);
    }

    /**
     * Whole-row taps do nothing; rows react only through the child views registered in initView.
     */
    @Override
    protected void onSmartItemClick(int position) {

    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected MineVideoAdapter getAdapter() {
        return new MineVideoAdapter(null);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        createFragmentBeans();
        final TabLayout fragmentTabLayout = mBinding.fragmentTabLayout;

        for (ArticleStatusBean b : statusBeans) {
            fragmentTabLayout.addTab(fragmentTabLayout.newTab().setText(b.getName()));
        }
        // The listener is attached after the tabs exist, so TabLayout's automatic selection of the
        // first added tab does not fire it. The reqPageList(1) at the end of initView does the
        // first load, with status -1.
        fragmentTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change restarts from page 1 with the new filter; for example, position 3
                // gives status 2.
                status = getStatusByPst(tab.getPosition());
                showLoadingDialog();
                reqPageList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only these two child views raise clicks, and the position indexes mAdapter's current
        // data list.
        mAdapter.addChildClickViewIds(R.id.ivMore, R.id.tvWarning);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            final ShortVideoBean bean = mAdapter.getData().get(position);

            switch (view1.getId()) {
                case R.id.tvWarning:
                    LockDetailsActivity.actionStart(mActivity, bean);
                    break;
                case R.id.ivMore:
                    // This local shadows the status field and holds the video's own status, which
                    // sets the dialog's last flag when it is 1.
                    final int status = bean.getStatus();
                    ManuscriptMoreDialog manuscriptMoreDialog = new ManuscriptMoreDialog(mActivity, true, true, status == 1);
                    manuscriptMoreDialog.subscribe(position1 -> {

                        switch (position1) {
                            case 0:

                                WarningDialog warningDialog = new WarningDialog(mActivity, "确定删除此视频吗?", "删除", "取消", false);
                                warningDialog.subscribe(positionW -> {
                                    // Only button index 1 of the confirm dialog deletes; any other
                                    // index leaves the video in place.
                                    if (positionW == 1) {
                                        deleteVideo(bean.getId());
                                    }
                                });
                                warningDialog.show();
                                break;
                            case 1:
                                VideoEditSettingActivity.actionStartForResult(mActivity, "", bean.getVideoUrl(), bean.getId());
                                break;
                            case 2:
                                VideoDataActivity.actionStart(mActivity, bean.getId());
                                break;
                        }
                    });
                    manuscriptMoreDialog.show();
                    break;
            }
        });
        reqPageList(1);
    }

    private void deleteVideo(final long videoId) {
        final Map<String, Object> map = new MapParamsBuilder().put("id", videoId).get();
        addDisposable(HttpManager.serviceApi().deleteVideo(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {
                    @Override
                    protected void _onNext(Object o) {
                        hideLoadingDialog();
                        // The row is removed at once, so it disappears before the page-1 reload
                        // replaces the list from the server.
                        onVideoDeleted(videoId);
                        reqPageList(1);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void onVideoDeleted(final long videoId) {
        // indexOf looks the row up by video id. A negative result means the row is no longer
        // shown, for example after a reload, so nothing is removed.
        final int i = mAdapter.indexOf(videoId);
        if (i >= 0) {
            final List<ShortVideoBean> data = mAdapter.getData();
            // The backing list shrinks before notifyItemRemoved, so the adapter's item count
            // already matches when it animates the removal.
            data.remove(i);
            mAdapter.notifyItemRemoved(i);
        }
    }

    private void createFragmentBeans() {
        ArticleStatusBean statusBean0 = new ArticleStatusBean(1, "全部");
        statusBeans.add(statusBean0);
        ArticleStatusBean statusBean1 = new ArticleStatusBean(2, "审核中");
        statusBeans.add(statusBean1);
        ArticleStatusBean statusBean2 = new ArticleStatusBean(3, "已发布");
        statusBeans.add(statusBean2);
        ArticleStatusBean statusBean3 = new ArticleStatusBean(4, "未通过");
        statusBeans.add(statusBean3);
        ArticleStatusBean statusBean4 = new ArticleStatusBean(5, "锁定");
        statusBeans.add(statusBean4);
    }

    void reqPageList(int currentPage) {
        final Map<String, Object> map = new MapParamsBuilder().put("currentPage", currentPage).put("pageSize", 20).putIntegerGteZero("status", status).get();
        // The status at send time is kept so the reply can be checked against the filter in force
        // when it arrives. For example, a tab-0 request answered after switching to tab 2 (status
        // 1) is ignored.
        final int requestStatus = status;

        addDisposable(HttpManager.serviceApi().getMyVideosPage(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<ShortVideoBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<ShortVideoBean> bean) {
                        // A page of a tab left since the request is dropped.
                        if (requestStatus != status) return;
                        hideLoadingDialog();
                        pageController.makeData(bean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    // Tab 0 shows all videos (-1 omits the status parameter); later tabs map to status codes 0..3
    private int getStatusByPst(int postion) {
        // Positions outside 1 to 4, including position 0, keep -1.
        int s = -1;
        switch (postion) {
            case 1:
                s = 0;
                break;
            case 2:
                s = 1;
                break;
            case 3:
                s = 2;
                break;
            case 4:
                s = 3;
                break;

        }
        return s;
    }
}
