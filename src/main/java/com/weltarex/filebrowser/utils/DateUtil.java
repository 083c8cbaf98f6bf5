/*
 * Formats a millisecond epoch timestamp with a caller-supplied SimpleDateFormat pattern, using the
 * default locale and time zone.
 */
package com.weltarex.filebrowser.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String formatDate(String format, long date) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(date));
    }
}
