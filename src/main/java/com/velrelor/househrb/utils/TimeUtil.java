/*
 * Formats today's date in the default time zone, either with dashes or as bare digits. Each call
 * builds a fresh SimpleDateFormat, because instances of that class are not thread-safe to share.
 */
package com.velrelor.househrb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前日期文本
 */
public class TimeUtil {

    /**
     * 当前日期，如 2024-05-01
     */
    public static String getTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前日期的数字形式，如 20240501
     */
    public static String getTimeString2() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
