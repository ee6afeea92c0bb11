// Stand-in for XUI's BasePickerView: the dialog both pickers share, with a title, the picker
// and "取消" / "确定" buttons.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This stub is itself an Android Dialog that always shows as one. XUI's BasePickerView does not
 * extend Dialog, and by default it adds its view to the activity's window rather than opening a
 * dialog.
 */
public abstract class BasePickerView extends Dialog {

    protected BasePickerView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Lays out the title, the picker and the buttons. */
    protected void setContent(String titleText, View picker) {
        Context ctx = getContext();
        int pad = Math.round(16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(ctx);
        title.setText(titleText);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(picker, pp);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(ctx);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button ok = new Button(ctx);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (!onConfirm(v)) {
                dismiss();
            }
        });
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Hands the picked value on; returns true to keep the picker open. */
    protected abstract boolean onConfirm(View button);
}
