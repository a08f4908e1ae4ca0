/*
 * Carries phone, openId, password and type code between account screens.
 */
package com.galvafen.camp.ui.account;

import lombok.Data;

@Data
public class CodeParams {
    private String phone;
    private String openId;
    private String pwd;
    private int type;
}
