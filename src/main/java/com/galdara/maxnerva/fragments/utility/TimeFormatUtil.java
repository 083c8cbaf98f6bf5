/*
 * Formats second counts as clock-style strings, and the current time through one shared
 * SimpleDateFormat whose pattern is swapped before each use. formatSeconds caps at 99 hours.
 * formatDurationWithHours has no cap, and from 48 hours on it prefixes a day count and recurses on
 * the remainder.
 */
package com.galdara.maxnerva.fragments.utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtil {
    private final static SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * 格式化秒数
     * 如: 2H5M30S 显示 02:05:30
     *
     * @param seconds 需要显示时秒数
     * @return 格式化后时间
     */
    public static String formatSeconds(long seconds) {
        String hourSecond;
        // Zero and negatives give "00:00". Under an hour the result is MM:SS, and from an hour on
        // it is HH:MM:SS. Example: 3930 seconds is 65 minutes, so hour 1, minute 5, second 3930 -
        // 3600 - 300 = 30, giving 01:05:30.
        if (seconds <= 0) {
            hourSecond = "00:00";
        } else {
            long second = seconds;
            long minute = second / 60L; //minutes
            if (minute < 60L) {
                second %= 60L;
                hourSecond = padTwoDigits(minute) + ":" + padTwoDigits(second);
            } else {
                long hour = minute / 60L;
                // From 100 hours (360000 seconds) on, the fixed "99:59:59" is returned.
                if (hour > 99) {
                    hourSecond = "99:59:59";
                } else {
                    minute %= 60L;
                    second = (second - 3600L * hour - 60L * minute);
                    hourSecond = padTwoDigits(hour) +
                            ":" +
                            padTwoDigits(minute) +
                            ":" +
                            padTwoDigits(second);
                }
            }
        }
        return hourSecond;
    }

    /**
     * 格式化秒数（带“小时数”）
     * 如: 25H5M30S 显示 25:05:30
     *
     * @param seconds 需要显示时秒数
     * @return 格式化后时间
     */
    public static String formatDurationWithHours(long seconds) {
        String hourSecond;
        if (seconds <= 0) {
            hourSecond = "00:00:00";
        } else {
            long second = seconds;
            long minute = second / 60L; //minutes
            if (minute < 60L) {
                second %= 60L;
                hourSecond = "00:" + padTwoDigits(minute) + ":" + padTwoDigits(second);
            } else {
                long hour = minute / 60L;
                // From 25 to 47 hours the day branch is skipped and hours show in full; 90000
                // seconds gives 25:00:00. From 48 hours on, 180000 seconds is 50 hours, so day 2
                // and remainder 7200, giving "2d 02:00:00".
                if (hour > 24) {
                    long day = hour / 24;
                    if (day > 1) {
                        long remainder = second - day * 24 * 60 * 60;
                        return day + "d " + formatDurationWithHours(remainder);
                    }
                }
                minute %= 60L;
                second = (second - 3600L * hour - minute * 60L);
                hourSecond = padTwoDigits(hour) +
                        ":" +
                        padTwoDigits(minute) +
                        ":" +
                        padTwoDigits(second);
            }
        }
        return hourSecond;
    }

    public static String padTwoDigits(long digits) {
        // Only 0 to 9 get a leading zero; negatives and values from 10 up are printed as they are.
        if (digits >= 0 && digits < 10) {
            return "0" + Long.toString(digits);
        } else {
            return digits + "";
        }
    }

    public static String getTimestampString() {
        formatter.applyPattern("yyMMddHHmmssSSS");
        return formatter.format(new Date());
    }

    public static String getHourMinute() {
        formatter.applyPattern("HH:mm");
        return formatter.format(new Date());

    }
}
