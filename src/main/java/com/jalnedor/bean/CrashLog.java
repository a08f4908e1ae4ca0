/*
 * Plain data record holding crash log text and its time string.
 */
package com.jalnedor.bean;

import lombok.Data;

@Data
public class CrashLog {
  String time;
  String log;
}
