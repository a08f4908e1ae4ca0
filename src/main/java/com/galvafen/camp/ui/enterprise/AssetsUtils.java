/*
 * Loads a JSON asset of provinces, each with its city list, and parses it with Gson into
 * ProvinceBean objects.
 */
package com.galvafen.camp.ui.enterprise;

import android.app.Activity;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AssetsUtils {
    /**
     * 省市区的json文件
     */
    final String CODE_FILE_NAME = "code.json";
    public static List<ProvinceBean> getAreaCodeListFromAssets(Activity activity, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = activity.getAssets();
        // Lines are joined without separators, and the reader uses the platform default charset.
        // On IOException the trace is printed and whatever text was read so far is still parsed.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String next;
            while ((next = br.readLine()) != null) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String data = sb.toString();
        // Gson returns null for empty input, so a missing file gives null rather than an empty
        // list.
        @SuppressWarnings("unchecked")
        List<ProvinceBean> bean = new Gson().fromJson(data, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        return bean;
    }
}
