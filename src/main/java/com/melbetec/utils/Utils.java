package com.melbetec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melbetec.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class Utils {

    /**
     * Asks the user to agree to the privacy policy and the user agreement. Agreeing runs
     * onAgree; disagreeing closes the asking screen.
     */
    public static void showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback onAgree) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_privacy))
                .content(context.getString(R.string.content_privacy))
                .positiveText(R.string.lab_agree)
                .negativeText(R.string.lab_disagree)
                .onPositive(onAgree)
                .onNegative((d, which) -> {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
        dialog.setCancelable(false);
    }

    /**
     * Opens the page in the browser.
     */
    public static void goWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
