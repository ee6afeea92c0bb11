/*
 * Screen sizes read from the display metrics, in px or dp.
 */
package com.melbetec.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels divided by density give dp: 1080 px at density 3 is 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dip(Context context, int px) {
        // Adding 0.5 before the cast rounds to nearest: 101 px at density 2 is 50.5, plus 0.5
        // gives 51.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
