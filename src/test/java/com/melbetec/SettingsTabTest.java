/*
 * Robolectric tests for the main screen's third tab. The first test changes cycle length, period
 * length and start date through the tab's pickers, then checks the values shown and the phase
 * dates UserData recomputes. The second opens each info row in turn, reads the page or link it
 * starts, and runs feedback through its empty-input refusal and its delayed success. The shared
 * main and today fields let the helpers reach the screen and the dates the checks compare against.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.melbetec.activity.MainActivity;
import com.melbetec.core.Constant;
import com.melbetec.core.UserData;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The 我的 tab: changing the period data, and the info pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Captured when the test object is built; every expected date counts from it.
     */
    private final LocalDate today = LocalDate.now();
    private MainActivity main;

    @Test
    public void changingPeriodDataRecomputesThePhases() {
        main = Screens.openMain(10, 5, 28);
        Screens.click(((ViewGroup) main.findViewById(R.id.main_tabbar)).getChildAt(2));
        // The picker opens on 28, and moving two entries on gives 30; with the start ten days
        // back, the last safe day is day 30 of the new cycle, start plus 29.
        assertEquals("28", pickTwoOn(R.id.setJqCycle));
        assertEquals("30", Screens.text(main, R.id.jqCycle));
        assertEquals(today.minusDays(10).plusDays(29).toString(), UserData.afterOvulationSavePeriodEnd);
        // Period length goes from 5 to 7, so the first safe day becomes start plus 7, the day
        // after a seven-day period.
        assertEquals("5", pickTwoOn(R.id.setJqDay));
        assertEquals("7", Screens.text(main, R.id.jqcxDay));
        assertEquals(today.minusDays(10).plusDays(7).toString(), UserData.savePeriodStart);

        // The bounds match setup: three days ahead is refused as future and 30 back as too old,
        // while 2 back is shown and stored as menstruationPeriod.
        pickStart(today.plusDays(3));
        assertEquals("无法设置未来的日子!", ShadowToast.getTextOfLatestToast());
        pickStart(today.minusDays(30));
        assertEquals("无法设置太久远的日子!", ShadowToast.getTextOfLatestToast());
        pickStart(today.minusDays(2));
        assertEquals(today.minusDays(2).toString(), Screens.text(main, R.id.jqLastTime));
        assertEquals(today.minusDays(2).toString(), UserData.menstruationPeriod);
    }

    @Test
    public void infoPagesOpenTheirArticles() {
        main = Screens.openMain(10, 5, 28);
        Screens.click(((ViewGroup) main.findViewById(R.id.main_tabbar)).getChildAt(2));
        Activity plans = open(R.id.reduceWeightPlan, "减肥计划");
        Screens.click(plans.findViewById(R.id.reduceWeightPlan14));
        // Each article row starts an intent whose data is the service base plus that row's page
        // name.
        assertEquals(Constant.service + "reduceWeightPlan14.html", Screens.nextStarted().getDataString());
        Activity preparation = open(R.id.preparation, "科学备孕");
        Screens.click(preparation.findViewById(R.id.preparation6));
        assertEquals(Constant.service + "preparation6.html", Screens.nextStarted().getDataString());
        Activity cosmetology = open(R.id.cosmetology, "美容护肤");
        Screens.click(cosmetology.findViewById(R.id.cosmetology8));
        assertEquals(Constant.service + "cosmetology8.html", Screens.nextStarted().getDataString());
        Activity about = open(R.id.about, "关于我们");
        // The about page is left through its text button, which finishes it.
        Screens.click(Screens.withText(about.getWindow().getDecorView(), "返回"));
        assertTrue(about.isFinishing());
        Screens.click(main.findViewById(R.id.privacy));
        Intent web = Screens.nextStarted();
        // The privacy row hands its URL to an ACTION_VIEW intent instead of an in-app page.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Constant.privacy_policy_url, web.getDataString());
        Screens.click(main.findViewById(R.id.user));
        assertEquals(Constant.user_agreement_url, Screens.nextStarted().getDataString());
        Screens.click(main.findViewById(R.id.littleTip));
        assertEquals(Constant.service + "littleTip.html", Screens.nextStarted().getDataString());

        Activity feedback = open(R.id.feedback, "意见反馈");
        Screens.click(feedback.findViewById(R.id.subFeedback));
        assertEquals("请填写问题或意见后再进行提交!", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedbackInfo)).setText("希望增加提醒");
        // Calling performClick directly instead of Screens.click leaves the looper unrun, so the
        // loading dialog can be seen before the delayed submit completes.
        feedback.findViewById(R.id.subFeedback).performClick();
        assertTrue("the loading dialog shows while the page waits", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
        // Advancing the main looper by one second lets the delayed submit finish, so the success
        // toast shows and the page finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /** Opens an info page from its row and checks its title. */
    private Activity open(int row, String title) {
        Screens.click(main.findViewById(row));
        Activity page = Screens.start(Screens.nextStarted());
        TitleBar titleBar = Screens.all(page.getWindow().getDecorView(), TitleBar.class).get(0);
        assertEquals(title, titleBar.getCenterText().getText().toString());
        return page;
    }

    /** Opens the row's picker, picks the entry two on and returns the one it opened on. */
    private String pickTwoOn(int row) {
        Screens.click(main.findViewById(row));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker numbers = Screens.all(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        String openedOn = numbers.getDisplayedValues()[numbers.getValue()];
        // Adds two to the raw value, so the row must open at least two entries below the picker's
        // maximum.
        numbers.setValue(numbers.getValue() + 2);
        Screens.tap(picker, "确定");
        return openedOn;
    }

    private void pickStart(LocalDate date) {
        Screens.click(main.findViewById(R.id.setJqLastTime));
        // On this tab the row shows a DatePickerDialog directly, so the date is set on the dialog
        // itself and its positive button is pressed.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
