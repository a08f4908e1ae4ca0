/*
 * Shows a creator's article statistics: a summary of today's counts against yesterday's, and a
 * line chart of one metric over 7, 14 or 30 days. initView fills the summary from one request and
 * selects the 7-day range, which fetches that range's daily list. Each fetched list is cached in
 * dataMap by day count, so a later switch to that range redraws from the cache without a request.
 * The day and metric buttons only update currentDays and currentType. refreshPageByData reads both
 * fields and the cache to rebuild the chart, and does nothing while the selected range is not
 * loaded.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentArticleDataBinding;
import com.galvafen.camp.ui.mine.creation.ChartHelper;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleDateData;
import com.jalnedor.bean.ArticlesNumCompareBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseFragment for mBinding, mActivity, the loading dialog, clickable(), addDisposable
 * and bindAutoDispose.
 */
public class ArticleDataFragment extends BaseFragment<FragmentArticleDataBinding> {

    /**
     * Metric code 1 to 5, set by switchType from the show, read, praise, comment and collect
     * buttons in that order, and passed unchanged to ArticleDateData.getValue for each point.
     */
    int currentType = 1; // 当前折线数据类型
    /**
     * Also the key looked up in dataMap; the buttons only ever set 7, 14 or 30.
     */
    int currentDays = 7; // 当前的趋势天数

