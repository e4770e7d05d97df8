/** Stand-in for AndroidUtilCode StringUtils (com.blankj.utilcode.util). */
package com.blankj.utilcode.util;

public final class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
