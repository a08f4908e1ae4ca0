/*
 * Stands in for CityPickerView's ProvinceBean (com.lljjcoder), which no registry here serves.
 * Working replacement: one province (id, name, cityList) as Gson reads it from JSON.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {
    private String id;
    private String name;
    private ArrayList<CityBean> cityList;

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
