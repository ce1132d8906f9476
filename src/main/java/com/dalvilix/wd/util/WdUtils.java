package com.dalvilix.wd.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WD 工具
 */
public class WdUtils {

    /**
     * 当天日期，如 20261212
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * true with the probability rate (0 never, 1 always).
     */
    public static boolean rate(float rate) {
        // Math.random lies in [0, 1), so 0.3 passes about three times in ten.
        return Math.random() < rate;
    }
}
