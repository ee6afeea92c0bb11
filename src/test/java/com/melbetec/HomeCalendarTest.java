/*
 * Robolectric tests of the home calendar: day cell colours, the countdown and pregnancy chance
 * lines for the selected day, folding and year picking, and marking a period's start and end
 * through confirm dialogs. With start 10 days ago, 5 bleeding days and a 28-day cycle, start+0 to
 * start+4 are bleeding, start+9 to start+18 fertile with ovulation at start+14, and the other
 * checked days safe.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarLayout;
import com.melbetec.activity.MainActivity;
import com.melbetec.core.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The home calendar with a period that began 10 days ago, lasting 5 days in a 28-day cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {

    /**
     * ARGB backgrounds of day cells per phase, compared with the ColorDrawable colour read in
     * colour().
     */
    private static final int BLEEDING = 0xFFB10B10;
    private static final int SAFE = 0xFF84B670;
    private static final int FERTILE = 0xFFE2922E;
    private static final int OVULATION = 0xFFF86194;

    private final LocalDate today = LocalDate.now();
    private final LocalDate start = today.minusDays(10);
    private MainActivity main;

    @Test
    public void daysAreColouredByPhaseAndATapShowsThatDay() {
        main = Screens.openMain(10, 5, 28);
        assertEquals(today.getMonthValue() + "月" + today.getDayOfMonth() + "日", text(R.id.tv_month_day));
        assertEquals("今日", text(R.id.tv_lunar));
        // Today is start+10, so the next start, start+28, is 18 days away, and today lies in the
        // fertile window, hence the high chance.
        assertEquals("距离下次月经期还有18天", text(R.id.periodDown));
        assertEquals("怀孕几率：高", text(R.id.reminder));
        assertEquals(BLEEDING, colour(start.plusDays(4)));
        assertEquals(SAFE, colour(start.plusDays(5)));
        assertEquals(FERTILE, colour(start.plusDays(9)));
        assertEquals(OVULATION, colour(start.plusDays(14)));
        assertEquals(SAFE, colour(start.plusDays(27)));

        Screens.click(cell(start.plusDays(1)));
        LocalDate tapped = start.plusDays(1);
        assertEquals(tapped.getMonthValue() + "月" + tapped.getDayOfMonth() + "日", text(R.id.tv_month_day));
        assertFalse(text(R.id.tv_lunar).isEmpty());
        // From start+1 the next start is 27 days off, and a bleeding day shows the no-intercourse
        // line instead of a chance.
        assertEquals("距离下次月经期还有27天", text(R.id.periodDown));
        assertEquals("月经期间不宜同房", text(R.id.reminder));
        assertEquals(View.VISIBLE, visibility(R.id.periodRecord));
        assertEquals(View.VISIBLE, visibility(R.id.periodDayEdit));

        // A day before this cycle's start counts back from the start of the one it belongs to.
        Screens.click(cell(start.minusDays(3)));
        // Here the next start is start itself, 3 days on, and the day is outside any fertile
        // window.
        assertEquals("距离下次月经期还有3天", text(R.id.periodDown));
        assertEquals("怀孕几率：低", text(R.id.reminder));

        Screens.click(cell(today.plusDays(10)));
        // today+10 is start+20, past the window's end at start+18, so 8 days remain and the chance
        // is low; as a future day it shows futrueTime instead of the period buttons.
        assertEquals("距离下次月经期还有8天", text(R.id.periodDown));
        assertEquals("怀孕几率：低", text(R.id.reminder));
        assertEquals(View.VISIBLE, visibility(R.id.futrueTime));
        assertEquals(View.GONE, visibility(R.id.periodTime));
        assertEquals(View.GONE, visibility(R.id.periodDayEdit));

        // A later month shows the predicted cycles' colours too.
        LocalDate later = start.plusDays(28 * 3 + 14);
        showMonthOf(later);
        // later is start+84+14, ovulation day of the fourth cycle, and 14 days before it is that
        // cycle's first day.
        assertEquals(OVULATION, colour(later));
        assertEquals(BLEEDING, colour(later.minusDays(14)));
    }

    @Test
    public void aStartLongAgoRollsOnToTheCurrentCycle() {
        // 70 days back is two whole cycles plus 14 days, so the stored start rolls on to today-14
        // and today is ovulation day.
        main = Screens.openMain(70, 5, 28);
        assertEquals(today.minusDays(14).toString(), UserData.menstruationPeriod);
        assertEquals("距离下次月经期还有14天", text(R.id.periodDown));
        assertEquals("怀孕几率：高", text(R.id.reminder));
        assertEquals(OVULATION, colour(today));
        assertEquals(BLEEDING, colour(today.plusDays(14)));
        // Twelve cycles after the rolled start, checking that the predictions reach that far.
        LocalDate twelfth = today.minusDays(14).plusDays(28 * 12);
        showMonthOf(twelfth);
        assertEquals("the twelfth predicted cycle is marked", BLEEDING, colour(twelfth));
    }

    @Test
    public void monthTitleExpandsTheFoldedCalendarOrPicksAYear() {
        main = Screens.openMain(10, 5, 28);
        CalendarLayout calendarLayout = main.findViewById(R.id.calendarLayout);
        // Dragging up 300 px folds the calendar.
        Screens.drag(calendarLayout, 0, -300);
        assertFalse(calendarLayout.isExpand());
        Screens.click(main.findViewById(R.id.tv_month_day));
        assertTrue(calendarLayout.isExpand());
        assertEquals(View.VISIBLE, visibility(R.id.calendarView));

        // A second tap on the title, with the calendar now expanded, opens the year view and hides
        // tv_year.
        Screens.click(main.findViewById(R.id.tv_month_day));
        assertEquals(View.GONE, visibility(R.id.tv_year));
        String nextYear = String.valueOf(today.getYear() + 1);
        Screens.click(Screens.withText(main.findViewById(R.id.calendarView), nextYear));
        // Picking a year shows the first day of the current month in that year.
        assertEquals(today.getMonthValue() + "月1日", text(R.id.tv_month_day));
        assertEquals(nextYear, text(R.id.tv_year));
        assertEquals(View.VISIBLE, visibility(R.id.tv_year));
        Rect shown = new Rect();
        main.findViewById(R.id.tv_year).getLocalVisibleRect(shown);
        // getLocalVisibleRect gives the part on screen, so equal heights mean the year line is not
        // clipped.
        assertEquals("the whole year line shows", main.findViewById(R.id.tv_year).getHeight(), shown.height());
    }

    @Test
    public void periodStartAndEndAreMarkedAfterConfirming() {
        main = Screens.openMain(10, 5, 28);
        LocalDate newStart = today.minusDays(3);
        Screens.click(cell(newStart));
        confirm(R.id.periodTimeBegin);
        assertEquals(newStart.toString(), UserData.getJqLastTime());
        // The selected day is the new start, so the next start is a full 28 days ahead, and today,
        // day 4 of the new period, turns bleeding.
        assertEquals("距离下次月经期还有28天", text(R.id.periodDown));
        assertEquals("月经期间不宜同房", text(R.id.reminder));
        assertEquals(BLEEDING, colour(today));
        confirm(R.id.periodTimeBegin);
        assertEquals("已经开始了!", ShadowToast.getTextOfLatestToast());

        // The selection is still the start day, so ending on it is refused and no end is stored.
        confirm(R.id.periodTimeEnd);
        assertEquals("无法在月经开始之前结束!", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserData.getJqLastEndTime());

        Screens.click(cell(today.minusDays(1)));
        confirm(R.id.periodTimeEnd);
        assertEquals(today.minusDays(1).toString(), UserData.getJqLastEndTime());
        assertEquals(BLEEDING, colour(today.minusDays(1)));
        // Ending at today-1 cuts the bleeding short, so today turns safe although it lies within 5
        // days of the start.
        assertEquals(SAFE, colour(today));
    }

    private void confirm(int button) {
        Screens.click(main.findViewById(button));
        // Confirms by tapping the dialog's yes button ("是").
        Screens.tap(ShadowDialog.getLatestDialog(), "是");
    }

    /** Pages the calendar to the day's month. */
    private void showMonthOf(LocalDate day) {
        ViewPager months = (ViewPager) ((ViewGroup) main.findViewById(R.id.calendarView)).getChildAt(0);
        // The page index counts months from the first month of 1900: each year adds 12 and the
        // month adds its 0-based number.
        months.setCurrentItem((day.getYear() - 1900) * 12 + day.getMonthValue() - 1);
        Screens.idle();
    }

    private View cell(LocalDate day) {
        return Screens.cell(main, day);
    }

    private int colour(LocalDate day) {
        // The cast expects each cell to paint its phase as a plain ColorDrawable background.
        return ((ColorDrawable) cell(day).getBackground()).getColor();
    }

    private String text(int id) {
        return Screens.text(main, id);
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }
}
