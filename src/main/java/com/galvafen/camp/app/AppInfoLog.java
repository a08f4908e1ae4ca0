/*
 * Static helpers that print the app's signing digests, report custom analytics events through
 * AppLog.onEventV3, and read a device identifier. Each reporter fills a JSONObject inside a try
 * block. A JSONException is printed and execution continues, so the event is still sent with
 * whatever fields were added before the failure. Some reporters take the user id from the caller,
 * and others read it from LoginSp when the event is sent.
 */
package com.galvafen.camp.app;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.applog.AppLog;
import com.jalnedor.bean.user.UserEntity;
import com.jalnedor.hawk.LoginSp;
import com.jalnedor.utils.LL;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoLog {

    /**
     * The SHA-1, SHA-256 and MD5 signature lists are turned into text with toString and written
     * only to the verbose log.
     */
    public static void log() {
        String sha1 = AppUtils.getAppSignaturesSHA1().toString();
        String sha256 = AppUtils.getAppSignaturesSHA256().toString();
        String md5 = AppUtils.getAppSignaturesMD5().toString();

        LL.V("sha1:" + sha1);
        LL.V("sha256:" + sha256);
        LL.V("md5:" + md5);
    }

    /**
     * @param isSlidesInFiveSeconds 是否五秒内划走了
     * @param videoID               视频ID
     * @param videoUrl              视频链接
     */
    public static void bimVideoPlay(int isSlidesInFiveSeconds, long videoID, String videoUrl) {
        // The five-second flag is an int, not a boolean, so it goes out as a number. In org.json,
        // putting a null value removes the key, so a null videoUrl leaves that field out of the
        // event.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //是否五秒内划走了
            params.put("isSlidesInFiveSeconds", isSlidesInFiveSeconds);
            //视频ID
            params.put("videoID", videoID);
            //视频链接
            params.put("videoUrl", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimVideoPlay", params);
    }

    /**
     * @param completed        是否看完
     * @param articleId        文章ID
     * @param articleTitle     文章标题
     */
    public static void bimArticleReadingCompleted(int completed, long articleId, String articleTitle) {
        // completed is sent as a number, in the same form as the flag in bimVideoPlay.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //是否看完
            params.put("completed", completed);
            //文章ID
            params.put("articleId", articleId);
            //文章标题
            params.put("articleTitle", articleTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimArticleReadingCompleted", params);
    }


    /**
     * @param channelName 栏目名称
     * @param channelId   栏目Id
     * @param times       次数
     */
    public static void reportEventBimSeeChannelTimes(String channelName, String channelId, int times) {
        // channelId is a String here, unlike the numeric ids in the other events.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //栏目名称
            params.put("channelName", channelName);
            //栏目Id
            params.put("channelId", channelId);
            //次数
            params.put("times", times);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimSeeChannelTimes", params);
    }


    /**
     * @param times 次数
     */
    public static void reportEventBimSeeHotTimesString(int times) {
        // Sends only the count; the event name is bimSeeHotTimes.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //次数
            params.put("times", times);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimSeeHotTimes", params);
    }


    /**
     * 登录
     */
    public static void reportEventLogin() {
        org.json.JSONObject params = new org.json.JSONObject();
        // A stored login entity is required: if it were null, getId would throw a
        // NullPointerException, which the JSONException catch does not handle. userId and
        // loginTime are sent as Strings, not numbers.
        UserEntity loginEntity = LoginSp.getLoginEntity();
        try {
            //用户id
            params.put("userId", String.valueOf(loginEntity.getId()));
            //登录时间
            params.put("loginTime", String.valueOf(System.currentTimeMillis()));
            //系统名称
            int sdkVersionCode = DeviceUtils.getSDKVersionCode();
            // The SDK version code and name go to the log; only the name is sent, while systemName
            // holds the device manufacturer and not an OS name.
            String sdkVersionName = DeviceUtils.getSDKVersionName();
            LL.V("sdkVersionCode:" + sdkVersionCode);
            LL.V("sdkVersionName:" + sdkVersionName);
            params.put("systemName", DeviceUtils.getManufacturer());
            //系统版本
            params.put("systemVersion", sdkVersionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimlogin", params);
    }


    /**
     * @param tel          登录名
     * @param registerType 注册类型
     * @param complete     用户是否完成注册
     */
    public static void reportEventRegister(String tel, String registerType, int complete) {
        // loginTime is the current epoch milliseconds as a String, the same as in
        // reportEventLogin; complete is a numeric flag.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //登录名
            params.put("tel", tel);
            //登录时间
            params.put("loginTime", String.valueOf(System.currentTimeMillis()));
            //注册类型
            params.put("registerType", registerType);
            //用户是否完成注册
            params.put("complete", complete);
            //系统名称
            String manufacturer = DeviceUtils.getManufacturer();
            String sdkVersionName = DeviceUtils.getSDKVersionName();
            params.put("systemName", manufacturer);
            //系统版本
            params.put("systemVersion", sdkVersionName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimRegister", params);
    }

    /**
     * 点赞
     *
     * @param entityType       实体类型
     * @param notifyEntityType 内容所属栏目实体类型
     * @param userId           点赞的用户ID
     * @param entityUserId     大V用户id
     */
    public static void reportEventLike(long entityId, int entityType, String entityName, int notifyEntityType,
                                       long notifyEntityId, long entityUserId, long userId) {
        // The liking user's id comes from the caller and is not read from LoginSp, so the caller
        // decides whose like is recorded.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //实体id
            params.put("entityId", entityId);
            //实体类型
            params.put("entityType", entityType);
            //实体类型名称
            params.put("entityName", entityName);
            //内容所属栏目实体类型
            params.put("notifyEntityType", notifyEntityType);
            //内容所属栏目id
            params.put("notifyEntityId", notifyEntityId);
            //大V用户id
            params.put("entityUserId", entityUserId);
            //点赞的用户ID
            params.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimLike", params);
    }

    /**
     * 踩
     *
     * @param entityType   实体类型
     * @param userId       操作的用户ID
     * @param entityUserId 大V用户id
     */
    public static void reportEventTread(long entityId, int entityType, long entityUserId, long userId) {
        // A trimmed form of the like event: there is no entity name and no section fields, and
        // userId again comes from the caller.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //实体id
            params.put("entityId", entityId);
            //实体类型
            params.put("entityType", entityType);
            //大V用户id
            params.put("entityUserId", entityUserId);
            //操作的用户ID
            params.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimTread", params);
    }

    /**
     * 分享
     *
     * @param entityId   实体id
     * @param entityType 实体类型
     */
    public static void reportEventShare(long entityId, int entityType) {
        // The user id is read from LoginSp when the event is sent, unlike the like and tread
        // events.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //实体id
            params.put("entityId", entityId);
            //实体类型
            params.put("entityType", entityType);
            params.put("userId", LoginSp.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimShare", params);
    }

    /**
     * 收藏
     *
     * @param entityId   实体id
     * @param entityType 实体类型
     */
    public static void reportEventCollect(long entityId, int entityType) {
        // Same fields as the share event, sent under the name bimCollect.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //实体id
            params.put("entityId", entityId);
            //实体类型
            params.put("entityType", entityType);
            params.put("userId", LoginSp.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimCollect", params);
    }


    /**
     * 评论
     *
     * @param context    内容
     * @param entityId   回复合集对象的合集ID
     * @param entityType 回复合集对象的合集类型
     * @param supId      所属内容SUPID
     * @param answerId   所属内容合集ID
     */
    public static void reportEventComment(String context, long entityId, int entityType, String entityName,
                                          long supId, long answerId, long entityUserId) {
        // The "context" key carries the comment text. The commenter's id comes from LoginSp, while
        // entityUserId is the author being replied to.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //内容
            params.put("context", context);
            //回复合集对象的合集ID
            params.put("entityId", entityId);
            //回复合集对象的合集类型
            params.put("entityType", entityType);
            //评论实体类型名称
            params.put("entityName", entityName);
            //用户id，评论者
            params.put("userId", LoginSp.getUserId());
            //所属内容SUPID
            params.put("supId", supId);
            //所属内容合集ID
            params.put("answerId", answerId);
            //被评论者id
            params.put("entityUserId", entityUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimComment", params);
    }


    /**
     * 停留时间
     *
     * @param context  时间
     * @param entityId 栏目Id
     */
    public static void reportEventPageDuration(long context, String entityId) {
        // Here the "context" key carries the stay duration as a long, not text, and the event name
        // is bimPageTime.
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            //时间
            params.put("context", context);
            //栏目Id
            params.put("entityId", entityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用sdk自定义事件埋点接口
        AppLog.onEventV3("bimPageTime", params);
    }


    /**
     * 获取设备唯一标识
     */
    public static String getDeviceId(Context context) {
        // Below Android Q it uses TelephonyManager.getDeviceId, and falls back to ANDROID_ID when
        // there is no telephony service or the id is empty. On Q and later it always uses
        // ANDROID_ID. Any exception, such as a missing phone-state permission, makes the result an
        // empty string.
        String deviceId = "";
        try {
            // 未适配Android Q
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    // 有可能为null,故判断一次
                    if (!TextUtils.isEmpty(tm.getDeviceId())) {
                        // getDeviceId is called a second time here, and the value from this second
                        // call is the one kept.
                        deviceId = tm.getDeviceId();
                    } else {
                        deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                    }
                } else {
                    deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            } else {
                // 适配Android Q的做法
                deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = "";
        }
        return deviceId;
    }

}
