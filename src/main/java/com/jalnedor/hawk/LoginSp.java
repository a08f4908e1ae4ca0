/*
 * Keeps the logged-in user's fields and a first-launch flag in Hawk storage under fixed string
 * keys, and reads them back with defaults when a key is missing. putUserInfo and getLoginEntity
 * mirror each other field by field. logout removes only id and token and leaves the profile keys
 * in place.
 */
package com.jalnedor.hawk;

import com.jalnedor.bean.user.UserEntity;
import com.orhanobut.hawk.Hawk;

public class LoginSp {

    public static final String KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH";

    public static void logout() {
        Hawk.delete("id");
        Hawk.delete("token");
    }

    public static void putSimpleUserInfo(UserEntity userEntity) {
        // A null entity leaves the stored values untouched.
        if (userEntity == null) return;
        Hawk.put("id", userEntity.getId());
        Hawk.put("token", userEntity.getToken());
    }

    public static void putUserInfo(UserEntity userEntity, boolean needToken) {
        if (userEntity == null) return;
        Hawk.put("id", userEntity.getId());
        Hawk.put("nickname", userEntity.getNickname());
        Hawk.put("icon", userEntity.getIcon());
        Hawk.put("phone", userEntity.getPhone());
        Hawk.put("bio", userEntity.getBio());
        // With needToken false, any token already stored is kept as it is.
        if (needToken)
            Hawk.put("token", userEntity.getToken());
        Hawk.put("videos", userEntity.getVideos());
        Hawk.put("articles", userEntity.getArticles());
        Hawk.put("createTime", userEntity.getCreateTime());
    }

    public static UserEntity getLoginEntity() {
        // The defaults fix the type that transform returns for each key, so a missing key yields 0
        // or an empty string rather than null.
        long defLong = 0;
        int defInt = 0;
        String defString = "";
        UserEntity userEntity = new UserEntity();
        userEntity.setId(transform(Hawk.get("id"), defLong));
        userEntity.setNickname(transform(Hawk.get("nickname"), defString));
        userEntity.setIcon(transform(Hawk.get("icon"), defString));
        userEntity.setPhone(transform(Hawk.get("phone"), defString));
        userEntity.setBio(transform(Hawk.get("bio"), defString));
        userEntity.setVideos(transform(Hawk.get("videos"), defInt));
        userEntity.setArticles(transform(Hawk.get("articles"), defInt));
        userEntity.setToken(transform(Hawk.get("token"), defString));
        userEntity.setCreateTime(transform(Hawk.get("createTime"), defLong));
        return userEntity;
    }


    public static void setIcon(String url) {
        Hawk.put("icon", url);
    }

    public static void setNickname(String nickname) {
        Hawk.put("nickname", nickname);
    }

    /**
     * The describe text is stored under the bio key, the same key that putUserInfo writes and
     * getLoginEntity reads.
     */
    public static void setDescribe(String describe) {
        Hawk.put("bio", describe);
    }


    /**
     * Reads the flag and then clears it, so a missing key counts as a first launch. It returns
     * true only on the first call, and every later call returns false.
     */
    public static boolean isFirstLaunch() {
        boolean isFirst = Hawk.get(KEY_IS_FIRST_LAUNCH, true);
        setFirstLaunch(false);
        return isFirst;
    }

    private static void setFirstLaunch(boolean isFirst) {
        Hawk.put(KEY_IS_FIRST_LAUNCH, isFirst);
    }

    public static String getToken() {
        return transform(Hawk.get("token"), "");
    }

    public static long getUserId() {
        return transform(Hawk.get("id"), 0L);
    }

    public static String getNickname() {
        return transform(Hawk.get("nickname"), "");
    }

    public static String getPhone() {
        return transform(Hawk.get("phone"), "");
    }

    public static String getIcon() {
        return transform(Hawk.get("icon"), "");
    }

    /**
     * Returns the fallback when the stored value is null. Otherwise it does an unchecked cast, so
     * a stored value of another type throws ClassCastException where the caller uses the result,
     * for example an Integer stored under id and read by getUserId.
     */
    private static <T> T transform(Object object, T returnType) {
        if (object == null) {
            return returnType;
        } else {
            return (T) object;
        }
    }
}
