/*
 * Lenient price helpers that never throw on bad number text. Parsing falls back to 0, and
 * formatting falls back to the input.
 */
package com.dtk.lib_base.utinity;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 价格：解析与去掉末尾的0
 */
public class PriceUtil {

    public static double toDouble(String price) {
        try {
            // Whitespace-only text trims to empty, fails to parse and returns 0.
            return TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String price) {
        return toDouble(price);
    }

    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            // toPlainString turns "10.00" into "10" rather than "1E+1", and "12.50" becomes
            // "12.5".
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    public static String format(String price) {
        return formatPrice(price);
    }

    public static int roundUp(double price) {
        // 12.1 gives 13, while 12.0 stays 12.
        return (int) Math.ceil(price);
    }
}
