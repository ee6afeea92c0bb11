// Stand-in for com.haibin.calendarview.Calendar (CalendarView library):
// a plain date (month 1-12) with an optional scheme text and colour.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Calendar implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public int getSchemeColor() { return schemeColor; }

    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /** The Chinese lunar day of this date, e.g. 初九, 十五, 廿三, 三十. */
    public String getLunar() {
        // Noon avoids any daylight-saving edge at midnight.
        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day, 12, 0, 0);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTime(gregorian.getTime());
        return lunarDayText(chinese.get(ChineseCalendar.DAY_OF_MONTH));
    }

    private static String lunarDayText(int d) {
        if (d <= 10) return "初" + DIGITS[d - 1];
        if (d < 20) return "十" + DIGITS[d - 11];
        if (d == 20) return "二十";
        if (d < 30) return "廿" + DIGITS[d - 21];
        return "三十";
    }

    /** yyyyMMdd, zero padded, e.g. 20261217. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
