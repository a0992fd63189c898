package com.welvetia.isaving.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public final class NumberUtil {

    private static final Random RANDOM = new Random();

    private NumberUtil() {
    }

    /**
     * Writes a number without trailing zeros and without grouping, with '.' as decimal separator,
     * so the text can be read back with Double.valueOf (the amount inputs do so).
     *
     * @param value the number
     * @param round whether to round (half up) to the given scale
     * @param scale the number of decimals kept when rounding
     * @return e.g. 1500.5 for 1500.50, 3 for 3.0, 2.35 for 2.345 (rounded to 2)
     */
    public static String removeTrailingZeros(double value, boolean round, int scale) {
        BigDecimal number = BigDecimal.valueOf(value);
        if (round) {
            number = number.setScale(scale, RoundingMode.HALF_UP);
        }
        return number.stripTrailingZeros().toPlainString();
    }

    /**
     * @return value as a percentage of total (not capped)
     */
    public static double computePercentage(double value, double total) {
        return value / total * 100;
    }

    /**
     * @return a random positive int, used as alarm request code and notification id of a reminder
     */
    public static int generateRandomUniqueNumber() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
    }
}
