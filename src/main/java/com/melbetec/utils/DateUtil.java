package com.melbetec.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * Dates as text in the form yyyy-MM-dd.
 */
public class DateUtil {

    /**
     * Today, e.g. 2021-11-05.
     */
    public static String getStringDateShort() {
        return LocalDate.now().toString();
    }

    /**
     * Days from date2 to date1 (date1 minus date2); 0 when either does not parse.
     */
    public static int getTwoDay(String date1, String date2) {
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.parse(date2), LocalDate.parse(date1));
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /**
     * The date the given number of days after date (before it when negative); "" when date does
     * not parse.
     */
    public static String getPreDay(String date, int days) {
        try {
            return LocalDate.parse(date).plusDays(days).toString();
        } catch (DateTimeParseException e) {
            return "";
        }
    }

    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Reads a date such as 2021-11-5; null when it does not parse.
     */
    public static Date strToDate(String date) {
        return formatToDate(date, "yyyy-MM-dd");
    }

    public static Date formatToDate(String date, String pattern) {
        return new SimpleDateFormat(pattern).parse(date, new ParsePosition(0));
    }

    /**
     * {year, month, day} of the date; {0, 0, 0} when it does not parse.
     */
    public static int[] getYearMonthDay(String date) {
        try {
            LocalDate d = LocalDate.parse(date);
            return new int[]{d.getYear(), d.getMonthValue(), d.getDayOfMonth()};
        } catch (DateTimeParseException e) {
            return new int[]{0, 0, 0};
        }
    }
}
