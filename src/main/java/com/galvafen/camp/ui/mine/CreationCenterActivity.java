/*
 * Builds the creator dashboard. initView first fills the name, avatar, video count and a
 * placeholder article total from the cached login profile. It also sends six network requests with
 * the login token, and each subscriber writes only its own group of bound views. Taps on the
 * listed views open other screens or show tip dialogs. The task list is rebuilt from each
 * task-page response. Tapping a task row picks its explanation by row position, while the row's
 * action button picks its behaviour by the task's type field.
 */
package com.galvafen.camp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.ActivityCreationCenterBinding;
import com.galvafen.camp.ui.mine.creation.CreationTaskListActivity;
import com.galvafen.camp.ui.mine.creation.ManuscriptManagerActivity;
import com.galvafen.camp.ui.mine.creation.data.FansDataActivity;
import com.galvafen.camp.ui.mine.creation.data.MineArticleDataActivity;
import com.galvafen.camp.ui.mine.publish.PublishActivity;
import com.galvafen.camp.widget.adapter.TaskAdapter;
import com.galvafen.camp.widget.dialog.TipDialog;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ActivityBean;
import com.jalnedor.bean.ArticlesNumCompareBean;
import com.jalnedor.bean.BlockParams;
import com.jalnedor.bean.FansNumCompareBean;
import com.jalnedor.bean.TaskBean;
import com.jalnedor.bean.UserDataNumCompare;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.rsp.PageBean;
import com.jalnedor.utils.StatusBarUtils;

import java.util.Map;

/**
 * Dashboard screen whose layout comes from ActivityCreationCenterBinding, reached through mBinding
 * from the base activity.
 */
public class CreationCenterActivity extends BaseActivity<ActivityCreationCenterBinding> {

