package com.talranix.utils;

public class StringUtils {
    /**
     * Returns true if the string is != null and the length > 0.
     */
    public static boolean stringHasData(String s) {
        return (s != null && s.length() > 0);
    }

    /**
     * @param s
     * @return returns "" if s is null, otherwise s;
     */
    public static String emptyIfNull(String s) {
        if (s == null) {
            return "";
        }
        return s;
    }

    /**
     * This method replaces all whitespaces (space, tab, newline) in the given
     * string to the replacement-character.
     * 
     * if replacement character is null, then all whitespaces are removed from
     * the string.
     * 
     * @param s the string to be parsed
     * @param replacementChar replaces this character for any whitespace
     * 
     * @return the replaced string
     */
    public static String replaceSpaces(String s, Character replacementChar) {
        // s must not be null. The buffer is sized to the input length because each whitespace char
        // becomes at most one char.
        StringBuffer stringBuffer = new StringBuffer(s.length());

        int prevLength = s.length();
        for (int i = 0; i < prevLength; i++) {
            char c = s.charAt(i);
            // Character.isWhitespace also matches carriage return, form feed and other Unicode
            // separators, not only space, tab and newline.
            if (Character.isWhitespace(c)) {
                if (replacementChar != null) {
                    stringBuffer.append(replacementChar);
                }
            } else {
                stringBuffer.append(c);
            }
        }

        return stringBuffer.toString();
    }

    /**
     * True only for two slash-separated parts that both parse as long, e.g. "3/17" or "-1/2". "3/"
     * is false because split drops the trailing empty part.
     */
    public static boolean isDomainPortNumber(String string) {
        if (string == null) {
            return false;
        }
        String[] domainPortNumber = string.split("/");
        if (domainPortNumber.length != 2) {
            return false;
        }
        try {
            Long.parseLong(domainPortNumber[0]);
            Long.parseLong(domainPortNumber[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * True only for exactly 16 hex digits in either case, with no separators.
     */
    public static boolean isWwn(String stringValue) {
        if (stringValue != null && stringValue.length() == 16) {
            for (int i = 0; i < 16; i++) {
                char c = stringValue.charAt(i);
                int hexValue = Character.digit(c, 16);
                if (hexValue < 0) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for exactly 12 hex digits; forms with colons or dashes return false.
     */
    public static boolean isMacAddress(String stringValue) {
        if (stringValue != null && stringValue.length() == 12) {
            for (int i = 0; i < 12; i++) {
                char c = stringValue.charAt(i);
                int hexValue = Character.digit(c, 16);
                if (hexValue < 0) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
