/*
 * Manages the user's own moments as a paged list filtered by review status, with five tabs above
 * the list. Selecting a tab maps its position to a status code, shows a loading dialog and reloads
 * page 1; refresh and load-more reuse the same request. On each row, the more button opens an
 * action dialog for delete, edit or details, and the warning label opens the lock details screen.
 * A successful delete removes the row locally and then reloads page 1.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.os.Bundle;
import android.view.View;

import com.obrinia.base.base.smart.SmartSimpleFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentMineMomentBinding;
import com.galvafen.camp.ui.mine.creation.ArticleStatusBean;
import com.galvafen.camp.ui.mine.creation.LockDetailsActivity;
import com.galvafen.camp.ui.moment.MomentDetailsActivity;
import com.galvafen.camp.ui.moment.publish.PublishMomentActivity;
import com.galvafen.camp.widget.adapter.moment.MixMineMomentAdapter;
import com.galvafen.camp.widget.dialog.ManuscriptMoreDialog;
import com.galvafen.camp.widget.dialog.WarningDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.MomentBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动态稿件管理
 */
public class MineMomentFragment extends SmartSimpleFragment<FragmentMineMomentBinding, MomentBean, MixMineMomentAdapter> {
    /**
     * Current tab filter. -1 is both the starting value and the value used for the first tab.
     */
    int status = -1; // 查询条件：状态
    /**
     * Tab labels in display order. Their codes 1 to 5 are not used for requests, which take the
     * status from getStatusByPst instead.
     */
    List<ArticleStatusBean> statusBeans = new ArrayList<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        createFragmentBeans();

        TabLayout tabLayout = mBinding.fragmentTabLayout;
        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first tab fires no callback. The explicit request below loads the first list
        // instead.
        for(ArticleStatusBean asBean : statusBeans) {
            tabLayout.addTab(tabLayout.newTab().setText(asBean.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping the second tab (position 1) sets status 0 before page 1 is
                // requested.
                status = getStatusByPst(tab.getPosition());
                showLoadingDialog();
                reqPageList(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabLayout) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabLayout) {

            }

        });

        // The initial load uses status -1, the same value the first tab maps to.
        reqPageList(1);

        // Only these two child views report clicks, and the listener below tells them apart by id.
        mAdapter.addChildClickViewIds(R.id.ivMore, R.id.tvWarning);
        mAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            // The row's MomentBean is captured at tap time, so the dialogs below act on that item.
            MomentBean moment = mAdapter.getData().get(position);
            int id = childView.getId();
            if (id == R.id.ivMore) {
                // This local status is the moment's own state and hides the tab filter field
                // inside this block. A status of 1 sets the dialog's last flag.
                int status = moment.getStatus();
                ManuscriptMoreDialog moreDialog = new ManuscriptMoreDialog(mActivity, true, true, status == 1);
                // The switch treats 0 as delete after confirmation, 1 as editing in the publish
                // screen and 2 as opening the details screen; any other value does nothing.
                moreDialog.subscribe(i -> {
                    switch (i) {
                        case 0: {
                            WarningDialog warningDialog = new WarningDialog(mActivity, "确定删除动态吗?", "删除", "取消", false);
                            // The delete request is sent only when the warning dialog emits 1.
                            warningDialog.subscribe(sure -> {
                                if (sure == 1) {
                                    deleteItem(moment.getId());
                                }
                            });
                            warningDialog.show();
                        }
                        break;

                        case 1: {
                            PublishMomentActivity.actionStart(mActivity, moment.getId());
                        }
                        break;

                        case 2: {
                            MomentDetailsActivity.actionStart(mActivity, moment.getId());
                        }
                        break;
                    }
                });
                moreDialog.show();
            } else if (id == R.id.tvWarning) {
                LockDetailsActivity.actionStart(mActivity, moment);
            }
        });

    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout  = mBinding.smartRefreshLayout;
        recyclerView        = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        MomentBean data = mAdapter.getData().get(position);
        // A row tap opens the details screen only for moments with status 3; other rows ignore the
        // tap.
        if (data.getStatus() == 3) {
            MomentDetailsActivity.actionStart(mActivity, data.getId());
        }
    }

    @Override
    protected void onSmartLoadMore(int pageNum) {
        reqPageList(pageNum);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected MixMineMomentAdapter getAdapter() {
        return new MixMineMomentAdapter(null);
    }

    private void createFragmentBeans(){
        ArticleStatusBean all = new ArticleStatusBean(1, "全部");
        statusBeans.add(all);
        ArticleStatusBean waitAudit = new ArticleStatusBean(2, "审核中");
        statusBeans.add(waitAudit);
        ArticleStatusBean published = new ArticleStatusBean(3, "已发布");
        statusBeans.add(published);
        ArticleStatusBean notPass = new ArticleStatusBean(4, "未通过");
        statusBeans.add(notPass);
        ArticleStatusBean locked = new ArticleStatusBean(5, "锁定");
        statusBeans.add(locked);
    }


    // 请求翻页-列表
    void reqPageList(int pageNum){
        // The status goes in through putIntegerGteZero rather than put. The first tab's -1 is the
        // only negative value this fragment produces.
        Map<String, Object> requestList = new MapParamsBuilder()
                .put("currentPage", pageNum)
                .put("pageSize", 10)
                .putIntegerGteZero("status", status)
                .get();
        // A snapshot of the filter at send time, compared with the live field when the page
        // arrives. Example: a request sent on the second tab (status 0) whose reply arrives after
        // the user has moved to the third tab (status 2) sees 0 != 2 and is ignored.
        final int requestStatus = status;
        addDisposable(HttpManager.serviceApi().getMyMomentsPage(requestList, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MomentBean>>(this) {
                    @Override
                    protected void _onNext(PageBean<MomentBean> colObj) {
                        // A page of a tab left since the request is dropped.
                        if (requestStatus != status) return;
                        hideLoadingDialog();
                        pageController.makeData(colObj);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }

                }));
    }


    // 删除动态
    public void deleteItem(long id){
        Map<String, Object> map = new MapParamsBuilder().put("id", id).get();
        addDisposable(HttpManager.serviceApi().deleteUserMoment(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(this) {

                    @Override
                    protected void _onNext(Object voiBean) {
                        hideLoadingDialog();
                        // On success the row is removed locally, then page 1 is reloaded so that
                        // later pages line up with the server list.
                        onItemDeleted(id);
                        reqPageList(1);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }

                }));
    }


    // 删除适配器中item数据并刷新
    private void onItemDeleted(long id) {
        // The adapter is searched by moment id. A negative index means the row is no longer shown,
        // and nothing is removed.
        int index = mAdapter.indexOf(id);
        if (index >= 0) {
            mAdapter.getData().remove(index);
            // Only the removed row is animated out, rather than the whole list being rebound.
            mAdapter.notifyItemRemoved(index);
        }
    }


    // 要和后端对齐
    private int getStatusByPst(int pst) {
        // Maps tab position to server status: 0 → -1, 1 → 0, 2 → 2, 3 → 3, 4 → 4. Any other
        // position also gives -1.
        return switch (pst) {
            case 1 -> 0;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            default -> -1;
        };
    }

}
