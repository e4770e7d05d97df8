/*
 * String checks and comma joining.
 */
package com.jm.core.common.tools.base;

import android.text.TextUtils;

import java.util.List;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // Also treats whitespace-only text and the exact text "null" as empty.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isMobile(String mobile) {
        // The whole string must be exactly 11 digits starting with 1.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    public static String arrayToString(List<?> list) {
        // Joins each element's toString with commas, e.g. [a, b] gives "a,b".
        return TextUtils.join(",", list);
    }
}
