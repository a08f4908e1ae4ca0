/*
 * Stands in for CityPickerView's CityConfig (com.lljjcoder), which no registry here serves.
 * Working replacement: the look and default pick of the picker dialog. Wheel-only options
 * (cyclic lists, shadows, line height, wheel type) are accepted and have no effect on the list
 * dialog this replacement shows.
 */
package com.lljjcoder.citywheel;

/**
 * Holds the picker dialog's title-bar texts, colors and text sizes, its visible row count, divider
 * color, dimming and GAT switches, and the default province, city and district; Builder writes
 * each setting straight into one CityConfig, so build returns that same object every time.
 */
public class CityConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    private String title = "选择地区";
    private int titleTextSize = 16;
    private String titleTextColor = "#585858";
    private String titleBackgroundColor = "#E9E9E9";
    private String confirmText = "确定";
    private String confirmTextColor = "#0000FF";
    private int confirmTextSize = 16;
    private String cancelText = "取消";
    private String cancelTextColor = "#000000";
    private int cancelTextSize = 16;
    private boolean showBackground = true;
    private int visibleItems = 5;
    private String lineColor = "#C7C7C7";
    private boolean showGAT;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;

    public String getTitle() { return title; }
    public int getTitleTextSize() { return titleTextSize; }
    public String getTitleTextColor() { return titleTextColor; }
    public String getTitleBackgroundColor() { return titleBackgroundColor; }
    public String getConfirmText() { return confirmText; }
    public String getConfirmTextColor() { return confirmTextColor; }
    public int getConfirmTextSize() { return confirmTextSize; }
    public String getCancelText() { return cancelText; }
    public String getCancelTextColor() { return cancelTextColor; }
    public int getCancelTextSize() { return cancelTextSize; }
    public boolean isShowBackground() { return showBackground; }
    public int getVisibleItems() { return visibleItems; }
    public String getLineColor() { return lineColor; }
    public boolean isShowGAT() { return showGAT; }
    public String getDefaultProvinceName() { return defaultProvinceName; }
    public String getDefaultCityName() { return defaultCityName; }
    public String getDefaultDistrict() { return defaultDistrict; }

    public void setDefaultProvinceName(String name) {
        defaultProvinceName = name;
    }

    public void setDefaultCityName(String name) {
        defaultCityName = name;
    }

    public void setDefaultDistrict(String name) {
        defaultDistrict = name;
    }

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }
        public Builder titleTextSize(int v) { c.titleTextSize = v; return this; }
        public Builder titleTextColor(String v) { c.titleTextColor = v; return this; }
        public Builder titleBackgroundColor(String v) { c.titleBackgroundColor = v; return this; }
        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }
        public Builder confirmText(String v) { c.confirmText = v; return this; }
        public Builder confirmTextSize(int v) { c.confirmTextSize = v; return this; }
        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }
        public Builder cancelText(String v) { c.cancelText = v; return this; }
        public Builder cancelTextSize(int v) { c.cancelTextSize = v; return this; }
        public Builder showBackground(boolean v) { c.showBackground = v; return this; }
        public Builder visibleItemsCount(int v) { c.visibleItems = v; return this; }
        public Builder province(String v) { c.defaultProvinceName = v; return this; }
        public Builder city(String v) { c.defaultCityName = v; return this; }
        public Builder district(String v) { c.defaultDistrict = v; return this; }
        public Builder setLineColor(String v) { c.lineColor = v; return this; }
        public Builder setShowGAT(boolean v) { c.showGAT = v; return this; }
        public Builder setCityWheelType(WheelType v) { return this; }
        public Builder provinceCyclic(boolean v) { return this; }
        public Builder cityCyclic(boolean v) { return this; }
        public Builder districtCyclic(boolean v) { return this; }
        public Builder drawShadows(boolean v) { return this; }
        public Builder setLineHeigh(int v) { return this; }

        public CityConfig build() {
            return c;
        }
    }
}
