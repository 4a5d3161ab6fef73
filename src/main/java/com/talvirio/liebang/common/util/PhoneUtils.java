/*
 * Checks text against an anchored pattern for Chinese mobile numbers.
 */
package com.talvirio.liebang.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtils {

    /**
     * The anchors require the whole string to match. For example, "12345678901" fails because its
     * second digit is 2, and any string that is not 11 digits long fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 11 位、1 开头、第二位 3-9 的号码为真; null 或空为假
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
