package com.melbetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbetec.activity.MainActivity;
import com.melbetec.core.UserData;
import com.melbetec.utils.DateUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts screens from the intents the app sends, taps views and
 * dialog buttons, and finds views by type or text.
 */
final class Screens {

    private Screens() {
    }

    /** Starts the activity the launcher intent of the manifest names. */
    static Activity launch() {
        App app = (App) RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Stores period data as setup would (a start the given days ago), then starts from the
     * launcher, agreeing on the first start, and opens the main screen it routes to.
     */
    static MainActivity openMain(int daysSinceStart, int days, int cycle) {
        UserData.setJqLastTime(DateUtil.getPreDay(DateUtil.getStringDateShort(), -daysSinceStart));
        UserData.setJqcxDay(days);
        UserData.setJqCycle(cycle);
        Activity lead = launch();
        if (!lead.isFinishing()) {
            tap(ShadowDialog.getLatestDialog(), "同意");
        }
        return start(nextStarted());
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    static Intent nextStarted() {
        App app = (App) RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over the view by dx, dy pixels. */
    static void drag(View view, float dx, float dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    /** The home calendar's cell for the day. */
    static View cell(Activity activity, LocalDate day) {
        View cell = activity.findViewById(R.id.calendarView).findViewWithTag(day.format(DateTimeFormatter.BASIC_ISO_DATE));
        if (cell == null) {
            throw new AssertionError("no cell for " + day);
        }
        return cell;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the view showing the text in the dialog. */
    static void tap(Dialog dialog, String text) {
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    static TextView withText(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }
}
