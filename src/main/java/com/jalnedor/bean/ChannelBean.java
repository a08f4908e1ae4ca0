/*
 * Serializable channel record that also acts as a selectable item through SelectBean, using its
 * name as the item label and its channel id as the item key.
 */
package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChannelBean implements Serializable, SelectBean {
  private long channelId;
  private long userId;
  private long id;
  private String channelName;
  private String channelIcon;
  boolean isSelect;

  /**
   * A channelId of 0 counts as unset and the id field is used instead. For example, channelId 0
   * and id 7 give 7.
   */
  public long getChannelId() {
    if (channelId != 0) {
      return channelId;
    } else {
      return id;
    }
  }

  public ChannelBean(long channelId, long userId, String channelName, String channelIcon) {
    this.channelId = channelId;
    this.userId = userId;
    this.channelName = channelName;
    this.channelIcon = channelIcon;
  }

  @Override
  public String getItemName() {
    return channelName;
  }

  @Override
  public long getItemId() {
    return getChannelId();
  }
}
