/*
 * Checks one identity number given at construction, trimmed and upper-cased so that a lower-case
 * check letter passes. isCorrect applies its checks in a fixed order and returns the code of the
 * first one that fails, so a result names only one problem.
 */
package com.velrelor.househrb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 18 位居民身份证号码校验（GB 11643-1999）：前 17 位为数字，前两位为有效的省级代码，
 * 第 7-14 位为不晚于今天的有效出生日期，第 18 位为 ISO 7064 MOD 11-2 校验码（0-9 或 X）。
 */
public class IdCardUtil {

    /**
     * Result codes returned by isCorrect; 0 means every check passed.
     */
    private static final int CORRECT = 0;
    private static final int ERROR_LENGTH = 1;
    private static final int ERROR_FORMAT = 2;
    private static final int ERROR_AREA = 3;
    private static final int ERROR_BIRTHDAY = 4;
    private static final int ERROR_CHECK_CODE = 5;

    /**
     * One weight per digit among the first 17; CHECK_CODES is indexed by the weighted sum mod 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "83"));

    private final String idCard;

    public IdCardUtil(String idCard) {
        // A null number becomes empty and so fails the length check.
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * 正确返回 0，否则返回错误类型（ERROR_*）
     */
    public int isCorrect() {
        if (idCard.length() != 18) {
            return ERROR_LENGTH;
        }
        // Because of the upper-casing in the constructor, this pattern needs to accept only a
        // capital X.
        if (!idCard.matches("\\d{17}[0-9X]")) {
            return ERROR_FORMAT;
        }
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            return ERROR_AREA;
        }
        // Indices 6 to 13 hold the birth date as eight digits.
        if (!isValidBirthday(idCard.substring(6, 14))) {
            return ERROR_BIRTHDAY;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' turns each character into 0 to 9, which the format check guarantees.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // e.g. a weighted sum of 134 gives 134 mod 11 = 2, so the last character must be X.
        if (CHECK_CODES[sum % 11] != idCard.charAt(17)) {
            return ERROR_CHECK_CODE;
        }
        return CORRECT;
    }

    private static boolean isValidBirthday(String birthday) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects impossible values, such as month 13 or day 31 of a 30-day
        // month, instead of rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            int year = Integer.parseInt(birthday.substring(0, 4));
            // Years before 1900 and dates after the current moment are rejected.
            return date != null && year >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
