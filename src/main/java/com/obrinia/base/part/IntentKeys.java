/*
 * Constant keys, each equal to its own name, grouped by the kind of value they label. Numbered
 * variants give a second or third key of the same kind for the same exchange.
 */
package com.obrinia.base.part;

public interface IntentKeys {
    String
            // 基础类型
            BLN = "BLN",
            STR = "STR",
            INT = "INT",
            Flt = "Flt",
            LONG = "LONG",

            // entity类型
            BEAN = "BEAN",

            ENUM = "ENUM",
            ID = "ID",
            LIST = "LIST";

    String STR2 = "STR2";
    String BLN1 = "BLN1";
    String LIST1 = "LIST1";
    String BLN2 = "BLN2";
    String LIST2 = "LIST2";
    String BEAN2 = "BEAN2";
    String BEAN3 = "BEAN3";
    String INT2 = "INT2";
    String INT3 = "INT3";
    String LONG2 = "LONG2";
    String INT4 = "INT4";
    String LIST3 = "LIST3";

    String RST_BEAN = "RST_BEAN";
    String RST_MAP = "RST_MAP";
}
