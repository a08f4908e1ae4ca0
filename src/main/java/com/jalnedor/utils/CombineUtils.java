package com.jalnedor.utils;

import android.text.TextUtils;

import com.jalnedor.bean.Accept;
import com.obrinia.ui.addmedia.AddMediaBean;

import java.util.List;

/**
 * Joins lists into the comma-separated strings the server takes.
 */
public final class CombineUtils {

    private CombineUtils() {
    }

    /**
     * The ids of the items as given by accept, joined by ","; "" for a null or empty list. Items
     * for which accept returns null (e.g. the fixed channels) are left out.
     */
    public static <T> String combineIds(List<T> list, Accept<T> accept) {
        StringBuilder sb = new StringBuilder();
        if (list == null) return "";
        for (T item : list) {
            String id = item == null ? null : accept.acceptId(item);
            if (id == null) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        return sb.toString();
    }

    /**
     * The uploaded (http) paths of the media items joined by ","; items without one (the add
     * button, not yet uploaded files) are left out.
     */
    public static String combineObject(List<AddMediaBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list == null) return "";
        for (AddMediaBean item : list) {
            if (item == null || TextUtils.isEmpty(item.getHttpPath())) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(item.getHttpPath());
        }
        return sb.toString();
    }
}
