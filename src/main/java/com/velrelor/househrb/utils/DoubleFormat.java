package com.velrelor.househrb.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字显示：最多保留两位小数（四舍五入），去掉末尾的 0，例如 85.50 显示为 85.5，120.0 显示为 120。
 */
public class DoubleFormat {

    public static String format(double value) {
        // The pattern keeps up to two fraction digits and drops trailing zeros; HALF_UP turns
        // 1.125 into 1.13.
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
