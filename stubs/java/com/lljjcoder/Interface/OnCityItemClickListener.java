/*
 * Stands in for CityPickerView's OnCityItemClickListener (com.lljjcoder), which no registry here
 * serves. Working replacement: the picker's result callback; both methods do nothing by default.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** The confirmed pick; city or district is null when the province has none. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
