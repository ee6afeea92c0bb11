package com.melbetec.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The date rules the period calculation rests on, including text that is not a date, which the
 * calculation passes on when a phase does not fit in the cycle.
 */
public class DateUtilTest {

    @Test
    public void daysBetweenAndDaysAfterCrossMonthsAndYears() {
        assertEquals(3, DateUtil.getTwoDay("2027-01-02", "2026-12-30"));
        assertEquals(-3, DateUtil.getTwoDay("2026-12-30", "2027-01-02"));
        assertEquals(1, DateUtil.getTwoDay("2024-03-01", "2024-02-29"));
        assertEquals("2027-01-02", DateUtil.getPreDay("2026-12-30", 3));
        assertEquals("2024-02-29", DateUtil.getPreDay("2024-03-01", -1));
        assertArrayEquals(new int[]{2026, 3, 5}, DateUtil.getYearMonthDay("2026-03-05"));
        assertEquals("2026-03-05", DateUtil.dateToStr(DateUtil.strToDate("2026-3-5")));
        assertEquals("2026-12-17", DateUtil.dateToStr(DateUtil.formatToDate("20261217", "yyyyMMdd")));
    }

    @Test
    public void textThatIsNoDateGivesNoDistanceAndNoDay() {
        assertEquals(0, DateUtil.getTwoDay("", "2026-12-17"));
        assertEquals(0, DateUtil.getTwoDay("2026-12-17", ""));
        assertEquals("", DateUtil.getPreDay("", 5));
        assertArrayEquals(new int[]{0, 0, 0}, DateUtil.getYearMonthDay(""));
    }
}
