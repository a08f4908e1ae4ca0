/*
 * Tests strings against ASCII character-class patterns and reads EditText content as a float, an
 * int or a String. Empty input reads as zero, or as an empty string.
 */
package com.jalnedor.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditCheckFormat {
    public static boolean isDigitAll(String checkedStr) {
        if (TextUtils.isEmpty(checkedStr)) {
            return false;
        }
        // The * pattern would accept an empty string, so the empty check above is what makes ""
        // return false. Only ASCII digits 0-9 match.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(checkedStr);

        return matcher.matches();
    }

    public static boolean isLetterAll(String checkedStr) {
        if (TextUtils.isEmpty(checkedStr)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[a-zA-Z]+");
        Matcher matcher = pattern.matcher(checkedStr);

        return matcher.matches();
    }

    public static boolean isDigitOrLetter(String checkedStr) {
        // The + quantifier rejects an empty string without a separate check. A null argument
        // throws from matcher.
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z]+$");
        return pattern.matcher(checkedStr).matches();
    }


    public static float asFloat(EditText editText) {
        String s;
        // Empty text returns 0, so a 0 result cannot tell empty text from "0". Non-numeric text
        // makes parseFloat throw NumberFormatException.
        if (editText.getText() != null && (s = editText.getText().toString()) != null && !TextUtils.isEmpty(s)) {
            return Float.parseFloat(s);
        }
        return 0;
    }

    public static int asInteger(EditText editText) {
        String s;
        if (editText.getText() != null && (s = editText.getText().toString()) != null && !TextUtils.isEmpty(s)) {
            // parseInt rejects decimals and out-of-range values; for example, "1.5" throws
            // NumberFormatException.
            return Integer.parseInt(s);
        }
        return 0;
    }

    public static String asString(EditText editText) {
        // Never returns null: a null Editable gives "".
        return editText.getText() == null ? "" : editText.getText().toString();
    }

}
