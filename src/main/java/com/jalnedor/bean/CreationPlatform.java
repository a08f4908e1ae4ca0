/*
 * Plain data record for one creation entry with its cover, status and creation time.
 */
package com.jalnedor.bean;

import lombok.Data;

@Data
public class CreationPlatform {
  private long id;
  private String creationName;
  private String coverUrl;
  private long createTime;
  private int status;

}
