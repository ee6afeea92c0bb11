/*
 * Robolectric test that walks period setup from a fresh launch. After consent it opens the setup
 * screen and taps the continue button while each field is still missing, reading each refusal
 * toast. It tries dates out of range, then fills each field with the last entry of its picker. The
 * end state is checked through the next started screen and the values UserData holds.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melbetec.activity.MainActivity;
import com.melbetec.activity.SetPeriodDataActivity;
import com.melbetec.core.UserData;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Period setup as a new user fills it in, reached from the launcher after consenting.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodSetupTest {

    /**
     * Set once consent routes to setup; pickDate, pick and text all read from it, so they work
     * only after that point.
     */
    private SetPeriodDataActivity setup;

    @Test
    public void refusesMissingAndOutOfRangeValuesThenOpensMain() {
        Screens.launch();
        Screens.tap(ShadowDialog.getLatestDialog(), "同意");
        setup = Screens.start(Screens.nextStarted());
        View page = setup.findViewById(android.R.id.content);
        TitleBar titleBar = Screens.all(page, TitleBar.class).get(0);
        assertEquals("经期设置", titleBar.getCenterText().getText().toString());
        assertEquals(View.GONE, titleBar.getChildAt(0).getVisibility());

        Screens.click(setup.findViewById(R.id.toMain));
        assertEquals("请设置上一次月经开始日期!", ShadowToast.getTextOfLatestToast());

        LocalDate today = LocalDate.now();
        // Dates count from today: tomorrow is refused as future and 30 days back as too old, while
        // 29 days back is accepted and shown in the last-time row.
        pickDate(today.plusDays(1));
        assertEquals("无法设置未来的日子!", ShadowToast.getTextOfLatestToast());
        pickDate(today.minusDays(30));
        assertEquals("无法设置太久远的日子!", ShadowToast.getTextOfLatestToast());
        pickDate(today.minusDays(29));
        assertEquals(today.minusDays(29).toString(), text(R.id.jqLastTime));

        Screens.click(setup.findViewById(R.id.toMain));
        assertEquals("请设置月经持续天数!", ShadowToast.getTextOfLatestToast());
        // Each picker opens on its usual value, and its last entry can be picked.
        assertEquals("7", pick(R.id.setJqDay, "2", "15"));
        assertEquals("15天", text(R.id.jqcxDay));

        Screens.click(setup.findViewById(R.id.toMain));
        assertEquals("请设置月经持续周期天数!", ShadowToast.getTextOfLatestToast());
        // The cycle picker runs 16 to 99 and opens on 28; picking its last entry sets the largest
        // cycle, 99.
        assertEquals("28", pick(R.id.setJqCycle, "16", "99"));
        assertEquals("99天", text(R.id.jqCycle));
        assertFalse(setup.isFinishing());

        Screens.click(setup.findViewById(R.id.toMain));
        assertTrue(setup.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals(today.minusDays(29).toString(), UserData.menstruationPeriod);
        // With the start 29 days back and a 99-day cycle, the last safe day is day 99 of the
        // cycle; day 1 is the start, so that is start plus 98.
        assertEquals(today.minusDays(29).plusDays(98).toString(), UserData.afterOvulationSavePeriodEnd);
    }

    private void pickDate(LocalDate date) {
        Screens.click(setup.findViewById(R.id.setJqLastTime));
        Dialog picker = ShadowDialog.getLatestDialog();
        DatePicker datePicker = Screens.all(picker.getWindow().getDecorView(), DatePicker.class).get(0);
        // DatePicker months are zero-based while LocalDate months run 1 to 12, hence the minus
        // one.
        datePicker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Screens.tap(picker, "确定");
    }

    /** Opens the picker, checks its first and last entries, picks the last; returns the one it opened on. */
    private String pick(int row, String first, String last) {
        Screens.click(setup.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker numbers = Screens.all(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        String[] shown = numbers.getDisplayedValues();
        assertEquals(first, shown[0]);
        // Indexing the displayed values with getMaxValue and getValue directly relies on the
        // picker's minimum being zero.
        assertEquals(last, shown[numbers.getMaxValue()]);
        // Read before setValue moves the picker, so the returned string is the value the picker
        // opened on.
        String openedOn = shown[numbers.getValue()];
        numbers.setValue(numbers.getMaxValue());
        Screens.tap(picker, "确定");
        return openedOn;
    }

    private String text(int id) {
        return ((TextView) setup.findViewById(id)).getText().toString();
    }
}
