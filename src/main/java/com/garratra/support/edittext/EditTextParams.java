/*
 * Carries the launch options for EditTextActivity, serialised to JSON by Gson across the intent.
 */
package com.garratra.support.edittext;

public class EditTextParams {
    public String title;
    public String primaryText;  // 初始显示的文本
    public String describe;
    public int maxLength;
    public String actionText;
    public String hint;
    public int reqCode;         // 操作标识
}
