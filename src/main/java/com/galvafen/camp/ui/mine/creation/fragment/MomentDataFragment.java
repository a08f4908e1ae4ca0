/*
 * Shows the user's moment statistics: a row of totals with day-over-day changes, and a line chart
 * of one chosen metric over the last 7, 14 or 30 days. The totals come from one request at
 * start-up. Chart data is fetched per range and cached in dataMap, keyed by day count. currentType
 * and currentDays hold the shared selection, and refreshPageByData redraws the chart from the
 * cache using both, so switching metric never touches the network and a range is fetched only
 * until it is cached. initChart has to run before any redraw, because refreshPageByData draws into
 * the chart field.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentMomentDataBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.ArticleDateData;
import com.jalnedor.bean.ArticlesNumCompareBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.jalnedor.utils.LL;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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

public class MomentDataFragment extends BaseFragment<FragmentMomentDataBinding> {

    /**
     * Assigned by initChart and null until then.
     */
    LineChart chart;
    /**
     * Metric index passed to ArticleDateData.getValue for each point. Values 1 to 5 follow the
     * show, read, praise, comment and collect check views in onBindClick.
     */
    int currentType = 1;
    /**
     * Selected range in days; the buttons set only 7, 14 or 30.
     */
    int currentDays = 7;
    /**
     * Per-day chart data keyed by day count. It is filled only by successful getDateMomentsNum
     * replies and never cleared, so a cached range is not requested again by switchDay.
     */
    Map<Integer, List<ArticleDateData>> dataMap = new HashMap<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The chart is set up first because the later calls can end in refreshPageByData.
        // switchDay(7) finds the cache empty and starts the 7-day request, while currentType keeps
        // its default of 1.
        initChart();
        getArticlesNumCompare();
        switchDay(7);

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.tvDay7, mBinding.tvDay14, mBinding.tvDay30, mBinding.layShowCheck, mBinding.layReadCheck, mBinding.layPraiseCheck, mBinding.layCommentCheck, mBinding.layCollectCheck};
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) {
            return;
        }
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

    void switchType(final int type) {
        // All five icons are reset first, so exactly one is checked afterwards for types 1 to 5. A
        // type outside that range leaves none checked but is still stored.
        mBinding.ivShowCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivReadCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivPraiseCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCommentCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCollectCheck.setImageResource(R.mipmap.unchecked_gray_b);
        switch (type) {
            case 1:
                mBinding.ivShowCheck.setImageResource(R.mipmap.checked_purple);
                break;
            case 2:
                mBinding.ivReadCheck.setImageResource(R.mipmap.checked_purple);
                break;
            case 3:
                mBinding.ivPraiseCheck.setImageResource(R.mipmap.checked_purple);
                break;
            case 4:
                mBinding.ivCommentCheck.setImageResource(R.mipmap.checked_purple);
                break;
            case 5:
                mBinding.ivCollectCheck.setImageResource(R.mipmap.checked_purple);
                break;
        }
        currentType = type;
        // Redraws from the cache only; if the current range has not loaded yet, the chart stays as
        // it is until that range's reply arrives.
        refreshPageByData();
    }

    void switchDay(final int days) {
        // The chosen button gets a purple background with white text and the other two get white
        // backgrounds with black text. Any other value changes no colors but is still stored.
        switch (days) {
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
        // currentDays is set before the request, so the redraw after the reply uses this range.
        currentDays = days;
        // A cached range redraws at once; otherwise the loading dialog shows until the request
        // answers. A failed request caches nothing, so choosing the range again retries it.
        if (dataMap.containsKey(days)) {
            refreshPageByData();
        } else {
            showLoadingDialog();
            getDateMomentsNum(days);
        }
    }

    private void initChart() {
        chart = mBinding.lineChart;
        // Zero offsets let the plot fill the whole view, which is why both axes place their labels
        // inside the chart area.
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);
        // With touch disabled the chart ignores gestures and is display-only.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        chart.setMaxHighlightDistance(300);

        XAxis x = chart.getXAxis();
        x.setEnabled(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setCenterAxisLabels(true);
        x.setDrawGridLines(false);
        x.setValueFormatter(new LineChartXAxisValueFormatter());
        // The second argument false makes six a target rather than a forced count, so the axis may
        // pick a different number of labels to get even steps.
        x.setLabelCount(6, false);
        YAxis y = chart.getAxisLeft();
        y.setLabelCount(6, false);
        y.setTextColor(Color.parseColor("#787878"));
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(true);
        y.setAxisLineColor(Color.WHITE);
        y.setValueFormatter(new LineChartYAxisValueFormatter());
        chart.getAxisRight().setEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.animateXY(200, 200);
        chart.invalidate();

    }


    /*请求接口*/
    public void getArticlesNumCompare() {
        addDisposable(HttpManager.serviceApi().getMomentsNumCompare(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticlesNumCompareBean>(this) {
                    @Override
                    protected void _onNext(ArticlesNumCompareBean bean) {
                        hideLoadingDialog();
                        mBinding.tvTotalNum.setText(String.valueOf(bean.getTotal()));
                        // %+d always prints a sign. For example, a total of 120 against 115
                        // yesterday shows +5, against 125 shows -5, and an equal count shows +0.
                        mBinding.tvTotalNumYes.setText(String.format("较昨日%+d", bean.getTotal() - bean.getYesterTotal()));
                        mBinding.tvContentShowNum.setText(String.valueOf(bean.getShows()));
                        mBinding.tvContentShowNumYes.setText(String.format("较昨日%+d", bean.getShows() - bean.getYesterShows()));
                        mBinding.tvContentReadNum.setText(String.valueOf(bean.getViews()));
                        mBinding.tvContentReadNumYes.setText(String.format("较昨日%+d", bean.getViews() - bean.getYesterReads()));
                        mBinding.tvContentCollectNum.setText(String.valueOf(bean.getCollects()));
                        mBinding.tvContentCollectNumYes.setText(String.format("较昨日%+d", bean.getCollects() - bean.getYesterCollects()));
                        mBinding.tvLikeNum.setText(String.valueOf(bean.getLikes()));
                        mBinding.tvLikeNumYes.setText(String.format("较昨日%+d", bean.getLikes() - bean.getYesterLikes()));
                        mBinding.tvCommentNum.setText(String.valueOf(bean.getComments()));
                        mBinding.tvCommentNumYes.setText(String.format("较昨日%+d", bean.getComments() - bean.getYesterComments()));
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    public void getDateMomentsNum(final int days) {
        // The range goes out as the days parameter.
        final Map<String, Object> map = new MapParamsBuilder().put("days", days).get();
        addDisposable(HttpManager.serviceApi().getDateMomentsNum(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ArticleDateData>>(this) {
                    @Override
                    protected void _onNext(List<ArticleDateData> list) {
                        hideLoadingDialog();
                        // The reply is filed under the days it was requested for, not under
                        // currentDays. A late 14-day reply therefore cannot be stored as 30 days
                        // after the user moves on, and the redraw still shows whichever range is
                        // current.
                        dataMap.put(days, list);
                        refreshPageByData();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }
                }));
    }

    private void refreshPageByData() {
        // A range with no cached list is skipped silently, leaving the previous chart on screen.
        final List<ArticleDateData> dataList = dataMap.get(currentDays);

        if (dataList != null) {
            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                ArticleDateData data = dataList.get(i);
                // Each day becomes one point: x is its dateTimes value and y is the count for
                // currentType.
                values.add(new Entry(data.getDateTimes(), data.getValue(currentType)));
            }
            // Old data is cleared so only the new set is drawn.
            chart.clear();

            LineDataSet set1 = new LineDataSet(values, "");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(true);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.parseColor("#9988FF"));
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.parseColor("#9988FF"));
            set1.setFillColor(Color.parseColor("#E6E1FD"));
            set1.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.fade_chart));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The filled area reaches down to the left axis minimum, so the shading covers
            // everything under the line down to the chart floor.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            // Per-point value labels are hidden, so only the line, circles and fill are drawn.
            data.setDrawValues(false);
            // set data
            chart.setData(data);
            // Logs the plotted entries as JSON after the data is set.
            LL.V("setData : " + new Gson().toJson(values));
        }
    }


}