    /**
     * Starts this screen from the caller and then runs the slide-in-from-right animation helper
     * after the launch request.
     */
    public static void actionStart(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, CreationCenterActivity.class));
        AnimatorController.startFromRight(mActivity);
    }

    @Override
    protected void initView() {
        setActivityTitle("创作者中心");
        // These requests are independent and may finish in any order. Each writes only its own
        // views, so their order does not change the result, but each one calls hideLoadingDialog
        // when it finishes.
        getUserDataNumCompare();
        getArticlesNumCompare();
        getFansNumCompare();
        // Asks for page 1 with a page size of 1 and status 1, so at most one activity banner can
        // come back. getActivityPage shows only that item.
        getActivityPage(new MapParamsBuilder().put("currentPage", 1).put("pageSize", 1).put("status",1).get());
        // The cached login profile fills the fields below right away, without waiting for any
        // request.
        UserEntity loginEntity = LoginSp.getLoginEntity();
        // Placeholder total shown until getUserArticlesExcludeDraft answers. String.valueOf on a
        // String returns the same text.
        String total = "0";
        mBinding.tvTotalArticle.setText(String.valueOf(total));
        // The video count comes only from the cached profile and is not refreshed by any request
        // on this screen.
        mBinding.tvTotalVideo.setText(String.valueOf(loginEntity.getVideos()));
        Glide.with(mActivity).load(loginEntity.getIcon()).into(mBinding.ivAvatar);
        mBinding.tvName.setText(loginEntity.getNickname());
        // The video entry is visible only when BlockParams.getVideo() returns exactly 1. Any other
        // value sets GONE, which also removes the entry's space from the layout.
        if (BlockParams.getVideo() == 1) {
            mBinding.layVideo.setVisibility(View.VISIBLE);
        } else {
            mBinding.layVideo.setVisibility(View.GONE);
        }
        // Loads only the first page, with up to 20 tasks. No later page is requested anywhere in
        // this class.
        getTasksPage(new MapParamsBuilder().put("currentPage", 1).put("pageSize", 20).get());
        // Its result overwrites the "0" placeholder that initView set above.
        getUserArticlesExcludeDraft();
    }


    /**
     *  获取文章数量(不包含草稿箱)
     *  */
    public void  getUserArticlesExcludeDraft() {
        // Each request is registered with addDisposable and bound with bindAutoDispose, both from
        // the base activity. RxHelper.handleResult unwraps the response before AppSubscriber
        // receives the bean.
        addDisposable(
                HttpManager.serviceApi().getUserArticlesExcludeDraft(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Integer>(this) {
                            @Override
                            protected void _onNext(Integer bean) {
                                hideLoadingDialog();
                                // A null count falls back to "0", so the label never shows "null".
                                if (bean != null) {
                                    mBinding.tvTotalArticle.setText(String.valueOf(bean));
                                }else {
                                    mBinding.tvTotalArticle.setText("0");
                                }

                            }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                hideLoadingDialog();
                                // On failure the error text is shown as a toast, and the
                                // placeholder total stays on screen.
                                AppToastManager.normal(errorMessage);
                            }
                        })
        );
    }


    @Override
    protected void setStatusBarAboveM(View fakeStatusBar) {
        StatusBarUtils.setDarkMode(mActivity);
        // Gives the fake status bar view a fixed red colour at alpha 255, which is fully opaque.
        // The call above sets dark mode for the status bar.
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, Color.parseColor("#DF4141"), 255);
    }


    @Override
    protected View[] getClickViews() {
        // Lists the nine views whose taps are handled in onBindClick. Each id here has a matching
        // case there, so a new tappable view needs an entry in both places.
        return new View[]{
                mBinding.layMoreTask, mBinding.layManuscript,
                mBinding.layMoreContent, mBinding.layFansMore,
                mBinding.layArticle, mBinding.layVideo,
                mBinding.layContentDataTip, mBinding.ivAdd,
                mBinding.layFansDataTip};
    }

    @Override
    protected void onBindClick(View clickView) {
        // Taps are ignored whenever the base class's clickable() returns false.
        if (!clickable()) {
            return;
        }

        switch (clickView.getId()) {
            case R.id.layMoreTask:
                CreationTaskListActivity.actionStart(mActivity);
                break;
            // The manuscript entry and the article entry both open the manager with 0, while the
            // video entry opens it with 1.
            case R.id.layManuscript:
                ManuscriptManagerActivity.actionStart(mActivity, 0);
                break;
            case R.id.layFansMore:
                FansDataActivity.actionStart(mActivity);
                break;
            case R.id.layArticle:
                ManuscriptManagerActivity.actionStart(mActivity, 0);
                break;
            case R.id.layMoreContent:
                MineArticleDataActivity.actionStart(mActivity);
                break;
            case R.id.layVideo:
                ManuscriptManagerActivity.actionStart(mActivity, 1);
                break;
            case R.id.layContentDataTip:
              // The content tip and the fans tip show the same text. Their last argument is true,
              // while the task dialogs further down pass false.
              TipDialog dialog =  new TipDialog(mActivity, "当前为今日数据表现，每日凌晨左右更新数据，-- 表示无变化", "提示", "我知道啦", true);
              dialog.show();
              break;
            case R.id.ivAdd:
                // Opens the publish screen with null for its second argument, as the task button
                // of type 1 does.
                PublishActivity.actionStart(mActivity, null);
                break;
            case R.id.layFansDataTip:
                TipDialog dialog1 =  new TipDialog(mActivity, "当前为今日数据表现，每日凌晨左右更新数据，-- 表示无变化", "提示", "我知道啦", true);
                dialog1.show();
                break;
            default:
                break;
        }

    }

    public void getUserDataNumCompare() {
        addDisposable(
                HttpManager.serviceApi().getUserDataNumCompare(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<UserDataNumCompare>(this) {
                            @Override
                            protected void _onNext(UserDataNumCompare bean) {
                                hideLoadingDialog();
                                // Each comparison label is "较昨日+" followed by the raw value, so a
                                // value of 12 shows as "较昨日+12".
                                mBinding.tvReadNum.setText(String.valueOf(bean.getViews()));
                                mBinding.tvReadNumDescribe.setText("较昨日+" + bean.getYesterReads());
                                mBinding.tvFansNum.setText(String.valueOf(bean.getFans()));
                                mBinding.tvFansNumYes.setText("较昨日+" + bean.getYesterFans());
                                mBinding.tvLikeNum.setText(String.valueOf(bean.getLikes()));
                                mBinding.tvLikeNumYes.setText("较昨日+" + bean.getYesterLikes());
                            }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(errorMessage);
                            }
                        })
        );
    }

    public void getArticlesNumCompare() {
        addDisposable(
                HttpManager.serviceApi().getArticlesNumCompare(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<ArticlesNumCompareBean>(this) {
                            @Override
                            protected void _onNext(ArticlesNumCompareBean bean) {
                                hideLoadingDialog();
                                // Fills the content block in pairs: each total, then its
                                // comparison with yesterday in the same "较昨日+" format.
                                mBinding.tvContentShowNum.setText(String.valueOf(bean.getShows()));
                                mBinding.tvContentShowNumYes.setText("较昨日+" + bean.getYesterShows());
                                mBinding.tvContentReadNum.setText(String.valueOf(bean.getViews()));
                                mBinding.tvContentReadNumYes.setText("较昨日+" + bean.getYesterReads());
                                mBinding.tvContentCollectNum.setText(String.valueOf(bean.getCollects()));
                                mBinding.tvContentCollectNumYes.setText("较昨日+" + bean.getYesterCollects());
                            }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(errorMessage);
                            }
                        })
        );
    }

    public void getFansNumCompare() {
        addDisposable(
                HttpManager.serviceApi().getFansNumCompare(LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<FansNumCompareBean>(this) {
                            @Override
                            protected void _onNext(FansNumCompareBean bean) {
                                hideLoadingDialog();
                                // Fills the fans block in the same way: total, interactions and
                                // new fans, each with its comparison against yesterday.
                                mBinding.tvFansTotalNum.setText(String.valueOf(bean.getTotal()));
                                mBinding.tvFansTotalNumYes.setText("较昨日+" + bean.getYesterTotal());
                                mBinding.tvFansInteractionsNum.setText(String.valueOf(bean.getInteractions()));
                                mBinding.tvFansInteractionsNumYes.setText("较昨日+" + bean.getYesterInteractions());
                                mBinding.tvFansAddNum.setText(String.valueOf(bean.getNews()));
                                mBinding.tvFansAddNumYes.setText("较昨日+" + bean.getYesterNews());
                            }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(errorMessage);
                            }
                        })
        );
    }

    public void getActivityPage(Map<String, Object> params) {
        addDisposable(
                HttpManager.serviceApi().getActivityPage(params, LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<PageBean<ActivityBean>>(this) {
                            @Override
                            protected void _onNext(PageBean<ActivityBean> bean) {
                                hideLoadingDialog();
                                // A null or empty list hides the banner. Otherwise the banner is
                                // shown and only the first activity is used.
                                if (bean.getList() == null || bean.getList().isEmpty()){
                                    mBinding.ivActivity.setVisibility(View.GONE);
                                }else {
                                    mBinding.ivActivity.setVisibility(View.VISIBLE);
                                    ActivityBean activityBean = bean.getList().get(0);
                                    // The images field holds comma-separated URLs, and only the
                                    // first is loaded, so "a.jpg,b.jpg" loads "a.jpg". If the
                                    // field is empty, the banner stays visible but no image is
                                    // loaded into it.
                                    if (!TextUtils.isEmpty(activityBean.getImages())){
                                        String[] split = activityBean.getImages().split(",");
                                        Glide.with(mActivity).load(split[0]).into(mBinding.ivActivity);
                                    }
                                }
                          }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                hideLoadingDialog();
                                AppToastManager.normal(errorMessage);
                            }
                        })
        );
    }

    public void getTasksPage(Map<String, Object> map) {
        addDisposable(
                HttpManager.serviceApi().getTasksPage(map,LoginSp.getToken())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<PageBean<TaskBean>>(this) {
                            @Override
                            protected void _onNext(PageBean<TaskBean> bean) {
                                hideLoadingDialog();
                                initTask(bean);
                            }

                            @Override
                            protected void _onError(String errorMessage, String code) {
                                // Unlike the other requests, a failed task request shows no toast.
                                // It only hides the loading dialog, so the list keeps whatever
                                // adapter it already has, which on the first load is none.
                                hideLoadingDialog();
                            }
                        })
        );
    }


    private void initTask(PageBean<TaskBean> bean) {
        // Each response builds a new adapter that replaces the previous one, so the earlier click
        // listeners are dropped along with it.
        TaskAdapter adapter = new TaskAdapter(bean.getList());
        mBinding.recyclerViewTask.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String msg = "";
            // The explanation is chosen by row position, not by task type. A row at position 3 or
            // later keeps msg as "" and still opens a dialog.
            switch (position) {
                case 0:
                    msg = "我们鼓励大家迈出创作的第一步，成功发布第一篇文章且满足字数要求 (以编辑器统计字数为准)，即可获得相应奖励";
                    break;
                case 1:
                    msg = "我们鼓励大家迈出创作的第一步，以成功在示例PC网站上发布第一篇文章即可获得相应奖励";
                    break;
                case 2:
                    msg = "我们鼓励大家在动态社区分享生活，成功发布第一条动态即可获得相应奖励。想获得更大的曝光? 建议添加话题噢。";
                    break;
            }
            final TipDialog tipDialog = new TipDialog(mActivity, msg, "说明", "我知道啦", false);
            tipDialog.show();
        });
        // Registers btnAction as a child click view, so the listener below receives taps on each
        // row's button.
        adapter.addChildClickViewIds(R.id.btnAction);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.btnAction) {
                // Reads the task from the adapter's current data at the tapped position, so the
                // type used is the one that row shows.
                TaskBean taskBean = (TaskBean) adapter.getData().get(position);
                // Type 0 shows instructions that include the task's content text. Type 1 opens the
                // publish screen, and any other type does nothing.
                switch (taskBean.getType()) {
                    case 0:
                        String msg = "请在PC端访问" + taskBean.getContent() + ",成功在示例PC网站上发布第一篇文章即可获得相应奖励";
                        final TipDialog tipDialog = new TipDialog(mActivity, msg, "说明", "我知道啦", false);
                        tipDialog.show();
                        break;
                    case 1:
                        PublishActivity.actionStart(mActivity, null);
                        break;
                    default:
                        break;
                }
            }

        });
    }
}
