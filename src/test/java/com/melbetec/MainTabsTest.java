/*
 * Robolectric test that opens the main screen with a period that began ten days ago, five days
 * long in a 28-day cycle. It then checks that the three-tab bar and the pager stay in step,
 * whether the user taps a tab or the pager is moved in code. Selection moves between the tab
 * views, and each page shows the stored cycle length once it is in view.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melbetec.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's three tabs over its pager.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsFollowTapsAndSwipes() {
        MainActivity main = Screens.openMain(10, 5, 28);
        ViewGroup tabs = main.findViewById(R.id.main_tabbar);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getChildCount());
        assertEquals("经期", Screens.all(tabs.getChildAt(0), TextView.class).get(0).getText().toString());
        assertEquals("分析", Screens.all(tabs.getChildAt(1), TextView.class).get(0).getText().toString());
        assertEquals("我的", Screens.all(tabs.getChildAt(2), TextView.class).get(0).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Tapping the third tab moves the pager to item 2, and that page shows the cycle of 28
        // passed to openMain.
        Screens.click(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals("28", ((TextView) main.findViewById(R.id.jqCycle)).getText().toString());

        // Setting the item in code checks the other direction, where the pager drives the tab
        // selection; idle() then runs pending main-looper work before the checks.
        pager.setCurrentItem(1);
        Screens.idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
        // The analysis page shows the cycle and a tip once it is in view.
        assertEquals("28", ((TextView) main.findViewById(R.id.cycle)).getText().toString());
        assertFalse(((TextView) main.findViewById(R.id.contentTitle)).getText().toString().isEmpty());
    }
}
