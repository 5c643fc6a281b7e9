package com.gartedor.polo.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money formatting.
 */
public class DoubleUtil {

    /**
     * The value rounded half up to two decimals, e.g. 61 gives "61.00".
     */
    public static String getTwoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
