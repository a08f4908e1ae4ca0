/*
 * Stands in for CityPickerView's DistrictBean (com.lljjcoder), which no registry here serves.
 * Working replacement: one district (id, name), read by Gson from the picker's data file.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
