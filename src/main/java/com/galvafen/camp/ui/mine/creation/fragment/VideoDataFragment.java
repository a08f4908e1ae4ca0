/*
 * Shows content statistics: a set of totals, each with its change since yesterday, and a line
 * chart of one chosen metric over the last 7, 14 or 30 days. initView sets up the chart, requests
 * the totals once and selects the 7-day range. Taps on the range buttons set currentDays and taps
 * on the five metric toggles set currentType. Each range's series is requested only when dataMap
 * has no entry for it, and refreshPageByData draws the chart from dataMap using both current
 * values. The loading dialog is shown only before a range request, but both network callbacks hide
 * it, so whichever response arrives first closes it.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentVideoDataBinding;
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

public class VideoDataFragment extends BaseFragment<FragmentVideoDataBinding> {
    /**
     * Assigned in initChart; refreshPageByData dereferences it, so initChart must run before any
     * redraw.
     */
    LineChart mChart;
    /**
     * Metric code from 1 to 5, set by the toggle clicks and passed to ArticleDateData.getValue to
     * pick each point's y value.
     */
    int currentType = 1;
    /**
     * Selected range in days; also the key that refreshPageByData looks up in dataMap.
     */
    int currentDays = 7;
    /**
     * Cache of daily series keyed by range (7, 14, 30). Entries are only added, never removed, so
     * each range is fetched at most once per fragment unless a request fails; a failure stores
     * nothing, and the next tap on that range retries.
     */
    Map<Integer, List<ArticleDateData>> dataMap = new HashMap<>();

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Chart setup comes first because a range response redraws through mChart; switchDay(7)
        // finds the cache empty here, so it shows the dialog and starts the 7-day request.
        initChart();
        getArticlesNumCompare();
        switchDay(7);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvDay7,
                mBinding.tvDay14,
                mBinding.tvDay30,
                mBinding.layShowCheck,
                mBinding.layReadCheck,
                mBinding.layPraiseCheck,
                mBinding.layCommentCheck,
                mBinding.layCollectCheck,
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        // Day buttons change only the range and metric toggles change only the metric; an id not
        // listed falls through and does nothing.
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
     * Resets all five icons before marking one, so exactly one shows as checked for codes 1 to 5;
     * any other code leaves all unchecked but is still stored and drawn.
     */
    void switchType(int checked) {
        mBinding.ivShowCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivReadCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivPraiseCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCommentCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCollectCheck.setImageResource(R.mipmap.unchecked_gray_b);
        switch (checked) {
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
        // Stored before the redraw because refreshPageByData reads currentType, not the argument.
        currentType = checked;
        refreshPageByData();
    }

    /**
     * Restyles the three range buttons so the chosen one is filled and the others are white with
     * black text; a range other than 7, 14 or 30 keeps the old styling but is still stored and
     * requested.
     */
    void switchDay(int days) {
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
        currentDays = days;
        // A cached range redraws at once; otherwise the redraw happens in the request's success
        // callback. If the range changes again before a response arrives, the late response is
        // cached under its own range, but the redraw uses the new currentDays. For example,
        // tapping 14 and then 30 before the 14-day data returns caches the 14-day data and leaves
        // the chart unchanged until the 30-day data arrives.
        if (dataMap.containsKey(days)) {
            refreshPageByData();
        } else {
            showLoadingDialog();
            getDateArticlesNum(days);
        }
    }

    private void initChart() {
        mChart = mBinding.lineChart;
        // Zero offsets let the plot fill the whole view, which is why both axes draw their labels
        // inside the chart.
        mChart.setViewPortOffsets(0, 0, 0, 0);
        mChart.getDescription().setEnabled(false);
        // With touch off the chart takes no gestures, so the drag, scale and highlight-distance
        // settings below have no effect for the user.
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setMaxHighlightDistance(300);

        XAxis x = mChart.getXAxis();
        x.setEnabled(true);
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setCenterAxisLabels(true);
        x.setDrawGridLines(false);
        x.setValueFormatter(new LineChartXAxisValueFormatter());
        // Six labels is a target, not a forced count, so the library may place fewer or more at
        // rounded values.
        x.setLabelCount(6, false);

        YAxis y = mChart.getAxisLeft();
        y.setLabelCount(6, false);
        y.setTextColor(Color.parseColor("#787878"));
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(true);
        y.setAxisLineColor(Color.WHITE);
        y.setValueFormatter(new LineChartYAxisValueFormatter());

        mChart.getAxisRight().setEnabled(true);
        mChart.getLegend().setEnabled(false);
        mChart.animateXY(200, 200);
        mChart.invalidate();
    }

    /**
     * Loads the totals once from initView. Each "较昨日" text forces a sign with %+d: a total of 120
     * against 115 yesterday shows "较昨日+5", and 100 against 104 shows "较昨日-4". The read row
     * subtracts getYesterReads from getViews.
     */
    public void getArticlesNumCompare() {
        addDisposable(HttpManager.serviceApi().getVideosNumCompare(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<ArticlesNumCompareBean>(this) {
                    @Override
                    protected void _onNext(ArticlesNumCompareBean data) {
                        // Hides the dialog opened by switchDay(7) in initView even if the range
                        // request is still pending.
                        hideLoadingDialog();
                        mBinding.tvTotalNum.setText(String.valueOf(data.getTotal()));
                        mBinding.tvTotalNumYes.setText(String.format("较昨日%+d", data.getTotal() - data.getYesterTotal()));
                        mBinding.tvContentShowNum.setText(String.valueOf(data.getShows()));
                        mBinding.tvContentShowNumYes.setText(String.format("较昨日%+d", data.getShows() - data.getYesterShows()));
                        mBinding.tvContentReadNum.setText(String.valueOf(data.getViews()));
                        mBinding.tvContentReadNumYes.setText(String.format("较昨日%+d", data.getViews() - data.getYesterReads()));
                        mBinding.tvContentCollectNum.setText(String.valueOf(data.getCollects()));
                        mBinding.tvContentCollectNumYes.setText(String.format("较昨日%+d", data.getCollects() - data.getYesterCollects()));
                        mBinding.tvLikeNum.setText(String.valueOf(data.getLikes()));
                        mBinding.tvLikeNumYes.setText(String.format("较昨日%+d", data.getLikes() - data.getYesterLikes()));
                        mBinding.tvCommentNum.setText(String.valueOf(data.getComments()));
                        mBinding.tvCommentNumYes.setText(String.format("较昨日%+d", data.getComments() - data.getYesterComments()));
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        // The toast shows the message, not the error code.
                        AppToastManager.normal(error);
                    }
                }));
    }

    /**
     * Requests one daily series for the given range. The days argument is captured by the
     * callback, so the result is cached under the range that was requested, not under whatever is
     * selected when it arrives.
     */
    public void getDateArticlesNum(int days) {
        Map<String, Object> params = new MapParamsBuilder()
                .put("days", days)
                .get();
        addDisposable(HttpManager.serviceApi().getDateVideosNum(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<ArticleDateData>>(this) {
                    @Override
                    protected void _onNext(List<ArticleDateData> data) {
                        hideLoadingDialog();
                        // Storing before the redraw lets refreshPageByData find the series when
                        // this range is still the current one.
                        dataMap.put(days, data);
                        refreshPageByData();
                    }

                    @Override
                    protected void _onError(String error, String code) {
                        hideLoadingDialog();
                        // No retry here; the user retries by choosing the range again.
                        AppToastManager.normal(error);
                    }
                }));
    }

    private void refreshPageByData() {
        // Null while the current range has not loaded or its request failed; in that case the
        // chart keeps whatever it drew last.
        List<ArticleDateData> dates = dataMap.get(currentDays);
        if (dates != null) {
            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < dates.size(); i++) {
                ArticleDateData data = dates.get(i);
                // x is the point's getDateTimes value and y is the metric selected by currentType,
                // so switching metrics rebuilds the entries from the same cached list without a
                // new request.
                values.add(new Entry(data.getDateTimes(), data.getValue(currentType)));
            }
            // Clearing drops the previous range's or metric's data so only one line is shown.
            mChart.clear();
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setCubicIntensity(0.2f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setLineWidth(1.8f);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setCircleColor(Color.parseColor("#9988FF"));
            lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet.setColor(Color.parseColor("#9988FF"));
            lineDataSet.setFillColor(Color.parseColor("#E6E1FD"));
            lineDataSet.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.fade_chart));
            lineDataSet.setFillAlpha(100);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            // Fill down to the bottom of the left axis
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Because the fill ends at the left axis minimum rather than at zero, the
                    // shaded area still meets the bottom edge when the axis starts below zero.
                    return mChart.getAxisLeft().getAxisMinimum();
                }
            });

            LineData data = new LineData(lineDataSet);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            mChart.setData(data);
            // Logs the plotted entries as JSON for debugging; it does not affect the chart.
            LL.V("setData : " + new Gson().toJson(values));
        }
    }
}