    /**
     * Daily lists keyed by the day count they were requested with. Entries are added on each reply
     * and never removed in this class, so a range whose reply has arrived is redrawn from here
     * instead of being fetched again.
     */
    Map<Integer, List<ArticleDateData>> dataMap = new HashMap<>();

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // The chart is configured once here; refreshPageByData only replaces its data.
        ChartHelper.initChart(mBinding.lineChart);
        getArticlesNumCompare();
        // Goes through switchDay rather than a plain fetch so the 7-day button is highlighted too;
        // the cache is still empty, so this requests the 7-day list.
        switchDay(7);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvDay7, mBinding.tvDay14, mBinding.tvDay30,
                mBinding.layShowCheck, mBinding.layReadCheck, mBinding.layPraiseCheck, mBinding.layCommentCheck, mBinding.layCollectCheck};
    }

    @Override
    protected void onBindClick(View v) {
        // Clicks are dropped whenever clickable() reports false.
        if (!clickable())
            return;
        switch (v.getId()) {
            case R.id.tvDay7:
                switchDay(7);
                break;
            case R.id.tvDay14:
                switchDay(14);
                break;
            case R.id.tvDay30:
                switchDay(30);
                break;
            case R.id.layShowCheck:
                switchType(1);
                break;
            case R.id.layReadCheck:
                switchType(2);
                break;
            case R.id.layPraiseCheck:
                switchType(3);
                break;
            case R.id.layCommentCheck:
                switchType(4);
                break;
            case R.id.layCollectCheck:
                switchType(5);
                break;
        }
    }

    /**
     * Resets all five check icons before marking one, so exactly one shows as checked for type 1
     * to 5. Any other type leaves all of them unchecked, but it is still stored and used for the
     * redraw.
     */
    void switchType(int type) {
        // 将所有折线图选中标识重置为未选中
        mBinding.ivShowCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivReadCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivPraiseCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCommentCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCollectCheck.setImageResource(R.mipmap.unchecked_gray_b);
        // 选中当前点击
        switch (type) {
            case 1: mBinding.ivShowCheck.setImageResource(R.mipmap.checked_purple); break;
            case 2: mBinding.ivReadCheck.setImageResource(R.mipmap.checked_purple); break;
            case 3: mBinding.ivPraiseCheck.setImageResource(R.mipmap.checked_purple); break;
            case 4: mBinding.ivCommentCheck.setImageResource(R.mipmap.checked_purple); break;
            case 5: mBinding.ivCollectCheck.setImageResource(R.mipmap.checked_purple); break;
        }
        this.currentType = type;
        refreshPageByData();
    }

    /**
     * Highlights the chosen range button in purple with white text and the other two in white with
     * black text; a day other than 7, 14 or 30 keeps the old highlight. It then redraws from the
     * cache, or on a miss requests the range, and the reply does the redraw.
     */
    void switchDay(int day) {
        // 选中当前天数
        switch (day) {
            case 7:
                mBinding.tvDay7.setBackgroundColor(Color.parseColor("#9988FF"));
                mBinding.tvDay14.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay30.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay7.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay14.setTextColor(Color.parseColor("#000000"));
                mBinding.tvDay30.setTextColor(Color.parseColor("#000000"));
                break;
            case 14:
                mBinding.tvDay7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay14.setBackgroundColor(Color.parseColor("#9988FF"));
                mBinding.tvDay30.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay7.setTextColor(Color.parseColor("#000000"));
                mBinding.tvDay14.setTextColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay30.setTextColor(Color.parseColor("#000000"));
                break;
            case 30:
                mBinding.tvDay7.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay14.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mBinding.tvDay30.setBackgroundColor(Color.parseColor("#9988FF"));
                mBinding.tvDay7.setTextColor(Color.parseColor("#000000"));
                mBinding.tvDay14.setTextColor(Color.parseColor("#000000"));
                mBinding.tvDay30.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
        // Set before the fetch so that the reply's redraw, which reads currentDays, shows this
        // range.
        this.currentDays = day;
        // 根据天数数据刷新折线图
        if (dataMap.containsKey(day)) {
            refreshPageByData();
        } else {
            getDateArticlesNum(day);
        }
    }

    public void getArticlesNumCompare() {
        // Each "较昨日" text is the signed difference from yesterday built with %+d. For example, a
        // total of 120 against yesterday's 115 gives 较昨日+5, and 100 against 103 gives 较昨日-3.
        addDisposable(HttpManager.serviceApi().getArticlesNumCompare(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticlesNumCompareBean>(this) {
                    @Override
                    protected void _onNext(ArticlesNumCompareBean tData) {
                        hideLoadingDialog();
                        mBinding.tvTotalNum.setText(String.valueOf(tData.getTotal()));
                        mBinding.tvTotalNumYes.setText(String.format("较昨日%+d", tData.getTotal() - tData.getYesterTotal()));
                        mBinding.tvContentShowNum.setText(String.valueOf(tData.getShows()));
                        mBinding.tvContentShowNumYes.setText(String.format("较昨日%+d", tData.getShows() - tData.getYesterShows()));
                        mBinding.tvContentReadNum.setText(String.valueOf(tData.getViews()));
                        mBinding.tvContentReadNumYes.setText(String.format("较昨日%+d", tData.getViews() - tData.getYesterReads()));
                        mBinding.tvContentCollectNum.setText(String.valueOf(tData.getCollects()));
                        mBinding.tvContentCollectNumYes.setText(String.format("较昨日%+d", tData.getCollects() - tData.getYesterCollects()));
                        mBinding.tvLikeNum.setText(String.valueOf(tData.getLikes()));
                        mBinding.tvLikeNumYes.setText(String.format("较昨日%+d", tData.getLikes() - tData.getYesterLikes()));
                        mBinding.tvCommentNum.setText(String.valueOf(tData.getComments()));
                        mBinding.tvCommentNumYes.setText(String.format("较昨日%+d", tData.getComments() - tData.getYesterComments()));
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        // On failure the previous texts stay on screen and the message is shown as
                        // a toast.
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                }));
    }

    /**
     * Fetches the daily list for the given range and caches it under days, the range that was
     * requested, not under currentDays.
     */
    public void getDateArticlesNum(int days) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("days", days)
                .get();
        addDisposable(HttpManager.serviceApi().getDateArticlesNum(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ArticleDateData>>(this) {
                    @Override
                    protected void _onNext(List<ArticleDateData> tData) {
                        hideLoadingDialog();
                        makeData(days, tData);
                        // If the user switched range while this request was in flight, the redraw
                        // below reads the newer currentDays, so it either draws that range from
                        // the cache or returns. For example, selecting 14 before the 7-day reply
                        // arrives stores the 7-day list but draws nothing until the 14-day reply
                        // lands.
                        dataMap.put(days, tData);
                        refreshPageByData();
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(error);
                    }
                }));
    }

    private void makeData(int days, List<ArticleDateData> tData) {
    }

    /**
     * 依据本地保存的不同天数据刷新图表
     */
    private void refreshPageByData() {
        // Null means the selected range has not been fetched yet, and the chart keeps whatever it
        // showed before.
        List<ArticleDateData> dateDataList = dataMap.get(currentDays);
        if (dateDataList == null)
            return;
        ArrayList<Entry> values = new ArrayList<>();
        // One point per daily record, with x from getDateTimes and y from getValue of the current
        // metric, in the order the list holds them.
        for (int i = 0; i < dateDataList.size(); i++) {
            ArticleDateData dateData = dateDataList.get(i);
            int value = dateData.getValue(currentType);
            Entry entry = new Entry(dateData.getDateTimes(), value);
            values.add(entry);
        }
        // Clearing first drops the previous data set, so the chart holds a single line after each
        // refresh.
        mBinding.lineChart.clear();
        LineDataSet chartSet = new LineDataSet(values, "");
        chartSet.setMode(LineDataSet.Mode.LINEAR);
        chartSet.setCubicIntensity(0.2f);    // 弯曲幅度
        chartSet.setDrawFilled(true);
        chartSet.setDrawCircles(true);    // 是否要画在每个值的图表中的圈子（有色填充）。
        chartSet.setLineWidth(1.8f);   // 线条的宽度，以dp为单位，最大10dp
        chartSet.setCircleRadius(4.0f); // 每一个在半径dp值像素的圆
        chartSet.setCircleColor(Color.parseColor("#9988FF")); // 设置圈出品种的颜色
        chartSet.setHighLightColor(Color.rgb(244, 117, 117));
        chartSet.setColor(Color.parseColor("#9988FF")); // 此线的颜色
        chartSet.setFillColor(Color.parseColor("#E6E1FD"));  // 此线填末端表面的颜色
        chartSet.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.fade_chart)); // 填表面的颜色
        chartSet.setFillAlpha(100);
        chartSet.setDrawHorizontalHighlightIndicator(false);    // 是否显示Y轴方向的指示线
        // Anchors the fill at the left axis minimum, so the shaded area reaches the bottom of the
        // drawn axis whatever the data range.
        chartSet.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return mBinding.lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        // 创建折线数据，并将之前准备的折线集合添加到其中
        LineData lineData = new LineData();
        lineData.setValueTextSize(10f);
        lineData.setDrawValues(false);// 得到的值不显示
        lineData.addDataSet(chartSet);
        mBinding.lineChart.setData(lineData);
        // Logs the plotted entries as JSON.
        LL.V("setData : " + new Gson().toJson(values));
    }
}
