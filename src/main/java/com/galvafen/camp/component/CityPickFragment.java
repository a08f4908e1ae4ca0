/*
 * Province, city and district picker with no UI of its own that opens a wheel dialog on demand.
 * The picker and its config are built once, on the first startCityPickDialog call; each selection
 * is forwarded to the host when it implements CallBack and is kept as the current selection. Later
 * calls write that selection into the stored config as defaults before showing the picker again.
 * createAddress joins the three names into one address string.
 */
package com.galvafen.camp.component;

import android.content.Context;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obrinia.base.base.BaseNoUIFragment;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * <b>功能描述：</b>省市区选择
 */
public class CityPickFragment extends BaseNoUIFragment {

    /**
     * 城市配置
     */
    CityConfig cityConfig;

    /**
     * 城市选择器
     */
    CityPickerView mPicker;

    CallBack callBack;

    ProvinceBean currentProvince;
    CityBean currentCity;
    DistrictBean currentDistrict;

    /**
     * Its only method has an empty default, so implementers override it only if they need it.
     */
    public interface CallBack {

        default void onSelectCity(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {}

    }

    /**
     * The four municipalities drop the city part: 北京市 with district 朝阳区 gives 北京市朝阳区, while 广东省,
     * 广州市, 天河区 give 广东省广州市天河区. provinceBean and districtBean must be non-null; cityBean is read
     * only in the second branch.
     */
    public String createAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
        String provinceStr = provinceBean.getName();
        if (provinceStr.equals("北京市") || provinceStr.equals("重庆市") || provinceStr.equals("上海市") || provinceStr.equals("天津市")) {
            return provinceBean.getName() + districtBean.getName();
        } else {
            return provinceBean.getName() + cityBean.getName() + districtBean.getName();
        }
    }

    /**
     * Same rule on plain strings; provinceStr must be non-null because equals is called on it.
     */
    public String createAddress(String provinceStr, String cityStr, String districtStr) {
        if (provinceStr.equals("北京市") || provinceStr.equals("重庆市") || provinceStr.equals("上海市") || provinceStr.equals("天津市")) {
            return provinceStr + districtStr;
        } else {
            return provinceStr + cityStr + districtStr;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing CallBack receives selections; otherwise they are still
        // remembered but not reported.
        if (context instanceof CallBack) {
            callBack = (CallBack) context;
        }
    }

    /**
     * The config is kept in cityConfig so startCityPickDialog can change its defaults later; the
     * three arguments seed the initial wheels, and the only shown caller passes null for all
     * three.
     */
    CityPickerView createCityPickerView(String province, String city, String district) {
        CityPickerView cityPickerView = new CityPickerView();
        cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(16)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#00B7FE")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#BC191A")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        cityPickerView.setConfig(cityConfig);
        return cityPickerView;
    }

    /**
     * The picker is created and initialised only on the first call, so its listener and settings
     * carry over to later opens.
     */
    public void startCityPickDialog() {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(mActivity);
        // 初始化选择器
        if (mPicker == null) {
            mPicker = createCityPickerView(null, null, null);
            mPicker.init(mActivity);
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);
                    if (callBack != null) {
                        callBack.onSelectCity(province, city, district);
                    }
                    // Stored after the callback so the next open starts from this choice.
                    currentProvince = province;
                    currentCity = city;
                    currentDistrict = district;
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }
        // 默认值
        String province = currentProvince == null ? null : currentProvince.getName();
        String city = currentCity == null ? null : currentCity.getName();
        String district = currentDistrict == null ? null : currentDistrict.getName();
        if (cityConfig != null) {
            cityConfig.setDefaultProvinceName(province);
            cityConfig.setDefaultCityName(city);
            cityConfig.setDefaultDistrict(district);
        }
        mPicker.showCityPicker();
    }
}
