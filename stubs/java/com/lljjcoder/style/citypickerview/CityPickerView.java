/*
 * Stands in for CityPickerView (com.lljjcoder), which no registry here serves.
 * Working replacement: a dialog built in code with three lists (province, city, district) side by
 * side, filled from the small data file res/raw/lljj_city_data.json (a JSON array of ProvinceBean).
 * The confirm button reports the current pick to the OnCityItemClickListener; cancel, back or a
 * tap outside reports onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * init keeps the context and loads the province list, which stays empty when the raw resource is
 * missing or cannot be read, and showCityPicker builds a new dialog on each call. One selection
 * array of province, city and district indexes is shared by the item clicks, refresh and confirm:
 * a click stores its position, resets the columns to its right to 0 and rebuilds all three
 * adapters. Default names that match nothing fall back to index 0, and confirm gives null for a
 * city or district index past the end of its list.
 */
public class CityPickerView {

    private static final String DATA_FILE = "lljj_city_data";

    private CityConfig mConfig = new CityConfig.Builder().build();
    private Context mContext;
    private List<ProvinceBean> mProvinces = Collections.emptyList();
    private OnCityItemClickListener mListener;

    public void setConfig(CityConfig config) {
        if (config != null) {
            mConfig = config;
        }
    }

    /** Keeps the context the dialog is shown in and reads the data file. */
    public void init(Context context) {
        mContext = context;
        int id = context.getResources().getIdentifier(DATA_FILE, "raw", context.getPackageName());
        if (id == 0) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(id), StandardCharsets.UTF_8)) {
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (list != null) {
                mProvinces = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /** Does nothing before init or when there is no data. */
    public void showCityPicker() {
        final List<ProvinceBean> provinces = new ArrayList<>();
        for (ProvinceBean p : mProvinces) {
            if (mConfig.isShowGAT() || !isGat(p.getName())) {
                provinces.add(p);
            }
        }
        if (mContext == null || provinces.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = mContext.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(color(mConfig.getTitleBackgroundColor(), Color.LTGRAY));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(mConfig.getCancelText(), mConfig.getCancelTextColor(), mConfig.getCancelTextSize(), dp);
        TextView title = text(mConfig.getTitle(), mConfig.getTitleTextColor(), mConfig.getTitleTextSize(), dp);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(mConfig.getConfirmText(), mConfig.getConfirmTextColor(), mConfig.getConfirmTextSize(), dp);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        LinearLayout lists = new LinearLayout(mContext);
        final ListView[] views = new ListView[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new ListView(mContext);
            views[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            views[i].setDivider(new ColorDrawable(color(mConfig.getLineColor(), Color.LTGRAY)));
            views[i].setDividerHeight(1);
            lists.addView(views[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (Math.max(3, mConfig.getVisibleItems()) * 44 * dp)));

        // selection[0..2]: province, city and district index
        final int[] selection = new int[3];
        selection[0] = Math.max(0, indexOfProvince(provinces, mConfig.getDefaultProvinceName()));
        selection[1] = Math.max(0, indexOfCity(cities(provinces.get(selection[0])), mConfig.getDefaultCityName()));
        selection[2] = Math.max(0, indexOfDistrict(districts(cities(provinces.get(selection[0])), selection[1]),
                mConfig.getDefaultDistrict()));
        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                List<CityBean> cities = cities(provinces.get(selection[0]));
                List<DistrictBean> districts = districts(cities, selection[1]);
                List<String> names = new ArrayList<>();
                for (ProvinceBean p : provinces) names.add(p.getName());
                fill(views[0], names, selection[0]);
                names = new ArrayList<>();
                for (CityBean c : cities) names.add(c.getName());
                fill(views[1], names, selection[1]);
                names = new ArrayList<>();
                for (DistrictBean d : districts) names.add(d.getName());
                fill(views[2], names, selection[2]);
            }
        };
        for (int i = 0; i < 3; i++) {
            final int column = i;
            views[i].setOnItemClickListener((parent, view, position, id) -> {
                selection[column] = position;
                for (int j = column + 1; j < 3; j++) {
                    selection[j] = 0;
                }
                refresh.run();
            });
        }
        refresh.run();

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            ProvinceBean province = provinces.get(selection[0]);
            List<CityBean> cities = cities(province);
            CityBean city = selection[1] < cities.size() ? cities.get(selection[1]) : null;
            List<DistrictBean> districts = districts(cities, selection[1]);
            DistrictBean district = selection[2] < districts.size() ? districts.get(selection[2]) : null;
            dialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(province, city, district);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            if (!mConfig.isShowBackground()) {
                window.setDimAmount(0f);
            }
        }
        dialog.show();
    }

    private static boolean isGat(String name) {
        return name != null && (name.startsWith("香港") || name.startsWith("澳门") || name.startsWith("台湾"));
    }

    private static List<CityBean> cities(ProvinceBean province) {
        return province.getCityList() == null ? Collections.emptyList() : province.getCityList();
    }

    private static List<DistrictBean> districts(List<CityBean> cities, int index) {
        if (index >= cities.size() || cities.get(index).getDistrictList() == null) {
            return Collections.emptyList();
        }
        return cities.get(index).getDistrictList();
    }

    private static int indexOfProvince(List<ProvinceBean> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) return i;
        }
        return -1;
    }

    private static int indexOfCity(List<CityBean> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) return i;
        }
        return -1;
    }

    private static int indexOfDistrict(List<DistrictBean> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) return i;
        }
        return -1;
    }

    private void fill(ListView view, List<String> names, int checked) {
        view.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_activated_1, names));
        if (checked < names.size()) {
            view.setItemChecked(checked, true);
            view.setSelection(checked);
        }
    }

    private TextView text(String text, String color, int sizeSp, float dp) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(color(color, Color.DKGRAY));
        view.setTextSize(sizeSp);
        view.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight((int) (48 * dp));
        return view;
    }

    private static int color(String value, int fallback) {
        try {
            return value == null ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
