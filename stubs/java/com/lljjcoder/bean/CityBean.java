/*
 * Stands in for CityPickerView's CityBean (com.lljjcoder), which no registry here serves.
 * Working replacement: one city (id, name, firstLetter, districtList) as Gson reads it from JSON.
 * Cities sort by their first letter; cities without one sort first.
 */
package com.lljjcoder.bean;

import java.util.ArrayList;

public class CityBean implements Comparable<CityBean> {
    private String id;
    private String name;
    private String firstLetter;
    private ArrayList<DistrictBean> districtList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public ArrayList<DistrictBean> getDistrictList() {
        return districtList;
    }

    @Override
    public int compareTo(CityBean o) {
        String a = firstLetter == null ? "" : firstLetter;
        String b = o.firstLetter == null ? "" : o.firstLetter;
        return a.compareTo(b);
    }
}
