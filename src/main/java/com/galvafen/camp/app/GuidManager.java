package com.galvafen.camp.app;

import com.galvafen.camp.R;
import com.orhanobut.hawk.Hawk;

/**
 * Guide pages, shown once per install. Each row is {title, content, cover drawable id}.
 */
public class GuidManager {

    public static final Object[][] guidData = {
            {"行业资讯", "精选行业新闻与热点，每天及时送达", R.mipmap.guid_1},
            {"精彩动态", "关注感兴趣的作者，参与话题讨论", R.mipmap.guid_2},
            {"创作分享", "发布文章、视频和动态，分享你的见解", R.mipmap.guid_3},
    };

    //引导页未展示过则需要展示
    public static boolean isNeedShowGuid() {
        return !Hawk.get("GuidShown", false);
    }

    //标记引导页已展示
    public static void setGuidShown() {
        Hawk.put("GuidShown", true);
    }
}
