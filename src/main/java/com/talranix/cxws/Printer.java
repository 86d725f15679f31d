/*
 * The one-argument form wraps the two-argument one, which appends into a single shared buffer.
 * Nested arrays and their elements thus build one result with no intermediate strings.
 */
package com.talranix.cxws;

/**
 * Prints values as MOF literals: strings quoted and escaped, arrays
 * in braces, everything else in its string form.
 */
public class Printer {

    public static String print(Object o) {
        StringBuffer sb = new StringBuffer();
        print(o, sb);
        return sb.toString();
    }

    public static void print(Object o, StringBuffer sb) {
        // Only Object[] gets braces; a primitive array such as int[] falls to the last branch.
        // Example: {"a", {1, 'b'}} prints exactly like that.
        if (o instanceof Object[]) {
            Object[] oo = (Object[]) o;
            sb.append('{');
            for (int j = 0; j < oo.length; j++) {
                if (j > 0) {
                    sb.append(", ");
                }
                print(oo[j], sb);
            }
            sb.append('}');
        } else if (o instanceof String || o instanceof Character) {
            String so = o.toString();
            // Strings use double quotes and characters single ones. Only the active quote is
            // escaped, so "it's" is unchanged and the character ' prints as '\''.
            char quote = o instanceof String ? '"' : '\'';
            sb.append(quote);
            for (int i = 0; i < so.length(); i++) {
                char c = so.charAt(i);
                if (c == '\n') {
                    sb.append("\\n");
                } else if (c == '\t') {
                    sb.append("\\t");
                } else if (c == '\f') {
                    sb.append("\\f");
                } else if (c == '\r') {
                    sb.append("\\r");
                } else {
                    // A backslash or the quote gets a leading backslash, so a"b\c prints as
                    // "a\"b\\c".
                    if (c == '\\' || c == quote) {
                        sb.append('\\');
                    }
                    sb.append(c);
                }
            }
            sb.append(quote);
        } else {
            // A null value appends "null", as StringBuffer.append(Object) does.
            sb.append(o);
        }
    }
}
