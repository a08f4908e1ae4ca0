// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout, not served here): a small working replacement written from this app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout: one view per data item. The list is held by reference;
 * after changing it call notifyDataChanged. A null list shows no tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> preselected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Tags at these positions start selected the next time the tags are laid out. */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    /** Tags at these positions start selected the next time the tags are laid out. */
    public void setSelectedList(Set<Integer> poses) {
        preselected.clear();
        if (poses != null) {
            preselected.addAll(poses);
        }
        notifyDataChanged();
    }

    /** Called after the user selects the tag at position. */
    public void onSelected(int position, View view) {
    }

    /** Called after the user clears the selection of the tag at position. */
    public void unSelected(int position, View view) {
    }

    /** Rebuilds the tags of the layout this adapter is set on. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    int getCount() {
        return datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    Set<Integer> getPreselected() {
        return preselected;
    }
}
