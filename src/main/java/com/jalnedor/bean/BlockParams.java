/*
 * Holds a set of integer settings and persists them in Hawk, one key per field, with each key
 * spelled as the field name. save and getFromHawk must use the same key strings to stay in step.
 */
package com.jalnedor.bean;

import com.orhanobut.hawk.Hawk;

import lombok.Data;

@Data
public class BlockParams {
  private int weixin;
  private int enterprise;
  private int ceremony;
  private int course;
  private int video;
  private int live;
  private int moment;
  private int invite;
  private int isQueryRecommend;
  private int isShowWallet;
  private int isHotArticleDay; // 动态离要就多久算为热点动态的参数


  /**
   * Overwrites the stored value under each of the eleven keys. Nothing is removed, so other keys
   * stay as they were.
   */
  public void save() {

    Hawk.put("weixin", weixin);

    Hawk.put("enterprise", enterprise);

    Hawk.put("ceremony", ceremony);

    Hawk.put("course", course);

    Hawk.put("video", video);

    Hawk.put("live", live);

    Hawk.put("moment", moment);

    Hawk.put("invite", invite);

    Hawk.put("isQueryRecommend", isQueryRecommend);

    Hawk.put("isShowWallet", isShowWallet);

    Hawk.put("isHotArticleDay", isHotArticleDay);

  }

  /**
   * Any key never saved reads as 1, so before the first save every field comes back as 1.
   */
  public static BlockParams getFromHawk() {
    BlockParams blockParams = new BlockParams();

    blockParams.setWeixin(Hawk.get("weixin", 1));

    blockParams.setEnterprise(Hawk.get("enterprise", 1));

    blockParams.setCeremony(Hawk.get("ceremony", 1));

    blockParams.setCourse(Hawk.get("course", 1));

    blockParams.setVideo(Hawk.get("video", 1));

    blockParams.setLive(Hawk.get("live", 1));

    blockParams.setMoment(Hawk.get("moment", 1));

    blockParams.setInvite(Hawk.get("invite", 1));

    blockParams.setIsQueryRecommend(Hawk.get("isQueryRecommend", 1));

    blockParams.setIsShowWallet(Hawk.get("isShowWallet", 1));

    blockParams.setIsHotArticleDay(Hawk.get("isHotArticleDay", 1));

    return blockParams;
  }

  /**
   * Reads one key without building an instance. Unlike getFromHawk, a missing key yields 0 here,
   * and getVideo below does the same.
   */
  public static int getMoment() {
    return Hawk.get("moment", 0);
  }

  public static int getVideo() {
    return Hawk.get("video", 0);
  }

}
