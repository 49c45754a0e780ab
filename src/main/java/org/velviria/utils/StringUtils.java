package org.velviria.utils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null or "", as ParseUtils.isEmptyString, without trimming.
     */
    public static boolean isEmpty(String str) {
        return ParseUtils.isEmptyString(str);
    }
}
