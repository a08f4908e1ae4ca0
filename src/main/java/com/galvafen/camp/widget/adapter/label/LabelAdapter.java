/*
 * Shows AppLabel names as a multi-select list. The selection lives in selectedMap, keyed by label
 * id. A tap on an item toggles its id and redraws only that row. An item with a negative id acts
 * as an add button and calls ActionCallBack instead. convert reads the map to mark each row, and
 * getSelectList returns the selected beans.
 */
package com.galvafen.camp.widget.adapter.label;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.base.BaseAdapter;
import com.galvafen.camp.R;
import com.jalnedor.bean.AppLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelAdapter extends BaseAdapter<AppLabel> {

    ActionCallBack callBack;

    public void setCallBack(ActionCallBack callBack) {
        this.callBack = callBack;
    }

    Map<Long,AppLabel> selectedMap = new HashMap<>();

    public LabelAdapter(List<AppLabel> data) {
        super(R.layout.item_app_label, data);

        setOnItemClickListener((adapter, view, position) -> {
            AppLabel bean = getData().get(position);
            // A negative id is never stored in the map. The tap is only forwarded, so with no
            // callback set it does nothing.
            if(bean.getId()<0){
                //点击添加
                if(callBack!=null)callBack.onClickAdd();
            }else{
                if(selectedMap.containsKey(bean.getId())){
                    selectedMap.remove(bean.getId());
                }else{
                    selectedMap.put(bean.getId(),bean);
                }
                notifyItemChanged(position);
            }

        });
    }

    /**
     * Adds to the current selection without clearing or redrawing it. A null list is ignored, and
     * a repeated id keeps the last bean seen.
     */
    public void setSelectedList(List<AppLabel> list) {
        if(list==null)return;
        for(AppLabel bean : list){
            selectedMap.put(bean.getId(),bean);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AppLabel item) {
        TextView tvLabelName = helper.getView(R.id.tvLabelName);
        tvLabelName.setText(item.getLabelName());
        tvLabelName.setSelected(selectedMap.containsKey(item.getId()));
    }

    public List<AppLabel> getSelectList() {
        List<AppLabel> result = new ArrayList<>();
        // The result follows HashMap iteration order, not the order of the data list.
        for(Long id : selectedMap.keySet()){
            result.add(selectedMap.get(id));
        }
        return result;
    }

    public interface ActionCallBack{
        void onClickAdd();
    }
}
