/*
 * Checks whether a string is a mainland mobile number; null and empty input return false before
 * the pattern is tried.
 */
package com.velrelor.househrb.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {

    /**
     * 大陆手机号：11 位，以 1 开头，第二位为 3-9
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
