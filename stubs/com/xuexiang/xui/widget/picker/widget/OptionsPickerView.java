// Stand-in for XUI's OptionsPickerView: a Dialog with a title, one NumberPicker column
// and "取消" / "确定" buttons.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerView<T> extends Dialog {
    private final NumberPicker mPicker;
    private final int mSelectOption;

    public OptionsPickerView(Context context, String titleText, int selectOption,
                             OnOptionsSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelectOption = selectOption;
        Context ctx = getContext();
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                ctx.getResources().getDisplayMetrics()));

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(ctx);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPicker = new NumberPicker(ctx);
        mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(mPicker, pp);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(ctx);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button ok = new Button(ctx);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            boolean keepOpen = listener != null
                    && listener.onOptionsSelect(v, mPicker.getValue(), 0, 0);
            if (!keepOpen) {
                dismiss();
            }
        });
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    public void setPicker(T[] items) {
        int n = items == null ? 0 : items.length;
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        if (n == 0) {
            mPicker.setMaxValue(0);
            mPicker.setValue(0);
            return;
        }
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        mPicker.setMaxValue(n - 1);
        mPicker.setDisplayedValues(labels);
        mPicker.setWrapSelectorWheel(false);
        mPicker.setValue(Math.max(0, Math.min(mSelectOption, n - 1)));
    }
}
