/*
 * Robolectric tests of the analysis tab, reached by clicking the second child of the main tab bar
 * after Screens.openMain sets up a period begun 10 days ago, 5 days long in a 28-day cycle. With
 * that start the fertile window shown runs from start+9 to start+18, and the tip is checked to be
 * one of ten title and content pairs.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;

import com.melbetec.activity.MainActivity;
import com.melbetec.core.DataLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The 分析 tab: the stored fertile window and lengths, and a tip picked anew on each visit.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTabTest {

    @Test
    public void showsTheFertileWindowAndATipThatChangesOnReturn() {
        LocalDate start = LocalDate.now().minusDays(10);
        MainActivity main = Screens.openMain(10, 5, 28);
        ViewGroup tabs = main.findViewById(R.id.main_tabbar);
        Screens.click(tabs.getChildAt(1));
        assertEquals(start.plusDays(9).toString(), Screens.text(main, R.id.ovulationStart));
        assertEquals(start.plusDays(18).toString(), Screens.text(main, R.id.ovulationEnd));
        assertEquals("5", Screens.text(main, R.id.day));
        assertEquals("28", Screens.text(main, R.id.cycle));

        String first = tipShown(main);
        String shown = first;
        // Goes to the first tab and back up to 100 times, stopping as soon as the tip changes; the
        // test fails only if all 100 visits show the first title again.
        for (int visit = 0; visit < 100 && shown.equals(first); visit++) {
            Screens.click(tabs.getChildAt(0));
            Screens.click(tabs.getChildAt(1));
            shown = tipShown(main);
        }
        assertNotEquals(first, shown);
    }

    @Test
    public void opensOnTheTabWhenItIsTheFirstPage() {
        // Setting 2 makes the main screen open on this tab; the finally puts back 1 so other tests
        // are unaffected.
        DataLink.mainLoadLayout = 2;
        try {
            MainActivity main = Screens.openMain(10, 5, 28);
            assertEquals("28", Screens.text(main, R.id.cycle));
            tipShown(main);
        } finally {
            DataLink.mainLoadLayout = 1;
        }
    }

    /** The tip's title, after checking that it is one of the ten and its text goes with it. */
    private String tipShown(MainActivity main) {
        String title = Screens.text(main, R.id.contentTitle);
        for (int i = 1; i <= 10; i++) {
            // Ids are looked up by name, analysis_title_1 to analysis_title_10, so a title outside
            // those ten ends in the error below.
            int titleId = main.getResources().getIdentifier("analysis_title_" + i, "string", main.getPackageName());
            int contentId = main.getResources().getIdentifier("analysis_content_" + i, "string", main.getPackageName());
            if (main.getString(titleId).equals(title)) {
                assertEquals(main.getString(contentId), Screens.text(main, R.id.content));
                return title;
            }
        }
        throw new AssertionError("not a tip: " + title);
    }
}
