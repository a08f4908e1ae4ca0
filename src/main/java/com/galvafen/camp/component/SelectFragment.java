/*
 * Shows a bottom multi-select dialog for a list of SelectBean items and reports the choice to the
 * host. startSelect preselects the items whose ids appear in a comma-separated id string. On
 * confirmation it turns the chosen positions back into beans, then into a comma-joined id string
 * and a comma-joined name string passed to CallBack.onSelected. The callback comes from the
 * context in onAttach, so only a host that implements CallBack receives the result.
 */
package com.galvafen.camp.component;

import android.content.Context;
import android.text.TextUtils;

import com.obrinia.base.base.BaseNoUIFragment;
import com.obrinia.ui.dialog.BottomMultiSelectDialog;
import com.jalnedor.bean.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class SelectFragment extends BaseNoUIFragment {

    CallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallBack) {
            callBack = (CallBack) context;
        }
    }

    /**
     * 初始化选择
     */
    public <T extends SelectBean> void startSelect(List<T> beanList, int maxSelectCount, String defaultItemIds, String title) {
        // A null or empty list shows no dialog at all.
        if (beanList == null || beanList.isEmpty()) return;
        List<Integer> initialSelectItems = createSelectedItems(beanList, defaultItemIds);
        List<String> nameList = createStringList(beanList);
        BottomMultiSelectDialog multiSelectDialog = new BottomMultiSelectDialog(mActivity, nameList, title, maxSelectCount, initialSelectItems);
        multiSelectDialog.subscribe(selectedItem -> {
            // An empty selection is dropped without a callback, so the host never receives an
            // empty id string from this path.
            if (selectedItem == null || selectedItem.isEmpty()) return;
            List<T> selectList = createSelectList(selectedItem, beanList);
            if (callBack == null) return;
            callBack.onSelected(createChannelId(selectList), createShowText(selectList));
        });
        multiSelectDialog.show();
    }

    /**
     * Returns list positions, not ids: items with ids 5, 7 and 9 and defaultIds "9,5" give [0, 2].
     * Matching is an exact text comparison, so " 5" with a space would not match.
     */
    private  <T extends SelectBean> List<Integer> createSelectedItems(List<T> list, String defaultIds) {
        List<Integer> selectItems = new ArrayList<>();
        if (list == null || TextUtils.isEmpty(defaultIds)) return selectItems;
        String[] selectIds = defaultIds.split(",");
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (isSelect(t.getItemId(), selectIds)) {
                selectItems.add(i);
            }
        }
        return selectItems;
    }

    private boolean isSelect(long itemId, String[] selectIds) {
        for (String selectId : selectIds) {
            if (String.valueOf(itemId).equals(selectId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 创建显示的文本
     */
    public <T extends SelectBean> String createShowText(List<T> showList) {
        StringBuilder builder = new StringBuilder();
        for (T t : showList) {
            builder.append(t.getItemName()).append(",");
        }
        // Removes the trailing comma; an empty list gives an empty string.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 创建分区id
     */
    public <T extends SelectBean> String createChannelId(List<T> showList) {
        // Joins the same way as createShowText, but with item ids: ids 3 and 8 give "3,8".
        StringBuilder builder = new StringBuilder();
        for (T t : showList) {
            builder.append(t.getItemId()).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 选中的列表
     */
    public <T extends SelectBean> List<T> createSelectList(List<Integer> selectList, List<T> selectBeanList) {
        List<T> list = new ArrayList<>();
        // Each entry is a position in selectBeanList; a position outside that list throws
        // IndexOutOfBoundsException.
        for (Integer integer : selectList) {
            list.add(selectBeanList.get(integer));
        }
        return list;
    }

    public <T extends SelectBean> List<String> createStringList(List<T> beanList) {
        List<String> list = new ArrayList<>();
        for (T bean : beanList) {
            list.add(bean.getItemName());
        }
        return list;
    }

    public interface CallBack {
        /**
         * A default no-op, so a host overrides it only if it needs the result.
         */
        default void onSelected(String channelId, String showText) {
            
        }
    }
}
