// Stand-in for com.haibin.calendarview.CalendarLayout (CalendarView library):
// a vertical layout that folds its CalendarView away on an upward swipe and expands it again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private final int swipeDistance;
    private boolean expanded = true;
    private float downX;
    private float downY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipeDistance = Math.round(48 * getResources().getDisplayMetrics().density);
    }

    public boolean isExpand() {
        return expanded;
    }

    public void expand() {
        setExpanded(true);
    }

    /** Watches every touch over the layout, its children's too: a clear upward swipe folds. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && expanded) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            if (dy <= -swipeDistance && -dy > 2 * Math.abs(dx)) {
                setExpanded(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setExpanded(boolean expand) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                getChildAt(i).setVisibility(expand ? VISIBLE : GONE);
            }
        }
        expanded = expand;
    }
}
