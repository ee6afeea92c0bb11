// Stand-in for XUI's OptionsPickerView: a dialog with a title, one NumberPicker column
// and "取消" / "确定" buttons.
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mPicker;
    private final int mSelectOption;
    private final OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context, String titleText, int selectOption,
                             OnOptionsSelectListener listener) {
        super(context);
        mSelectOption = selectOption;
        mListener = listener;
        mPicker = new NumberPicker(getContext());
        mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setContent(titleText, mPicker);
    }

    /** Shows the items, opened on the builder's option. */
    public void setPicker(T[] items) {
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        mPicker.setMinValue(0);
        mPicker.setMaxValue(items.length - 1);
        mPicker.setDisplayedValues(labels);
        mPicker.setWrapSelectorWheel(false);
        mPicker.setValue(Math.min(mSelectOption, items.length - 1));
    }

    @Override
    protected boolean onConfirm(View button) {
        return mListener.onOptionsSelect(button, mPicker.getValue(), 0, 0);
    }
}
