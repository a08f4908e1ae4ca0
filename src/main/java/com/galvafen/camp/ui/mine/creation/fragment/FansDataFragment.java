/*
 * Displays fan statistics: five headline counts, each with its change since yesterday, and a line
 * chart of one chosen metric over 7, 14 or 30 days. Two fields decide what the chart shows:
 * currentType picks the metric and currentDays picks the span. switchType and switchDay restyle
 * their selectors, set that state and trigger a redraw. Series are fetched once per span and
 * cached in dataMap, so going back to a span redraws from memory, and changing the metric never
 * fetches. refreshPageByData alone builds the chart data, and it does nothing until the current
 * span is cached.
 */
package com.galvafen.camp.ui.mine.creation.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinia.base.base.BaseFragment;
import com.galvafen.camp.R;
import com.galvafen.camp.databinding.FragmentFansDataBinding;
import com.jalnedor.AppToastManager;
import com.jalnedor.HttpManager;
import com.jalnedor.MapParamsBuilder;
import com.jalnedor.bean.FansDateData;
import com.jalnedor.bean.FansNumCompareBean;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.http.rx.RxHelper;
import com.jalnedor.http.subscriber.AppSubscriber;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝统计
 */
public class FansDataFragment extends BaseFragment<FragmentFansDataBinding> {

    /** 当前数据选项 */
    int currentType = 1;
    /** 当前的时间线 */
    int currentDays = 7;

