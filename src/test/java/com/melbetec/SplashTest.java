/*
 * Robolectric tests for the start from the launcher. The first test runs from a fresh state: the
 * launcher activity shows the privacy dialog, agreeing finishes it and starts setup with its
 * fragment, and a second launch shows no new dialog and routes on at once. The second test stores
 * period data first, so agreeing routes to the main screen, and then checks that the back key is
 * consumed.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.melbetec.activity.LeadActivity;
import com.melbetec.activity.MainActivity;
import com.melbetec.activity.SetPeriodDataActivity;
import com.melbetec.core.UserData;
import com.melbetec.fragment.SetPeriodDataFragment;
import com.melbetec.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start from the launcher: privacy consent on the first start, then routing on to period
 * setup or, once period data is stored, to the main screen. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstStartAsksConsentThenOpensPeriodSetup() {
        Activity lead = Screens.launch();
        assertTrue(lead instanceof LeadActivity);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // withText throws an AssertionError if no view shows the text, so this line is itself the
        // check that the dialog names the privacy policy.
        Screens.withText(privacy.getWindow().getDecorView(), "隐私政策");
        System.out.println("Started " + lead.getClass().getSimpleName() + " from the launcher intent; it shows the privacy dialog");

        Screens.tap(privacy, "同意");
        assertTrue(lead.isFinishing());
        Intent next = Screens.nextStarted();
        assertEquals(SetPeriodDataActivity.class.getName(), next.getComponent().getClassName());
        SetPeriodDataActivity setup = Screens.start(next);
        assertTrue(setup.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof SetPeriodDataFragment);
        System.out.println("Agreed; now showing " + setup.getClass().getSimpleName() + " with its fragment");

        // The consent is kept: a second start asks nothing and routes on at once.
        Activity again = Screens.launch();
        // The shown-dialog count still includes the first dialog, so a count of one means the
        // second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(SetPeriodDataActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void storedPeriodDataOpensMainAndBackIsSwallowed() {
        // getPreDay with -10 yields the date ten days before today, the same data openMain stores.
        UserData.setJqLastTime(DateUtil.getPreDay(DateUtil.getStringDateShort(), -10));
        UserData.setJqcxDay(5);
        UserData.setJqCycle(28);

        LeadActivity lead = (LeadActivity) Screens.launch();
        Screens.tap(ShadowDialog.getLatestDialog(), "同意");
        assertTrue(lead.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // onKeyDown returning true means the lead screen consumes back instead of passing it on.
        assertTrue(lead.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
