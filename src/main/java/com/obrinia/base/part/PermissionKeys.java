/*
 * Groups Android manifest permission names into one array per feature, so a feature's permissions
 * can be requested together. Most groups include the external-storage read and write pair. Several
 * groups overlap or repeat: LAUNCH and LOCATION hold only the same fine-location permission.
 */
package com.obrinia.base.part;

import android.Manifest;

/**
 * Each array is a constant shared by every user of the interface. Only STORAGE_33_IMAGE includes
 * READ_MEDIA_IMAGES, which Android added in API 33 for reading images, matching that group's
 * comment. The camera, video and QR groups each include CAMERA.
 */
public interface PermissionKeys {

    /** 在线视频、语音、视频课程 */
    String[] PERMISSIONS_LIVE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** 分享 */
    String[] PERMISSIONS_SHARE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** 启动 */
    String[] PERMISSIONS_LAUNCH = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /** 文件读写 */
    String[] PERMISSIONS_IO = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** 网上冲浪 */
    String[] PERMISSIONS_SURFING = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,  Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,};

    /** 定位 */
    String[] PERMISSIONS_LOCATION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /** 录制语音 */
    String[] PERMISSIONS_AUDIO_RECORD = new String[]{Manifest.permission.RECORD_AUDIO};

    /** 录制视频 */
    String[] PERMISSIONS_VIDEO_RECORD = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 照相 */
    String[] PERMISSIONS_CAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 33版读取图片 */
    String[] PERMISSIONS_STORAGE_33_IMAGE = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES};

    /** 电话权限 */
    String[] PERMISSIONS_TELEPHONE = new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE};

    /** 语音聊天 */
    String[] PERMISSIONS_SUSPEND = new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 二维码扫描*/
    String[] PERMISSIONS_QR = new String[]{Manifest.permission.CAMERA, Manifest.permission.VIBRATE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
