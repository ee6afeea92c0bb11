// Stand-in for XUI's TimePickerView: a dialog with a title, a spinner DatePicker opened on today
// and "取消" / "确定" buttons.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final DatePicker mPicker;
    private final OnTimeSelectListener mListener;

    public TimePickerView(Context context, String titleText, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener) {
        super(context);
        mListener = listener;
        mPicker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        mPicker.setCalendarViewShown(false);
        mPicker.setSpinnersShown(true);
        Calendar today = Calendar.getInstance();
        mPicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(startOfDay(year, month, day));
                    }
                });
        setContent(titleText, mPicker);
    }

    @Override
    protected boolean onConfirm(View button) {
        mListener.onTimeSelected(startOfDay(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth()), button);
        return false;
    }

    private static Date startOfDay(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.getTime();
    }
}
