package com.jalnedor.bean;

/**
 * A banner of app/banner/getBanner. Same record as AdvertisementBean (cover image, jump type and
 * target), so it only gives it the banner name.
 */
public class AppBannerBean extends AdvertisementBean {
}
