/*
 * Formats BigDecimal amounts, rates, percents and integers with a comma as the decimal separator,
 * and parses such text back into exact BigDecimals. Each call builds its own DecimalFormat, so no
 * formatter state is shared between calls. Private factory methods give each format and parse pair
 * the same configuration, and each parse method fails with NumberFormatException unless the whole
 * string is consumed. The remaining helpers zero-pad integers to five or six digits and format a
 * float with a point.
 */
package org.velviria.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class NumberUtils {

    /**
     * Starts from the default-locale format and overrides only the separators, so 1234567.891
     * becomes "1 234 567,89" under DecimalFormat's default half-even rounding.
     */
    public static String formatAmount(BigDecimal amount) {
        NumberFormat fmt = NumberFormat.getInstance();
        DecimalFormat dfmt = (DecimalFormat) fmt;
        DecimalFormatSymbols ds = new DecimalFormatSymbols();
        ds.setDecimalSeparator(',');
        ds.setGroupingSeparator(' ');
        dfmt.setDecimalFormatSymbols(ds);
        dfmt.applyPattern("#,##0.00");
        dfmt.setMaximumFractionDigits(2);
        return dfmt.format(amount);
    }

  /**
   * No grouping in the pattern, so 1234.5 gives "1234,50"; a null amount gives an empty string.
   */
  public static String formatAmountNoSpacesBetweenThousands(BigDecimal amount) {
      if (amount == null){
          return "";
      }
        NumberFormat fmt = NumberFormat.getInstance();
        DecimalFormat dfmt = (DecimalFormat) fmt;
        DecimalFormatSymbols ds = new DecimalFormatSymbols();
        ds.setDecimalSeparator(',');
        dfmt.setDecimalFormatSymbols(ds);
        dfmt.applyPattern("0.00");
        dfmt.setMaximumFractionDigits(2);
        return dfmt.format(amount);
    }

    /**
     * Six fixed fraction digits, so 1.95583 gives "1,955830".
     */
    public static String formatFixingNoSpacesBetweenThousands(BigDecimal amount) {
      if (amount == null){
          return "";
      }
        NumberFormat fmt = NumberFormat.getInstance();
        DecimalFormat dfmt = (DecimalFormat) fmt;
        DecimalFormatSymbols ds = new DecimalFormatSymbols();
        ds.setDecimalSeparator(',');
        dfmt.setDecimalFormatSymbols(ds);
        dfmt.applyPattern("0.000000");
        dfmt.setMaximumFractionDigits(6);
        return dfmt.format(amount);
    }



    /**
     * The minimum of two fraction digits overrides the optional "##" in the pattern, so 5 formats
     * as "5,00"; parseCurrency reuses this formatter, so it accepts text such as "1 234,56".
     */
    private static DecimalFormat getCurrencyFormatter() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        dfs.setDecimalSeparator(',');
        DecimalFormat df = new DecimalFormat("#,##0.##", dfs);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        return df;
    }

    /**
     * Configured like the currency formatter. ParseUtils.parseBigDecimal and convertBigDecimal
     * reach it through the Comma methods below.
     */
    private static DecimalFormat getBigDecimalFormatterComma() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator(',');
        dfs.setGroupingSeparator(' ');
        DecimalFormat df = new DecimalFormat("#,##0.##", dfs);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        return df;
    }


    public static String formatCurrency(BigDecimal amount) {
        if (amount == null){
            return "";
        }
        return getCurrencyFormatter().format(amount);
    }

    public static BigDecimal parseCurrency(String pValue) {
        DecimalFormat f = getCurrencyFormatter();
        // Makes parse return an exact BigDecimal, which the cast below relies on.
        f.setParseBigDecimal(true);
        Number d = null;
        ParsePosition pos = new ParsePosition(0);

        d = f.parse(pValue, pos);
        // The position check rejects partial matches: in "12,5x" parsing stops at index 4, not 5,
        // so it throws. An empty string returns null from parse and also throws.
        if(d != null && pos.getIndex() == pValue.length()){
             return (BigDecimal) d;
        }  else {
            throw new NumberFormatException("Cannot parse string as bigDecimal");
        }
    }

    public static BigDecimal parseCurrency(String pValue, int intDigits) {
        DecimalFormat f = getCurrencyFormatter();
        f.setParseBigDecimal(true);
        // With intDigits 3, "999,99" passes the check below because 999.99 is below 1000, while "1
        // 000,00" is rejected.
        f.setMaximumIntegerDigits(intDigits);
        f.setMinimumIntegerDigits(intDigits);
        Number d = null;
        ParsePosition pos = new ParsePosition(0);

        d = f.parse(pValue, pos);
        // Parsing ignores the integer digit limit, so a value of more digits is rejected here.
        if(d != null && pos.getIndex() == pValue.length()
                && ((BigDecimal) d).abs().compareTo(BigDecimal.TEN.pow(intDigits)) < 0){
             return (BigDecimal) d;
        }  else {
            throw new NumberFormatException("Cannot parse string as bigDecimal");
        }
    }

    /**
     * Applying a pattern without a percent sign resets the multiplier to 1, so 12.5 formats as
     * "12,50" with neither scaling nor a % sign.
     */
    private static DecimalFormat getPercentFormatter() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator(',');
        DecimalFormat df = (DecimalFormat) NumberFormat.getPercentInstance();
        df.applyPattern("##0.##");
        df.setDecimalFormatSymbols(dfs);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        return df;
    }

    public static String formatPercent(BigDecimal amount) {
        if (amount == null){
            return "";
        }
        return getPercentFormatter().format(amount);
    }

    /**
     * Input must match the formatter exactly, so "12,50" parses to 12.50, while "12,50%" leaves
     * the % unconsumed and throws.
     */
    public static BigDecimal parsePercent(String pValue) {
        DecimalFormat f = getPercentFormatter();
        f.setParseBigDecimal(true);
        Number d = null;
        ParsePosition pos = new ParsePosition(0);

        d = f.parse(pValue, pos);
        if(d != null && pos.getIndex() == pValue.length()){
             return (BigDecimal) d;
        }  else {
            throw new NumberFormatException("Cannot parse string as bigDecimal");
        }
    }

     /**
      * The integer instance sets half-even rounding and integer-only parsing, so 1234.5 formats as
      * "1 234" and a fractional input to parseInteger stops at the separator and throws.
      */
     private static DecimalFormat getIntegerFormatter() {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(' ');
        DecimalFormat df = (DecimalFormat) NumberFormat.getIntegerInstance();
        df.applyPattern("#,##0");
        df.setDecimalFormatSymbols(dfs);
        return df;
    }

    public static String formatInteger(BigDecimal amount) {
        if (amount == null){
            return "";
        }
        return getIntegerFormatter().format(amount);
    }

    public static BigDecimal parseInteger(String pValue) {
        DecimalFormat f = getIntegerFormatter();
        f.setParseBigDecimal(true);
        Number d = null;
        ParsePosition pos = new ParsePosition(0);

        d = f.parse(pValue, pos);
        if(d != null && pos.getIndex() == pValue.length()){
             return (BigDecimal) d;
        }  else {
            throw new NumberFormatException("Cannot parse string as bigDecimal");
        }
    }

   public static BigDecimal parseBigDecimalComma(String pValue) {
        DecimalFormat f = getBigDecimalFormatterComma();
        f.setParseBigDecimal(true);
        Number d = null;
        ParsePosition pos = new ParsePosition(0);

        d = f.parse(pValue, pos);
        if(d != null && pos.getIndex() == pValue.length()){
             return (BigDecimal) d;
        }  else {
            throw new NumberFormatException("Cannot parse string as bigDecimal");
        }
    }

   public static String formatBigDecimalComma(BigDecimal amount) {
        if (amount == null){
            return "";
        }
        return getBigDecimalFormatterComma().format(amount);
    }

  /**
   * Null passes through as null; an empty or non-numeric string throws NumberFormatException from
   * the Long constructor.
   */
  public static Long parseLong(String value){
      if (value==null){
          return null;
      }else
          return new Long(value);
  }

    public static String getFiveDigitNumber(Integer number) {
        Integer maxSize = new Integer(99999);
        // Integer.compareTo returns 1 only when the number exceeds the limit, so 99999 itself is
        // allowed.
        if (number.compareTo(maxSize) == 1) {
            throw new RuntimeException("Number greater than max allowed sie of " + maxSize);
        }
        String strNumber = number.toString();
        int maxStringLength = 5;
        // For 42 the gap is 3, so three zeros precede it, giving "00042".
        int gaps = maxStringLength - strNumber.length();
        final String strZero = "0";
        StringBuffer strBuffer = new StringBuffer(maxStringLength);

        if (strNumber.length() < maxStringLength) {
            for (int i = 0; i < gaps; i++) {
                strBuffer.append(strZero);
            }
        }

        strBuffer.append(strNumber);

        return strBuffer.toString();
    }
    
    public static String getSixDigitNumber(Integer number) {
        Integer maxSize = new Integer(999999);
        // Same padding as the five-digit form, with a limit of 999999, so 42 gives "000042".
        if (number.compareTo(maxSize) == 1) {
            throw new RuntimeException("Number greater than max allowed sie of " + maxSize);
        }
        String strNumber = number.toString();
        int maxStringLength = 6;
        int gaps = maxStringLength - strNumber.length();
        final String strZero = "0";
        StringBuffer strBuffer = new StringBuffer(maxStringLength);

        if (strNumber.length() < maxStringLength) {
            for (int i = 0; i < gaps; i++) {
                strBuffer.append(strZero);
            }
        }

        strBuffer.append(strNumber);

        return strBuffer.toString();
    }
    
    /**
     * Only the decimal separator is overridden, so grouping and its separator come from the
     * default locale; the float is widened to double, so 0.125f gives "0.12" under half-even
     * rounding.
     */
    public static String formatAmountPoint(float amount) {
           DecimalFormat format = new DecimalFormat();
           DecimalFormatSymbols ds = new DecimalFormatSymbols();
           ds.setDecimalSeparator('.');
           format.setDecimalFormatSymbols(ds);
           format.setMaximumFractionDigits(2);
           format.setMinimumFractionDigits(2);
           return format.format(amount);
       }
    
}
