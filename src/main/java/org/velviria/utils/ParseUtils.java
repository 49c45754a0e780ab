package org.velviria.utils;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Date;

/**
 * Null-tolerant conversions between strings and values. The "parse" and "convert" variants differ
 * in whether missing input gives null or "".
 */
public class ParseUtils {

    protected static final String CHAR_YES = "Y";
    protected static final String CHAR_NO = "N";
    private static final String EMPTY_STRING = "";

    //======================== Parse helper methods ========================
    public static boolean isEmptyString(String str) {
        // No trimming is done, so " " counts as non-empty and is passed on to the parsers.
        return (str == null || str.length() == 0);
    }

   /**
     * Parses the given string date in <i>dd.MM.yyyy</i> format to
     * <code>java.util.Date</code> instance.
     * If the given string is <code>null</code>, an empty string or cannot be
     * parsed, a null <code>java.util.Date</code> instance will be returned.
     * @param dateStr the string date.
     *
     * @return a Date instance set to the date resulted from parsing the string.
     */
     public static Date parseDate(String dateStr) {
        try {
            // Any parse failure is swallowed and returned as null, the same as empty input.
            return isEmptyString(dateStr) ? null : DateTimeUtils.getDate(dateStr);
        } catch (ParseException e) {
            return null;
        }
     }

      /**
     * Parses the given string date in the given format to
     * <code>java.util.Date</code> instance.
     * If the given string is <code>null</code>, an empty string or cannot be
     * parsed, a null <code>java.util.Date</code> instance will be returned.
     * @param dateStr the string date.
     * @param formatter the date format pattern.
     *
     * @return a Date instance set to the date resulted from parsing the string.
     */
     public static Date parseDate(String dateStr,  String formatter) {
        try {
            return isEmptyString(dateStr) ? null : DateTimeUtils.getDate(dateStr, formatter);
        } catch (ParseException e) {
            return null;
        }
     }

    /**
     * Parses the given number string to <code>BigDecimal</code> instance.
     * If the given string is <code>null</code> or an empty string a null
     * <code>BigDecimal</code> instance will be returned.
     * @param number the string.
     *
     * @return a BigDecimal instance resulted from parsing the string.
     *
     * @throws java.lang.NumberFormatException if the given string does not contain
     * a valid number.
     *
     */
    public static BigDecimal parseBigDecimal(String number) {
        // The text must use the comma format of NumberUtils, e.g. "1 234,50"; a point decimal
        // fails with NumberFormatException.
        return isEmptyString(number) ? null : NumberUtils.parseBigDecimalComma(number);
    }

    /**
     * Parses the given number string to <code>Long</code> instance.
     * If the given string is <code>null</code> or an empty string a null
     * <code>Long</code> instance will be returned.
     * @param number the string.
     *
     * @return a Long instance resulted from parsing the string.
     *
     * @throws java.lang.NumberFormatException if the given string does not contain
     * a valid number.
     *
     */
    public static Long parseLong(String number) {
        return isEmptyString(number) ? null : new Long(number);
    }

    /**
     * Parses the given number string to <code>Integer</code> instance.
     * If the given string is <code>null</code> or an empty string a null
     * <code>Integer</code> instance will be returned.
     * @param number the string.
     *
     * @return an Integer instance resulted from parsing the string.
     *
     * @throws java.lang.NumberFormatException if the given string does not contain
     * a valid number.
     *
     */
    public static Integer parseInteger(String number) {
        return isEmptyString(number) ? null : new Integer(number);
    }
    

    public static String parseString(String str) {
        return isEmptyString(str) ? null : str;
    }

    public static String parseString(BigDecimal number) {
        return number == null ? "" : number.toString();
    }
    
    
    public static String parseString(Integer number) {
        return number == null ? "" : number.toString();
    }

    public static String parseString(Long number) {
        return number == null ? "" : number.toString();
    }
    
    public static String parseDouble(Double number) {
        if(number == null) return null;
        
        // Always two decimals with a point, e.g. 3.14159 gives "3.14".
        DecimalFormat df = new DecimalFormat("#0.00");
        DecimalFormatSymbols ds = new DecimalFormatSymbols();
        ds.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(ds);
        return df.format(number);
    }

    public static String parseBooleanYN(Boolean value) {
        if(value == null) return null;
        
        if(value) {
            return "Y";
        } else {
            return "N";
        }
    }
    
    public static String parseToBgYN(Boolean value) {
        if(value == null) return null; 
        return value ? "Да" : "Не";        
    }
    
    public static String convertBigDecimal(BigDecimal number) {
        // Returns null for a null input, while convertBigDecimalEmpty returns "".
        return number == null ? null : NumberUtils.formatBigDecimalComma(number);
    }

    public static String convertLong(Long number) {
        return number == null ? null : number.toString();
    }

    public static String convertDate(Date date) {
        return (date == null) ? null : DateTimeUtils.formatDate(date);
    }

    public static String convertString(String str) {
        return isEmptyString(str) ? null : str;
    }

    public static String convertBigDecimalEmpty(BigDecimal number) {
        return number == null ? EMPTY_STRING : NumberUtils.formatBigDecimalComma(number);
    }

    public static String convertBigNumberEmpty(BigDecimal number) {
        // Uses plain toString, so the scale is kept and a negative scale prints in exponent form,
        // e.g. "1E+3".
        return number == null ? EMPTY_STRING : number.toString();
    }

    public static String convertLongEmpty(Long number) {
        return number == null ? "" : number.toString();
    }

    public static String convertDateEmpty(Date date) {
        return (date == null) ? "" : DateTimeUtils.formatDate(date);
    }

    public static String convertStringEmpty(String str) {
        return isEmptyString(str) ? EMPTY_STRING : str;
    }

    public static String convertToYNChar(boolean condition) {
        return (condition ? CHAR_YES : CHAR_NO);
    }

    public static String convertToYNChar(Boolean condition) {
        if (null == condition) {
            return EMPTY_STRING;
        }

        return (condition.booleanValue() ? CHAR_YES : CHAR_NO);
    }

    public static boolean convertToPrimBoolean(String yesNoString) {
        // Case-insensitive: "y" is true. Null or any other text gives false.
        return (CHAR_YES.equalsIgnoreCase(yesNoString));
    }

    public static Boolean convertToBoolean(String yesNoString) {
        if (isEmptyString(yesNoString)) {
            return null;
        }

        // Empty gives null. Any non-empty value other than "Y" or "y" gives FALSE.
        return (CHAR_YES.equalsIgnoreCase(yesNoString) ? Boolean.TRUE : Boolean.FALSE);
    }

    public static Boolean convertToBooleanNoNull(String yesNoString) {
        return (CHAR_YES.equalsIgnoreCase(yesNoString) ? Boolean.TRUE : Boolean.FALSE);
    }

    public static Double convertDouble(String number) {
        return isEmptyString(number) ? null : new Double(number);
    }

    /**
     * The stream must support reset, and it is rewound to its mark before reading. available() is
     * taken as the full remaining size, so this reads everything only when the stream reports its
     * whole length.
     */
    public static byte[] getBytesFromFile(InputStream is) throws IOException {
        byte[] bytes = null;

        
        // Get the size of the file
        is.reset();
        long length = is.available();

        // Create the byte array to hold the data
        bytes = new byte[(int) length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        // Stops at end of stream (-1). A short read is detected below.
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file ");
        }

        // Close the input stream and return bytes
        is.close();
        return bytes;
    }
}
