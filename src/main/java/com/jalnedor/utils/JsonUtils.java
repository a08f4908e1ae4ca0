package com.jalnedor.utils;

public class JsonUtils {

    /**
     * 格式化json字符串
     *
     * @param json 未格式化的json字符串
     * @return 格式化后的json字符串
     */
    public static String format(String json) {
        // Null or empty input gives "" instead of an exception.
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // last holds the previous character; it is used only to skip the line break after an
        // escaped comma.
        char last = '\0';
        char current = '\0';
        int identer = 0;
        for (int currentIndex = 0; currentIndex < json.length(); currentIndex++) {
            last = current;
            current = json.charAt(currentIndex);
            // For example, {"a":1,"b":[2]} becomes six lines: {, then tab "a":1, then tab "b":[,
            // then two tabs 2, then tab ], then }. Quotes are not tracked, so brackets and commas
            // inside string values also get broken onto new lines.
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    identer++;
                    addIndentBlank(sb, identer);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Unbalanced closing brackets can push identer below zero, and addIndentBlank
                    // then writes no tabs.
                    identer--;
                    addIndentBlank(sb, identer);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma that follows a backslash stays on its line with no new indentation.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, identer);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    /**
     * 添加缩进
     */
    private static void addIndentBlank(StringBuilder sb, int identer) {
        // Writes one tab per nesting level.
        for (int i = 0; i < identer; i++) {
            sb.append('\t');
        }
    }

    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuilder outBuffer = new StringBuilder(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the value left four bits: 0041 builds 0,
                                // 0, 4, then 4 * 16 + 1 = 65, which is the char 'A'.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            // Any non-hex character in the four positions throws
                            // IllegalArgumentException.
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

}
