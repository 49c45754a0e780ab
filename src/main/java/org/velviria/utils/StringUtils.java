package org.velviria.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null or "". No trimming is done, as in ParseUtils.isEmptyString.
     */
    public static boolean isEmpty(String str) {
        return (str == null || str.length() == 0);
    }
}
