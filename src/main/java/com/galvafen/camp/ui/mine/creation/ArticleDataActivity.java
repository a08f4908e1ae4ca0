/*
 * Shows the statistics of one article. The article id comes in through the launching intent, and
 * initView sends it as the only request parameter. A successful response is handed to setPageData,
 * which fills every text view from the returned bean. A failure only shows the server message as a
 * toast. The loading dialog is hidden on both paths.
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
 * 文章详情数据
 */
public class ArticleDataActivity extends BaseActivity<ActivityArticleDataBinding> {

    /**
     * Read once from the "articleId" extra; 0 when the extra is absent, and that 0 is then sent
     * unchanged to the server.
     */
    long articleId;
    /**
     * Keeps the last response so the page data stays reachable after rendering.
     */
    ArticleDataBean currentBean;

    /**
     * Callers must use this so the id travels under the same "articleId" key that
     * beforeSetContentView reads back.
     */
    public static void actionStart(Activity activity, long articleId) {
        Intent intent = new Intent(activity, ArticleDataActivity.class);
        intent.putExtra("articleId", articleId);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        articleId = getIntent().getLongExtra("articleId", 0);
        return super.beforeSetContentView();
    }

    @Override
    protected void initView() {
        setActivityTitle("文章详情数据");

        Map<String, Object> map = new MapParamsBuilder().put("articleId", articleId).get();
        getArticlesDetailsData(map);
    }

    public void getArticlesDetailsData(Map<String, Object> params) {
        // The request is tied to the activity's lifecycle through bindAutoDispose and is also kept
        // with addDisposable. RxHelper.handleResult sits between the raw response and
        // AppSubscriber, so the callbacks receive either the bean or a message and code.
        addDisposable(HttpManager.serviceApi()
                .getArticlesDetailsData(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticleDataBean>(this) {
                    @Override
                    protected void _onNext(ArticleDataBean bean) {
                        hideLoadingDialog();
                        setPageData(bean);
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void setPageData(ArticleDataBean bean) {
        currentBean = bean;
        mBinding.tvShows.setText(String.valueOf(currentBean.getShows()));
        mBinding.tvReads.setText(String.valueOf(currentBean.getViews()));
        // Income is divided by 100 as a double before formatting with 2 decimals, so 12345 becomes
        // 123.45.
        mBinding.tvIncome.setText(NumberFormatUtils.asDecimals((double) currentBean.getIncome() / 100, 2));
        mBinding.tvFanShows.setText(String.valueOf(currentBean.getFanShows()));
        mBinding.tvFanReads.setText(String.valueOf(currentBean.getFanReads()));
        // "%%" prints a literal percent sign, so a rate of 3.5 shows as "3.5%".
        mBinding.tvClickRate.setText(String.format("%s%%", currentBean.getClickRate()));
        mBinding.tvClickRateRank.setText(String.format("超%s%%同类作品", currentBean.getClickRateRank()));
        // The average read time is multiplied by 1000 before TimeUtils.asDuration, so 90 is passed
        // as 90000.
        mBinding.tvAveReadTimes.setText(TimeUtils.asDuration(currentBean.getAveReadTimes() * 1000));
        mBinding.tvFansGrows.setText(String.valueOf(currentBean.getGrowFans()));
        mBinding.tvChangeFansRate.setText(String.format("%s%%", currentBean.getChangeFansRate()));
        mBinding.tvCommentNum.setText(String.valueOf(currentBean.getComments()));
        mBinding.tvLikeNum.setText(String.valueOf(currentBean.getLikes()));
        mBinding.tvForwardNum.setText(String.valueOf(currentBean.getForwards()));
        mBinding.tvShareNum.setText(String.valueOf(currentBean.getShares()));
        mBinding.tvCollectNum.setText(String.valueOf(currentBean.getCollects()));
    }
}
