/*
 * Estimates display width by counting one unit for each character from space (0x20) through 'z'
 * (0x7a) and two for any other character. truncateToWidth cuts strings to a given width by the
 * same rule.
 */
package com.galdara.maxnerva.fragments.utility;

public class TextWidthUtil {
    public static int getTextWidth(String str) {
        int i, len, leng;

        len = 0;

        leng = str.length();

        for (i = 0; i < leng; i++) {
            // Example: "ab" followed by one character outside the range gives 1 + 1 + 2 = 4.
            if ((str.charAt(i) >= 0x20) && (str.charAt(i) <= 0x7a)) {
                len++;
            } else {
                len += 2;
            }
        }

        return len;
    }

    public static String truncateToWidth(String str, int width) {
        int i, len, count;

        i = len = count = 0;

        // the length is re-read each pass, since str may have been cut
        for (i = 0; i < str.length(); i++) {
            if ((str.charAt(i) >= 0x20) && (str.charAt(i) <= 0x7a)) {
                len++;
            } else {
                count++;
                len += 2;
            }
            if (len == width) {
                str = str.substring(0, len - count);
            } else if (len == width + 1) {
                str = str.substring(0, len - count - 1);
            }
        }
        return str;
    }
}
