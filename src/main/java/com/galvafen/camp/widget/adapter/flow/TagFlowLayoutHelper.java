/*
 * Builds a fresh TagFlowAdapter, either with null data or with the given strings, sets it on a
 * TagFlowLayout and asks it to refresh.
 */
package com.galvafen.camp.widget.adapter.flow;

import android.content.Context;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagFlowLayoutHelper {

    /*清除所有选项*/
    public static void clearAllData(Context context, TagFlowLayout layout){
        // A new adapter is made on every call, so the previous adapter's selection count and
        // listener do not carry over to the layout.
        TagFlowAdapter adapter = createTagFlowAdapter(context, null);
        layout.setAdapter(adapter);
        adapter.notifyDataChanged();
    }

    /*为TagFlowLayout设置数据*/
    public static void setNewData(Context context, TagFlowLayout layout, List<String> data){
        TagFlowAdapter adapter = createTagFlowAdapter(context, data);
        layout.setAdapter(adapter);
        adapter.notifyDataChanged();
    }

    /*创建TagFlowAdapter*/
    public static TagFlowAdapter createTagFlowAdapter(Context context,List<String> data){
        return new TagFlowAdapter(context, data);
    }


}
