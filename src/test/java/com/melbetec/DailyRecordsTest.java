/*
 * Robolectric tests of the home page's record dialogs: each opens from its row, is driven through
 * its views, and the saved value is read back from the row's text and add button visibility.
 * Records are kept per calendar day and survive a second Screens.openMain, which the first test
 * uses as a fresh start.
 */
package com.melbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.melbetec.activity.MainActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.picker.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * Daily records on the home page, with a period that began 10 days ago (5 days, 28-day cycle).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyRecordsTest {

    private final LocalDate today = LocalDate.now();
    private MainActivity main;

    @Test
    public void recordsAreKeptPerDayAndAcrossStarts() {
        main = Screens.openMain(10, 5, 28);
        Screens.click(main.findViewById(R.id.temperatureLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RulerView ruler = dialog.findViewById(R.id.temperatureRulerView);
        // The temperature ruler opens at 36.5; seven steps raise it by 0.7 to 37.2, so one step is
        // 0.1.
        assertEquals(36.5f, ruler.getCurrentValue(), 0.001f);
        drag(ruler, 7);
        Screens.click(dialog.findViewById(R.id.addTemperature));
        assertEquals("37.2°C", text(R.id.temperatureText));
        // Once a value is saved the row's add button hides.
        assertEquals(View.GONE, main.findViewById(R.id.temperatureAddBtn).getVisibility());

        Screens.click(main.findViewById(R.id.remarkLayout));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.remarkInfo)).setText("腰酸");
        Screens.click(dialog.findViewById(R.id.addRemark));
        assertEquals("腰酸", text(R.id.remarkText));

        // Another day keeps its own records.
        Screens.click(cell(today.minusDays(2)));
        assertEquals("", text(R.id.temperatureText));
        assertEquals(View.VISIBLE, main.findViewById(R.id.temperatureAddBtn).getVisibility());
        Screens.click(main.findViewById(R.id.weightLayout));
        dialog = ShadowDialog.getLatestDialog();
        // A negative count drags right, lowering the weight by five steps to 49.5.
        drag(dialog.findViewById(R.id.weightRulerView), -5);
        Screens.click(dialog.findViewById(R.id.addWeight));
        assertEquals("49.5KG", text(R.id.weightText));

        Screens.click(cell(today));
        assertEquals("37.2°C", text(R.id.temperatureText));
        assertEquals("", text(R.id.weightText));

        // A new start shows today's records again, and the dialog opens on the stored value.
        main = Screens.openMain(10, 5, 28);
        assertEquals("37.2°C", text(R.id.temperatureText));
        assertEquals("腰酸", text(R.id.remarkText));
        Screens.click(main.findViewById(R.id.temperatureLayout));
        dialog = ShadowDialog.getLatestDialog();
        // The dialog opens on the stored 37.2, not on 36.5 as before any record.
        assertEquals(37.2f, ((RulerView) dialog.findViewById(R.id.temperatureRulerView)).getCurrentValue(), 0.001f);
        Screens.click(dialog.findViewById(R.id.closeDialog));
        assertFalse(dialog.isShowing());
        Screens.click(cell(today.minusDays(2)));
        // The weight kept on today-2 also survives the new start.
        assertEquals("49.5KG", text(R.id.weightText));
    }

    @Test
    public void discomfortKeepsOnePickPerGroup() {
        main = Screens.openMain(10, 5, 28);
        // Nine days ago is start+1, the second day of the period, so the period record row shows.
        Screens.click(cell(today.minusDays(9)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.periodRecord).getVisibility());

        Screens.click(main.findViewById(R.id.discomfortLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In click order: a second pick in a group replaces the first (dysmenorrhea1 by 3,
        // bloodColor5 by 4), and clicking state1 twice clears it before state2 is picked.
        int[] clicks = {R.id.dysmenorrhea1, R.id.dysmenorrhea3, R.id.flow2, R.id.bloodColor5, R.id.bloodColor4,
                R.id.state1, R.id.state1, R.id.state2};
        for (int id : clicks) {
            Screens.click(dialog.findViewById(id));
        }
        assertFalse(box(dialog, R.id.dysmenorrhea1).isChecked());
        assertTrue(box(dialog, R.id.dysmenorrhea3).isChecked());
        assertFalse(box(dialog, R.id.bloodColor5).isChecked());
        assertFalse(box(dialog, R.id.state1).isChecked());
        assertTrue(box(dialog, R.id.state2).isChecked());
        Screens.click(dialog.findViewById(R.id.addDiscomfort));
        // The four saved picks are joined with commas in group order: dysmenorrhea, flow, blood
        // colour, state.
        assertEquals("重度痛经,流量正常,血色较深,经血血块", text(R.id.discomfortText));
        assertEquals(View.GONE, main.findViewById(R.id.discomfortAddBtn).getVisibility());

        Screens.click(main.findViewById(R.id.discomfortLayout));
        dialog = ShadowDialog.getLatestDialog();
        // Closing without saving leaves the earlier text as it was.
        Screens.click(dialog.findViewById(R.id.closeDialog));
        assertFalse(dialog.isShowing());
        assertEquals("重度痛经,流量正常,血色较深,经血血块", text(R.id.discomfortText));

        Screens.click(main.findViewById(R.id.discomfortLayout));
        // Saving a freshly opened dialog at once empties the record and brings back the add
        // button.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.addDiscomfort));
        assertEquals("", text(R.id.discomfortText));
        assertEquals(View.VISIBLE, main.findViewById(R.id.discomfortAddBtn).getVisibility());
    }

    /** Drags the ruler to the left by the given number of steps, which raises its value. */
    private void drag(View ruler, int steps) {
        // Each step is 8 dp, turned into px by the density; the minus sign makes positive steps
        // drag left.
        Screens.drag(ruler, -steps * 8 * ruler.getResources().getDisplayMetrics().density, 0);
    }

    private SmoothCheckBox box(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private View cell(LocalDate day) {
        return Screens.cell(main, day);
    }

    private String text(int id) {
        return Screens.text(main, id);
    }
}
