// Stand-in for XUI's MaterialDialog: a plain Dialog built in code with an optional icon/title row,
// content text, custom view and a right-aligned negative/positive button row.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private View mCustomView;

    private MaterialDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context ctx = getContext();
        int pad = dp(ctx, 20);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(ctx, 8));

        if (b.iconRes != 0 || b.title != null) {
            LinearLayout header = new LinearLayout(ctx);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER_VERTICAL);
            if (b.iconRes != 0) {
                ImageView icon = new ImageView(ctx);
                icon.setImageResource(b.iconRes);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(ctx, 28), dp(ctx, 28));
                lp.rightMargin = dp(ctx, 10);
                header.addView(icon, lp);
            }
            if (b.title != null) {
                TextView title = new TextView(ctx);
                title.setText(b.title);
                title.setTextColor(Color.parseColor("#222222"));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                header.addView(title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams hp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hp.bottomMargin = dp(ctx, 12);
            root.addView(header, hp);
        }

        if (b.content != null) {
            TextView content = new TextView(ctx);
            content.setText(b.content);
            content.setTextColor(Color.parseColor("#555555"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cp.bottomMargin = dp(ctx, 12);
            root.addView(content, cp);
        }

        if (b.customLayoutRes != 0) {
            mCustomView = LayoutInflater.from(ctx).inflate(b.customLayoutRes, null);
            root.addView(mCustomView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (b.positiveTextRes != 0 || b.negativeTextRes != 0) {
            LinearLayout buttons = new LinearLayout(ctx);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            addButton(buttons, b.negativeTextRes, b.negativeColor, b.onNegative, DialogAction.NEGATIVE);
            addButton(buttons, b.positiveTextRes, b.positiveColor, b.onPositive, DialogAction.POSITIVE);
            root.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Adds a button that calls back, then dismisses; none when it has no text. */
    private void addButton(LinearLayout buttons, int textRes, Integer color, SingleButtonCallback callback,
                           DialogAction action) {
        if (textRes == 0) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(textRes);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            dismiss();
        });
        buttons.addView(button);
    }

    public View getCustomView() {
        return mCustomView;
    }

    private static int dp(Context ctx, float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                ctx.getResources().getDisplayMetrics()));
    }

    public static class Builder {
        private final Context context;
        private int iconRes;
        private CharSequence title;
        private CharSequence content;
        private Integer positiveColor;
        private Integer negativeColor;
        private int positiveTextRes;
        private int negativeTextRes;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private int customLayoutRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder iconRes(int drawableRes) {
            this.iconRes = drawableRes;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder positiveText(int stringRes) {
            this.positiveTextRes = stringRes;
            return this;
        }

        public Builder negativeText(int stringRes) {
            this.negativeTextRes = stringRes;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /** The app's dialogs never ask for a scrolling wrapper, so none is made. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customLayoutRes = layoutRes;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
