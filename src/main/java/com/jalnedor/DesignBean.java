package com.jalnedor;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * Design facts of an article (case): architect, area, year and photographer.
 */
@Data
public class DesignBean implements Serializable {
    private String architect;
    private String area;
    private String year;
    private String photographer;

    /**
     * One line with the non-empty facts joined by " / ", e.g. "张三 / 1200㎡ / 2020".
     */
    public String createDesignText() {
        StringBuilder sb = new StringBuilder();
        for (String s : new String[]{architect, area, year, photographer}) {
            if (TextUtils.isEmpty(s)) continue;
            if (sb.length() > 0) sb.append(" / ");
            sb.append(s);
        }
        return sb.toString();
    }
}
