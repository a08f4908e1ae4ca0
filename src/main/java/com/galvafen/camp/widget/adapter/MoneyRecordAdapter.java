/*
 * Binds money-record rows with memo, timestamp, signed amount, optional service fee and a month
 * header. Amounts are stored in hundredths and scaled by getMoney. isNeedShowMonth compares each
 * row's month with the row above, so headers appear at month boundaries of the list order.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.MoneyRecordBean;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class MoneyRecordAdapter extends BaseAdapter<MoneyRecordBean> implements LoadMoreModule {

    public MoneyRecordAdapter(List<MoneyRecordBean> data) {
        super(R.layout.item_money_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoneyRecordBean bean) {
        holder.setText(R.id.tvName, bean.getMemo());
        holder.setText(R.id.tvTime, TimeUtils.longToString(bean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // A null amount shows a fixed zero text. Otherwise optType 1 gets a plus sign and the
        // first color, and every other optType gets a minus sign and the second color.
        if (bean.getMoney() != null) {
            if (bean.getOptType() == 1) {
                holder.setText(R.id.tvMoney, "+" + getMoney(bean.getMoney()));
                holder.setTextColor(R.id.tvMoney, Color.parseColor("#FF0000"));
            } else {
                holder.setText(R.id.tvMoney, "-" + getMoney(bean.getMoney()));
                holder.setTextColor(R.id.tvMoney, Color.parseColor("#333333"));
            }
        } else {
            holder.setText(R.id.tvMoney, "0.00");
            holder.setTextColor(R.id.tvMoney, Color.parseColor("#333333"));
        }
        // The fee is also in hundredths: 250 becomes 2.5, which is formatted to two decimals. The
        // fee view is hidden when the fee is null or not positive.
        Long handingMoney = bean.getHandingMoney();
        if (handingMoney != null && handingMoney > 0) {
            holder.setGone(R.id.tvFee, false);
            String money = NumberFormatUtils.asDecimals((double) handingMoney / 100, 2);
            holder.setText(R.id.tvFee, "含服务费" + money);
        } else {
            holder.setGone(R.id.tvFee, true);
        }


        if (isNeedShowMonth(holder, bean)) {
            holder.setGone(R.id.tvMonth, false);
            holder.setText(R.id.tvMonth, TimeUtils.longToString(bean.getCreateTime(), "yyyy-MM"));
        } else {
            holder.setGone(R.id.tvMonth, true);
        }
    }

    /**
     * Returns true for the first row, or when this row's year-month differs from the previous
     * row's. Rows in months A, A, B get headers on rows 0 and 2 only.
     */
    private boolean isNeedShowMonth(BaseViewHolder holder, MoneyRecordBean bean) {
        int currentIndex = holder.getAdapterPosition();
        if (currentIndex == 0) {
            return true;
        }
        MoneyRecordBean preBean = getData().get(currentIndex - 1);
        String currentMonth = TimeUtils.longToString(bean.getCreateTime(), "yyyy-MM");
        String preMonth = TimeUtils.longToString(preBean.getCreateTime(), "yyyy-MM");
        return !currentMonth.equals(preMonth);
    }

    /**
     * Divides by 100 at two decimals with HALF_DOWN rounding. Whole values drop the fraction, so
     * 1200 gives "12". Other values print as a float, so 12345 gives "123.45" and 1250 gives
     * "12.5". Null returns "0".
     */
    String getMoney(BigDecimal ori) {
        if (ori == null) {
            return "0";
        }
        BigDecimal money = ori
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN)
                .setScale(2, RoundingMode.HALF_DOWN);
        float f = money.floatValue();
        int i = money.intValue();
        if (i == f) {
            return String.valueOf(i);
        } else {
            return String.valueOf(f);
        }
    }
}
