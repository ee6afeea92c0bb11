/*
 * Robolectric tests of the phase dates. UserData.calculationPeriod fills static fields for the
 * current cycle, and HomeFragment.calculationPeriod returns the same phases in a map for a later
 * cycle; both read period and cycle length from UserData, so these are set first. The tests cover
 * the 7-in-28 layout, rolling the start forward by whole cycles, a stored period end, and cycles
 * too short for some phases, which come back empty.
 */
package com.melbetec.core;

import static org.junit.Assert.assertEquals;

import com.melbetec.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

/**
 * The phase rules of the current cycle (UserData) and of a predicted one (HomeFragment), on the
 * worked examples of their comments, the roll-forward, a stored end and a phase that does not fit.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodPhasesTest {

    private final LocalDate today = LocalDate.now();

    /** Stores a period that began the given days ago, as setup does, and recomputes. */
    private void store(int daysAgo, int days, int cycle, String end) {
        UserData.setJqLastTime(today.minusDays(daysAgo).toString());
        UserData.setJqLastEndTime(end);
        UserData.setJqcxDay(days);
        UserData.setJqCycle(cycle);
        UserData.calculationPeriod();
    }

    /** Day n of the cycle that starts on the first day. */
    private static String day(LocalDate first, int n) {
        // Day 1 is the first day itself, so day n is n - 1 days on; day(today, 8) is today plus 7.
        return first.plusDays(n - 1).toString();
    }

    @Test
    public void currentCycleFollowsTheWorkedExample() {
        // With 7 days in a 28-day cycle the layout is: period on days 1-7, safe 8-9, fertile
        // 10-14, ovulation 15, fertile 16-19, safe 20-28.
        store(0, 7, 28, "");
        assertEquals(day(today, 1), UserData.menstruationPeriod);
        assertEquals(day(today, 8), UserData.savePeriodStart);
        assertEquals(day(today, 9), UserData.savePeriodEnd);
        assertEquals(day(today, 10), UserData.easyPregnancyStart);
        assertEquals(day(today, 14), UserData.easyPregnancyEnd);
        assertEquals(day(today, 15), UserData.ovulation);
        assertEquals(day(today, 16), UserData.afterOvulationeasyPregnancyStart);
        assertEquals(day(today, 19), UserData.afterOvulationeasyPregnancyEnd);
        assertEquals(day(today, 20), UserData.afterOvulationSavePeriodStart);
        assertEquals(day(today, 28), UserData.afterOvulationSavePeriodEnd);
    }

    @Test
    public void startRollsForwardOnceACycleHasPassed() {
        // A start exactly one cycle back rolls to today; 70 days back rolls two whole cycles (56
        // days) to 14 days ago, and its last safe day is 27 days on.
        store(28, 7, 28, "");
        assertEquals(today.toString(), UserData.menstruationPeriod);
        store(70, 7, 28, "");
        assertEquals(today.minusDays(14).toString(), UserData.menstruationPeriod);
        assertEquals(today.minusDays(14).plusDays(27).toString(), UserData.afterOvulationSavePeriodEnd);
    }

    @Test
    public void aStoredEndMovesTheSafeDays() {
        // An end three days on makes day 5 the first safe day instead of day 8, while the safe
        // days still end on day 9.
        store(0, 7, 28, today.plusDays(3).toString());
        assertEquals(day(today, 5), UserData.savePeriodStart);
        assertEquals(day(today, 9), UserData.savePeriodEnd);
        // Once the start rolls forward, the new cycle's period ends by its length.
        store(40, 5, 28, today.minusDays(36).toString());
        assertEquals(today.minusDays(12).plusDays(5).toString(), UserData.savePeriodStart);
    }

    @Test
    public void phasesThatDoNotFitStayEmpty() {
        // In a 10-day period within a 20-day cycle, ovulation still lands on day 11, the fertile
        // days before it stay empty, and the safe days end on day 11.
        store(0, 10, 20, "");
        assertEquals(day(today, 11), UserData.ovulation);
        assertEquals("", UserData.easyPregnancyStart);
        assertEquals(day(today, 11), UserData.savePeriodEnd);
        // In a 15-day period within a 16-day cycle, no ovulation or fertile days fit, and both
        // safe ranges meet on day 16, the cycle's last day.
        store(0, 15, 16, "");
        assertEquals("", UserData.ovulation);
        assertEquals("", UserData.easyPregnancyEnd);
        assertEquals(day(today, 16), UserData.savePeriodEnd);
        assertEquals("", UserData.afterOvulationeasyPregnancyStart);
        assertEquals(day(today, 16), UserData.afterOvulationSavePeriodStart);
    }

    @Test
    public void predictedCycleFollowsItsExampleAndRollsForward() {
        UserData.setJqcxDay(5);
        UserData.setJqCycle(28);
        // The predicted cycle starts 28 days on and follows the same layout, but with a 5-day
        // period, so its safe days run 6-9.
        LocalDate start = today.plusDays(28);
        Map<String, String> phases = new HomeFragment().calculationPeriod(today.toString(), start.toString());
        assertEquals(day(start, 1), phases.get("menstruationPeriod"));
        assertEquals(day(start, 5), phases.get("menstruationPeriodEnd"));
        assertEquals(day(start, 6), phases.get("savePeriodStart"));
        assertEquals(day(start, 9), phases.get("savePeriodEnd"));
        assertEquals(day(start, 10), phases.get("easyPregnancyStart"));
        assertEquals(day(start, 14), phases.get("easyPregnancyEnd"));
        assertEquals(day(start, 15), phases.get("ovulation"));
        assertEquals(day(start, 16), phases.get("afterOvulationeasyPregnancyStart"));
        assertEquals(day(start, 19), phases.get("afterOvulationeasyPregnancyEnd"));
        assertEquals(day(start, 20), phases.get("afterOvulationSavePeriodStart"));
        assertEquals(day(start, 28), phases.get("afterOvulationSavePeriodEnd"));

        // A first argument 70 days back rolls forward as the current cycle does, to 14 days ago.
        phases = new HomeFragment().calculationPeriod(today.minusDays(70).toString(), start.toString());
        assertEquals(today.minusDays(14).toString(), phases.get("menstruationPeriod"));

        UserData.setJqcxDay(15);
        UserData.setJqCycle(16);
        phases = new HomeFragment().calculationPeriod(today.toString(), start.toString());
        assertEquals("", phases.get("ovulation"));
        assertEquals(day(start, 16), phases.get("savePeriodEnd"));
    }
}