    /**
     * Assigned in initChart and read by refreshPageByData and the fill formatter, so initChart
     * must run before any redraw.
     */
    LineChart chart;
    /** 按时间段缓存数据 */
    Map<Integer, List<FansDateData>> dataMap = new HashMap<>();

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // initChart comes first because switchDay can redraw the chart. The headline request and
        // the series request then run independently of each other.
        initChart();
        getFansNumCompare();
        // On first entry nothing is cached, so switching to the initial 7-day span fetches that
        // series instead of drawing.
        switchDay(currentDays);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.tvDay7,
                mBinding.tvDay14,
                mBinding.tvDay30,
                mBinding.layTotalCheck,
                mBinding.layHdCheck,
                mBinding.layNewCheck,
                mBinding.layCancelCheck,
                mBinding.layGrowthCheck
        };
    }

    @Override
    protected void onBindClick(View v) {
        // Taps are ignored whenever the inherited clickable() check returns false.
        if (!clickable()) return;
        // Each span button passes its number of days, and each check row passes a metric code from
        // 1 to 5 in the order of getClickViews. Any other id matches no case and does nothing.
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

            case R.id.layTotalCheck:
                switchType(1);
                break;

            case R.id.layHdCheck:
                switchType(2);
                break;

            case R.id.layNewCheck:
                switchType(3);
                break;

            case R.id.layCancelCheck:
                switchType(4);
                break;

            case R.id.layGrowthCheck:
                switchType(5);
                break;
        }
    }

    // 切换数据类型
    void switchType(int type) {
        // All five icons are reset first, so exactly one ends up checked. A type outside 1 to 5
        // leaves none checked but is still stored.
        mBinding.ivTotalCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivHdCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivNewCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivCancelCheck.setImageResource(R.mipmap.unchecked_gray_b);
        mBinding.ivGrowthCheck.setImageResource(R.mipmap.unchecked_gray_b);
        switch (type) {
            case 1:
                mBinding.ivTotalCheck.setImageResource(R.mipmap.checked_purple);
                break;

            case 2:
                mBinding.ivHdCheck.setImageResource(R.mipmap.checked_purple);
                break;

            case 3:
                mBinding.ivNewCheck.setImageResource(R.mipmap.checked_purple);
                break;

            case 4:
                mBinding.ivCancelCheck.setImageResource(R.mipmap.checked_purple);
                break;

            case 5:
                mBinding.ivGrowthCheck.setImageResource(R.mipmap.checked_purple);
                break;
        }
        currentType = type;
        // Changing the metric never fetches. It redraws from the series already cached for the
        // current span, or does nothing if that span has not arrived yet.
        refreshPageByData();
    }

    // 切换时间段
    void switchDay(int dates) {
        // The chosen span button gets a purple background with white text, and the other two get
        // white backgrounds with black text. Any value other than 7, 14 or 30 leaves the colours
        // unchanged.
        switch (dates){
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
        // Stored before the cache lookup because refreshPageByData reads currentDays, not this
        // argument.
        currentDays = dates;
        // Example: going 7 → 30 → 7 fetches the 7-day and 30-day series once each, and the return
        // to 7 redraws straight from dataMap.
        if (dataMap.containsKey(currentDays)){
            refreshPageByData();
        } else {
            getDateFansNum(dates);
        }
    }

    private void initChart() {
        // 初始化图表
        chart = mBinding.lineChart;
        // Zero offsets let the plot fill the whole view, which is why the axis labels are placed
        // inside the chart below.
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);
        // With touch off for the whole chart, the drag, scale and highlight-distance settings only
        // matter if touch is turned back on.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        // Each point's x value is the item's getDateTimes, which the formatter turns into an MM-dd
        // label.
        xAxis.setValueFormatter(new LineChartXAxisValueFormatter());

        // Passing false asks for about six labels without forcing exactly six, so the library may
        // place fewer.
        xAxis.setLabelCount(6, false);

        // This axis carries the visible value labels and grid lines. Its minimum is also the floor
        // that the area fill below the line reaches down to.
        YAxis rightAxis = chart.getAxisLeft();
        rightAxis.setLabelCount(6, false);
        rightAxis.setTextColor(Color.parseColor("#787878"));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(true); // 显示 Y 轴网格线
        rightAxis.setAxisLineColor(Color.WHITE);
        rightAxis.setValueFormatter(new LineChartYAxisValueFormatter());

        // The other axis is switched on but gets no styling here.
        YAxis leftAxis = chart.getAxisRight();
        leftAxis.setEnabled(true);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        // The 200 ms animation runs only at setup; later redraws in refreshPageByData start none
        // of their own.
        chart.animateXY(200, 200);

        // dont forget to refresh the drawing
        chart.invalidate();
    }

    // 获取当前粉丝数量基础数据
    public void getFansNumCompare(){
        // Fills the five headline counts once per view setup. This data is independent of the
        // chart state and is not cached.
        addDisposable(HttpManager.serviceApi().getFansNumCompare(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<FansNumCompareBean>(this) {

                    @Override
                    protected void _onNext(FansNumCompareBean bean) {
                        hideLoadingDialog();
                        mBinding.tvTotalFansNum.setText(String.valueOf(bean.getTotal()));
                        // The yesterday figure always follows a fixed plus sign; for example, a
                        // value of 5 is shown as "较昨日+5".
                        mBinding.tvTotalFansNumYes.setText(String.format("较昨日+%s", bean.getYesterTotal()));
                        mBinding.tvInteractionsNum.setText(String.valueOf(bean.getInteractions()));
                        mBinding.tvInteractionsNumYes.setText(String.format("较昨日+%s", bean.getYesterInteractions()));
                        mBinding.tvFansAddNum.setText(String.valueOf(bean.getNews()));
                        mBinding.tvFansAddNumYes.setText(String.format("较昨日+%s", bean.getYesterNews()));
                        mBinding.tvCancelNum.setText(String.valueOf(bean.getCancels()));
                        mBinding.tvCancelNumYes.setText(String.format("较昨日+%s", bean.getYesterCancels()));
                        mBinding.tvGrowthsNum.setText(String.valueOf(bean.getGrowths()));
                        mBinding.tvGrowthsNumYes.setText(String.format("较昨日+%s", bean.getYesterGrowths()));
                    }


                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }

                }));
    }

    // 获取粉丝折线数据
    public void getDateFansNum(int days){
        // Only the span length is sent; the reply is the list of points for that span.
        Map<String, Object> params = new MapParamsBuilder()
                .put("days", days)
                .get();
        addDisposable(HttpManager.serviceApi().getDateFansNum(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<List<FansDateData>>(this) {

                    @Override
                    protected void _onNext(List<FansDateData> dataList) {
                        hideLoadingDialog(300);
                        // The result is stored under the requested days, not under currentDays. A
                        // reply that arrives after the user picked another span therefore still
                        // fills the right slot, and the redraw that follows shows it only if that
                        // span is still current.
                        dataMap.put(days, dataList);
                        refreshPageByData();
                    }

                    @Override
                    protected void _onError(String message, String code) {
                        hideLoadingDialog();
                        AppToastManager.normal(message);
                    }

                }));
    }

    private void refreshPageByData(){
        // Null means the current span has not arrived yet, and in that case the chart is left as
        // it is.
        List<FansDateData> ds = dataMap.get(currentDays);
        if (ds != null) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < ds.size(); i++) {
                FansDateData dt = ds.get(i);
                // One point per list item, in the order received. The y value comes from
                // getValue(currentType), so a single cached list serves all five metrics.
                entries.add(new Entry(dt.getDateTimes(), dt.getValue(currentType)));
            }

            // Clearing first makes the new data set replace the previous one instead of sitting
            // alongside it.
            chart.clear();

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(entries, "");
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
            // When a fill drawable is set, MPAndroidChart paints the area with the drawable rather
            // than the plain fill colour set just above.
            set1.setFillDrawable(ContextCompat.getDrawable(mActivity, R.drawable.fade_chart));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The area under the line is filled down to the left axis minimum rather than to y =
            // 0.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(10f);
            // Point values are not drawn, so the text size above has an effect only if value
            // drawing is switched on.
            data.setDrawValues(false);

            // set data
            chart.setData(data);
            // Makes the chart recompute its ranges from the new entries before it is drawn again.
            chart.notifyDataSetChanged();
        }
    }
}
