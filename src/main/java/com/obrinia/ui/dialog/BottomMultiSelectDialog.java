/*
 * Bottom-anchored dialog that lists the given strings in a RecyclerView through a multi-select
 * adapter, limited by maxCount and starting from the preselected positions. Pressing confirm reads
 * the adapter's selected map and sends its keys to the consumer as a list of Integers, then
 * dismisses.
 */
package com.obrinia.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.obrinia.ui.R;
import com.obrinia.ui.databinding.DialogBottomMultiSelectBinding;
import com.obrinia.ui.dialog.adapter.BottomMultiSelectAdapter;
import com.obrinia.ui.dialog.params.WindowParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BottomMultiSelectDialog extends BaseDialog<DialogBottomMultiSelectBinding, List<Integer>> {

    String title;
    List<String> data;
    int maxCount;
    List<Integer> selected;
    BottomMultiSelectAdapter mAdapter;

    public BottomMultiSelectDialog(Context context, List<String> data, String title, int maxCount, List<Integer> selectedList) {
        super(context, R.style.bottom_dialog);
        this.data = data;
        this.title = title;
        this.maxCount = maxCount;
        this.selected = selectedList;
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams().setGravity(Gravity.BOTTOM).setDimAmount(0.7f);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // A null or empty title falls back to the default label.
        mBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "选择" : title);
    }

    private void initRecyclerView() {
        mAdapter = new BottomMultiSelectAdapter(data, maxCount, selected);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnConfirm};
    }

    @Override
    protected void onBindClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            Map<Integer, ?> dataMap = mAdapter.getSelected();
            // With nothing selected or no consumer, nothing is delivered, yet the dialog still
            // closes below.
            if (dataMap != null && dataMap.size() > 0 && consumer != null) {
                // The keys are copied into a new list in the map's key iteration order.
                List<Integer> arr = new ArrayList<>(dataMap.keySet());
                consumer.accept(arr);
            }
            dismiss();
        }
    }
}
