/*
 * Keeps each logged-in user's channel list in Hawk as Gson JSON under "channelBeanList_" plus the
 * user id, so each account reads and writes its own list. It also supplies the two fixed channels,
 * "关注" (follow) and "推荐" (recommend).
 */
package com.galvafen.camp.app;

import android.text.TextUtils;

import com.jalnedor.bean.ChannelBean;
import com.jalnedor.hawk.LoginSp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class ChannelDataSp {

    //按用户存储栏目数据
    public static void putChannelList(List<ChannelBean> channelBeans) {
        // The key uses whichever user id LoginSp holds at call time, so the list must be saved
        // before the login changes. A null list is ignored.
        long userId = LoginSp.getUserId();
        if (channelBeans != null) {
            String channelBeanListStr = new Gson().toJson(channelBeans);
            Hawk.put("channelBeanList_" + userId, channelBeanListStr);
        }
    }

    //获取固定关注&推荐
    public static List<ChannelBean> getDefaultFixList() {
        List<ChannelBean> fixedList = new ArrayList<>();
        // A new list is built on every call, so callers may change it freely; the fixed entries
        // use ids -100 and -200.
        ChannelBean add = new ChannelBean(-100L, 0L, "关注", "");
        fixedList.add(add);
        ChannelBean add1 = new ChannelBean(-200L, 0L, "推荐", "");
        fixedList.add(add1);
        return fixedList;
    }

    //获取栏目数据
    public static List<ChannelBean> getChannelList() {
        // The cast expects the String written by putChannelList. When nothing is stored, or the
        // string is empty, a new empty list is returned, never null.
        Object objData = Hawk.get("channelBeanList_" + LoginSp.getUserId());
        if (objData != null) {
            String channelBeanListStr = (String) objData;
            if (!TextUtils.isEmpty(channelBeanListStr)) {
                return new Gson().fromJson(channelBeanListStr, new TypeToken<List<ChannelBean>>() { }.getType());
            }
        }
        return new ArrayList<>();
    }

}
