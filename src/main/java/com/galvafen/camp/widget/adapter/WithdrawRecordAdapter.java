/*
 * Binds withdrawal records into rows showing memo, amount, creation time, a coloured status label,
 * an optional service fee and a month header. The month header appears on the first row and
 * wherever a record's yyyy-MM differs from the row above, so each month shows one header only when
 * its records are adjacent in the data. Amounts and fees are stored in hundredths and divided by
 * 100 for display. The class implements LoadMoreModule to take part in the base adapter's paging.
 */
package com.galvafen.camp.widget.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.MoneyWithdrawBean;
import com.jalnedor.utils.NumberFormatUtils;
import com.jalnedor.utils.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class WithdrawRecordAdapter extends BaseAdapter<MoneyWithdrawBean> implements LoadMoreModule {

    public WithdrawRecordAdapter(List<MoneyWithdrawBean> data) {
        super(R.layout.item_money_withdraw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyWithdrawBean item) {

        helper.setText(R.id.tvName, item.getMemo());
        if(item.getMoney()!=null){
            helper.setText(R.id.tvMoney, getMoney(item.getMoney()));
        }else{
            helper.setText(R.id.tvMoney, "0.00");
        }

        long data = item.getCreateTime();
        helper.setText(R.id.tvTime, TimeUtils.longToString(data, "yyyy-MM-dd HH:mm"));

        // Statuses other than 0, 1 and 2 match no case and set nothing on the label.
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // 0: 审核中, 1: 已通过, 2: 未通过
        switch (item.getStatus()) {
            case 0:
                tvStatus.setText("审核中");
                tvStatus.setBackgroundColor(Color.parseColor("#F5A623"));
                break;
            case 1:
                tvStatus.setText("已通过");
                tvStatus.setBackgroundColor(Color.parseColor("#26AB5B"));
                break;
            case 2:
                tvStatus.setText("未通过");
                tvStatus.setBackgroundColor(Color.parseColor("#DF4141"));
                break;
        }

        Long hangfreNum = item.getHandingFee();
        // The fee row shows only for a present, positive fee; 250 is shown through asDecimals(2.5,
        // 2), while null or 0 hides the row.
        if (hangfreNum != null && hangfreNum > 0) {
            helper.setGone(R.id.tvFee, false);
            helper.setText(R.id.tvFee, "含服务费" + NumberFormatUtils.asDecimals(hangfreNum / 100d, 2));
        } else {
            helper.setGone(R.id.tvFee, true);
        }

        if (isNeedShowMonth(helper, item)) {
            helper.setGone(R.id.tvMonth, false);
            helper.setText(R.id.tvMonth, TimeUtils.longToString(item.getCreateTime(), "yyyy-MM"));
        } else {
            helper.setGone(R.id.tvMonth, true);
        }
    }

    private boolean isNeedShowMonth(BaseViewHolder holder, MoneyWithdrawBean withdrawBean) {
        // The adapter position indexes getData directly to reach the previous record; position 0
        // has no predecessor and always gets a header.
        int pos = holder.getAdapterPosition();
        if (pos == 0) {
            return true;
        }
        MoneyWithdrawBean preWithdrawBean = getData().get(pos - 1);
        return !TimeUtils.longToString(withdrawBean.getCreateTime(), "yyyy-MM").equals(TimeUtils.longToString(preWithdrawBean.getCreateTime(), "yyyy-MM"));
    }

    /**
     * Divides by 100 to two decimals with HALF_DOWN, then drops the fraction when whole: 12300
     * gives "123", 12345 gives "123.45", and 12345.5 (123.455) rounds down to "123.45".
     */
    String getMoney(BigDecimal moneyBigDecimal) {
        if (moneyBigDecimal == null) return "0";
        // The quotient is taken to two decimals: 12345 with scale 0 gives 123.45, as does 12345.00.
        BigDecimal bigDecimal = moneyBigDecimal.divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN);
        float money = bigDecimal.floatValue();
        int moneyInt = bigDecimal.intValue();
        return moneyInt == money ? String.valueOf(moneyInt) : String.valueOf(money);
    }
}
