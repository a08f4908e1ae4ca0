/*
 * Opens an external map app for driving navigation. Each method builds that app's URI-scheme link
 * and fires an ACTION_VIEW intent from the given Activity.
 */
package com.jalnedor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MapUtils {
    public static void skipToGDMapForNavigation(Activity mContext, double latitude, double longitude) {
        // The destination goes into dlat and dlon in each double's default string form.
        Uri mUri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dev=0&t=0");
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        // If no installed app handles the scheme, startActivity throws ActivityNotFoundException.
        mContext.startActivity(mIntent);
    }

    public static void skipToBaiDuMapForNavigation(Activity mContext, double longitude, double latitude) {
        // The values are written after latlng: in parameter order, longitude first and latitude
        // second.
        Uri mUri = Uri.parse("baidumap://map/direction?destination=latlng:" + longitude + "," + latitude + "&mode=driving");
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        mContext.startActivity(mIntent);
    }

}
