/*
 * Does rounding and subtraction of amounts with BigDecimal using half-up rounding, so that binary
 * floating-point error does not show in the results.
 */
package com.talvirio.liebang.common.util;

import java.math.BigDecimal;

/**
 * 金额计算与格式化 (BigDecimal, 四舍五入)
 */
public class DecimalCalc {

    /**
     * 例: ("12.345", 2) -> "12.35", ("3", 2) -> "3.00"; 不是数字时原样返回
     */
    public static String formatScale(String value, int scale) {
        try {
            return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static String formatTwoDecimals(String value) {
        return formatScale(value, 2);
    }

    /**
     * 两位小数的减法, 例: (10.0, 3.33) -> 6.67
     */
    public static double subtract2(double minuend, double subtrahend) {
        // Double.toString gives BigDecimal the shortest decimal form of each operand. For example,
        // 0.3 minus 0.1 gives 0.2 here, while plain double subtraction gives 0.19999999999999998.
        return new BigDecimal(Double.toString(minuend))
                .subtract(new BigDecimal(Double.toString(subtrahend)))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }
}
