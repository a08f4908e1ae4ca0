/*
 * Shows a list of strings, each with a status icon that the user taps to select or deselect the
 * item, up to maxCount items. The selected map, keyed by adapter position, is the shared state.
 * The child-click listener adds or removes entries and refreshes that row, and convert reads the
 * map to pick the icon. Positions passed in original start out selected.
 */
package com.obrinia.ui.dialog.adapter;

import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrinia.ui.R;
import com.obrinia.ui.base.BaseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomMultiSelectAdapter extends BaseAdapter<String> implements LoadMoreModule {

    /**
     * Maps position to item text. Entries seeded from original hold an empty string instead of the
     * text.
     */
    Map<Integer, String> selected = new HashMap<>();
    int maxCount;

    public BottomMultiSelectAdapter(List<String> data, int maxCount, List<Integer> original) {
        super(R.layout.item_multi_select, data);
        this.maxCount = maxCount;

        addChildClickViewIds(R.id.ivSelectStatus);
        setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.ivSelectStatus) {
                if (!selected.containsKey(position)) {
                    // Only new selections count against the cap. With maxCount 3 and three entries
                    // already chosen, a fourth tap shows the toast and returns before the row is
                    // refreshed.
                    if (selected.size() < maxCount) {
                        selected.put(position, getData().get(position));
                    } else {
                        Toast.makeText(getContext(), "数量已达上限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Deselecting always succeeds, even at the cap.
                    selected.remove(position);
                }

                notifyItemChanged(position);
            }
        });

        // 初始化当前数据
        selected.clear();
        // A null original leaves nothing preselected. Repeated positions collapse into one key.
        if (original != null) {
            for (Integer integer : original) {
                selected.put(integer, "");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tvName, s);

        ImageView ivSelectStatus = holder.getView(R.id.ivSelectStatus);
        // 是否是选中图片
        if (selected.containsKey(holder.getAdapterPosition())) {
            ivSelectStatus.setImageResource(R.mipmap.app_selected);
        } else {
            ivSelectStatus.setImageResource(R.mipmap.app_un_select);
        }
    }

    /**
     * Returns the live map, not a copy, so a caller that changes it alters what the next bind
     * shows.
     */
    public Map<Integer, String> getSelected() {
        return selected;
    }
}
