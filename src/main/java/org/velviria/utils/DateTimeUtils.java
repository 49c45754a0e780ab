/*
 * Turns Dates into fixed-pattern text, and parses dd.MM.yyyy text into a Date at midnight or at
 * the last second of that day. The five shared formatter fields are used only inside synchronized
 * static methods, so the class lock serialises their use. The yyyyMMdd, HHmm and caller-pattern
 * methods build a new SimpleDateFormat on each call and take no lock. The static block makes four
 * of the shared formatters strict before any method runs.
 */
package org.velviria.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared formatters for the dd.MM.yyyy and HH:mm patterns below, used by one thread at a time;
 * null dates format to a single space, not an empty string.
 */
public class DateTimeUtils {
    /**
     * Appended after a space to a date string so that the seconds pattern yields the day's final
     * second.
     */
    public static final String LAST_TIME_IN_DAY = "23:59:59";
    
    public static final String EMPTY_STRING = " ";

    public static final String DATE_FORMAT = "dd.MM.yyyy";

    public static final String TIME_FORMAT = "HH:mm";

    public static final String TIME_WITH_SECONDS_FORMAT = "HH:mm:ss";

    public static final String DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm";

    public static final String DATE_TIME_SECONDS_FORMAT = "dd.MM.yyyy HH:mm:ss";

    public static final String YEAR_MONTH_FORMAT = "MM.yyyy";
    
    /**
     * Hours and minutes with no separator, so 09:05 formats as 0905.
     */
    public static final String XML_TIME_FORMAT = "HHmm";

    private static final SimpleDateFormat aDateFormater = new SimpleDateFormat(DATE_FORMAT);

    private static final SimpleDateFormat aTimeFormater = new SimpleDateFormat(TIME_FORMAT);

    private static final SimpleDateFormat aDateTimeFormater = new SimpleDateFormat(DATE_TIME_FORMAT);

    private static final SimpleDateFormat aDateTimeSecondsFormater = new SimpleDateFormat(DATE_TIME_SECONDS_FORMAT);

    private static final SimpleDateFormat aYearMonthFormater = new SimpleDateFormat(YEAR_MONTH_FORMAT);
    static {
        // Strict parsing rejects out-of-range fields such as day 32 instead of rolling them into
        // the next month.
        aDateFormater.setLenient(false);
        aTimeFormater.setLenient(false);
        aDateTimeFormater.setLenient(false);
        aDateTimeSecondsFormater.setLenient(false);
    }

    public static synchronized String formatDate(Date date) {
        return (date != null) ? aDateFormater.format(date) : EMPTY_STRING;
    }

    public static String formatDateNoDelim(Date date) {
	return (date != null) ? new SimpleDateFormat("yyyyMMdd").format(date) : EMPTY_STRING;
    }
    public static synchronized String formatTime(Date date) {
        return (date != null) ? aTimeFormater.format(date) : EMPTY_STRING;
    }

    public static synchronized String formatDateTime(Date date) {
        return (date != null) ? aDateTimeFormater.format(date) : EMPTY_STRING;
    }

    public static synchronized String formatYearMonth(Date date) {
        return aYearMonthFormater.format(date);
    }
    
    public static String formatXMLTime(Date date) {
        return new SimpleDateFormat(XML_TIME_FORMAT).format(date);
    }

    public static synchronized Date getDate(String strDate) throws ParseException {
        return aDateFormater.parse(strDate);
    }

    public static synchronized Date getDateEndOfDay(String strDate) throws ParseException {
        // The input plus " 23:59:59" is parsed strictly, giving the last whole second of that day
        // with zero milliseconds; a malformed date throws ParseException.
        return aDateTimeSecondsFormater.parse(
                new StringBuffer().append(strDate).append(" ").append(LAST_TIME_IN_DAY).toString());
    }

    /**
     * A fresh formatter keeps the default lenient parsing, so out-of-range fields roll over rather
     * than fail.
     */
    public static Date getDate(String strDate, String strFormater) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(strFormater);
        return dateFormat.parse(strDate);
    }
}
