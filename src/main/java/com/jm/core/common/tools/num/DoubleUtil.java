/*
 * Single shared instance that formats doubles for display.
 */
package com.jm.core.common.tools.num;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字显示
 */
public class DoubleUtil {

    private static DoubleUtil instance = new DoubleUtil();

    public static DoubleUtil getInstance() {
        return instance;
    }

    //去掉多余的 0，不用科学计数法
    public String toNString(double value) {
        // 2.50 gives "2.5", and 100.0 gives "100" instead of "1E+2".
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    //保留两位小数
    public String toFormatString(double value) {
        // Always two decimals: 5 gives "5.00" and 3.14159 gives "3.14".
        return new DecimalFormat("0.00").format(value);
    }
}
