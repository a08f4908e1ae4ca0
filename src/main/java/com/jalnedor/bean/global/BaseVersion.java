package com.jalnedor.bean.global;

/**
 * A release record as the update check reads it.
 */
public interface BaseVersion {

    /**
     * APK URL for the in-app download, or null.
     */
    String fileDownLoadUrl();

    /**
     * Page to open in the browser when there is no APK URL, or null.
     */
    String webDownLoadUrl();

    String updateDescribe();

    String versionName();

    int versionCode();

    /**
     * True when the installed build is already up to date.
     */
    boolean isAvailable();

    boolean isForceUpdate();
}
