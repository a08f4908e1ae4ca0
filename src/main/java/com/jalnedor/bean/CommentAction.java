/*
 * Plain data record pairing an id and name with an integer image reference.
 */
package com.jalnedor.bean;

import lombok.Data;

@Data
public class CommentAction {
  private int id;
  private String name;
  private int imageSrc;
}
