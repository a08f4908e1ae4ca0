/*
 * Renders each withdrawal amount option as a "￥" label and highlights the one whose id equals the
 * stored selection. setSelectById stores the id and rebinds every row, so the old highlight is
 * cleared and the new one drawn in one pass.
 */
package com.galvafen.camp.widget.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.WithDrawPinMoneyBean;
import com.jalnedor.utils.NumberFormatUtils;

import java.util.List;

/**
 * 提现金额设置列表
 */
public class WithDrawPinAdapter extends BaseAdapter<WithDrawPinMoneyBean> {

    /**
     * Starts at 0, so no option is highlighted before setSelectById is called unless some item has
     * id 0.
     */
    long selectId = 0L;

    public WithDrawPinAdapter(List<WithDrawPinMoneyBean> data) {
        super(R.layout.item_withdraw_pin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawPinMoneyBean item) {
        // Multiplying by 1f forces float division, so 550 gives 5.5 rather than the integer 5
        // before formatting.
        helper.setText(R.id.tvContent, "￥"+ NumberFormatUtils.asInteger(item.getMoney()*1f/100));
        // Matching is by id, not position, so items sharing an id are all highlighted together.
        if(selectId == item.getId()){
            helper.setBackgroundResource(R.id.tvContent, app.R.drawable.cover_app_red_corners_4);
            helper.setTextColor(R.id.tvContent,getContext().getResources().getColor(R.color.white));
        }else{
            helper.setBackgroundResource(R.id.tvContent, app.R.drawable.border_app_red_corners_4);
            helper.setTextColor(R.id.tvContent, getContext().getResources().getColor(app.R.color.app_color));
        }
    }

    public void setSelectById(long id){
        this.selectId = id;
        notifyDataSetChanged() ;
    }
}
