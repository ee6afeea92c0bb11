// Stand-in for com.haibin.calendarview.CalendarLayout (CalendarView library):
// a vertical layout that folds its CalendarView away on an upward fling and expands it again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private final GestureDetector detector;
    private final int touchSlop;
    private final int swipeDistance;
    private boolean expanded = true;
    private boolean foldGesture;
    private float downX;
    private float downY;
    private long lastTime = -1;
    private int lastAction = -1;
    private float lastX;
    private float lastY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipeDistance = Math.round(48 * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (velocityY < 0 && Math.abs(velocityY) > Math.abs(velocityX) && isUpward(e2, touchSlop)) {
                    foldGesture = true;
                }
                return foldGesture;
            }
        });
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        View calendar = findCalendarView(this);
        if (calendar != null) calendar.setVisibility(VISIBLE);
        expanded = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (track(ev) && expanded) {
            fold();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (track(ev) && expanded) fold();
        return expanded || super.onTouchEvent(ev);
    }

    // ---- private helpers ----

    /** Feeds the event to the detector once; returns true when the gesture is a clear upward fling/swipe. */
    private boolean track(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (ev.getEventTime() == lastTime && action == lastAction && ev.getX() == lastX && ev.getY() == lastY) {
            return foldGesture; // same event seen by onInterceptTouchEvent and onTouchEvent
        }
        lastTime = ev.getEventTime();
        lastAction = action;
        lastX = ev.getX();
        lastY = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            foldGesture = false;
        }
        detector.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && !foldGesture && isUpward(ev, swipeDistance)) {
            foldGesture = true; // slow but long, clearly vertical upward swipe
        }
        return foldGesture;
    }

    private boolean isUpward(MotionEvent ev, int minDistance) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        return dy <= -minDistance && Math.abs(dy) > 2 * Math.abs(dx);
    }

    private void fold() {
        View calendar = findCalendarView(this);
        if (calendar != null) calendar.setVisibility(GONE);
        expanded = false;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
