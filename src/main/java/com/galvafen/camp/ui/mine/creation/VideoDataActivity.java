/*
 * Shows one video's statistics. actionStart launches the screen with a video id in the Intent,
 * beforeSetContentView reads that id back, and initView sends it in a single detail request. A
 * successful response goes to setPageData, which keeps the bean and writes each metric into its
 * bound text view. A failure hides the loading dialog and shows the server message as a toast.
 * There is no refresh or paging, so the figures are loaded once for each screen instance.
 */
package com.galvafen.camp.ui.mine.creation;

import android.app.Activity;
import android.content.Intent;

import com.obrinia.base.base.BaseActivity;
import com.galvafen.camp.databinding.ActivityArticleDataBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleDataBean;
import com.jalnedor.controller.AnimatorController;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.TimeUtils;

import java.util.Map;

/**
 * description: 视频数据详情
 */
public class VideoDataActivity extends BaseActivity<ActivityArticleDataBinding> {
    /**
     * Holds the last bean passed to setPageData and stays null until the request succeeds.
     */
    ArticleDataBean currentBean;//作品数据实体
    long videoId;//视频id

    /**
     * Stores the id under the "videoId" extra key, the same key beforeSetContentView reads. It
     * then calls AnimatorController.startFromRight on the launching activity after startActivity.
     */
    public static void actionStart(Activity activity, long videoId) {
        Intent intent = new Intent(activity, VideoDataActivity.class);
        intent.putExtra("videoId", videoId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra yields 0, and that 0 is then sent as the videoId in the detail request.
        videoId = getIntent().getLongExtra("videoId", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("文章详情数据");

        //获取视频详情数据
        getVideosDetailsData(new MapParamsBuilder().put("videoId", videoId).get());
    }

    /**
     * 获取视频详情数据
     */
    public void getVideosDetailsData(Map<String, Object> params) {
        // Both callbacks call hideLoadingDialog, so the dialog is dismissed on success and on
        // error alike. The subscription is registered with addDisposable and bound with
        // bindAutoDispose from the base class.
        addDisposable(HttpManager.serviceApi().getVideosDetailsData(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticleDataBean>(this) {
                    @Override
                    protected void _onNext(ArticleDataBean dataBean) {
                        hideLoadingDialog();
                        setPageData(dataBean);
                    }

                    @Override
                    protected void _onError(String errorMsg, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(errorMsg);
                    }
                }));
    }

    /**
     * 设置页面数据
     */
    private void setPageData(ArticleDataBean dataBean) {
        currentBean = dataBean;

        //总播放量
        mBinding.tvShows.setText(String.valueOf(currentBean.getShows()));
        //总阅读量
        mBinding.tvReads.setText(String.valueOf(currentBean.getViews()));
        //总收益
        mBinding.tvIncome.setText(NumberFormatUtils.asDecimals(currentBean.getIncome() / 100., 2));

        //粉丝播放量
        mBinding.tvFanShows.setText(String.valueOf(currentBean.getFanShows()));
        //粉丝阅读量
        mBinding.tvFanReads.setText(String.valueOf(currentBean.getFanReads()));

        //点击率
        mBinding.tvClickRate.setText(String.format("%s%%", currentBean.getClickRate()));
        //点击率超过百分比
        mBinding.tvClickRateRank.setText(String.format("超%s%%同类作品", currentBean.getClickRateRank()));

        //平均阅读时长
        mBinding.tvAveReadTimes.setText(TimeUtils.asDuration(currentBean.getAveReadTimes() * 1000));

        //涨粉数
        mBinding.tvFansGrows.setText(String.valueOf(currentBean.getGrowFans()));
        //取关率
        mBinding.tvChangeFansRate.setText(String.format("%s%%", currentBean.getChangeFansRate()));

        //评论数
        mBinding.tvCommentNum.setText(String.valueOf(currentBean.getComments()));
        //点赞数
        mBinding.tvLikeNum.setText(String.valueOf(currentBean.getLikes()));
        //转发数
        mBinding.tvForwardNum.setText(String.valueOf(currentBean.getForwards()));
        //分享数
        mBinding.tvShareNum.setText(String.valueOf(currentBean.getShares()));
        //收藏数
        mBinding.tvCollectNum.setText(String.valueOf(currentBean.getCollects()));

    }
}
