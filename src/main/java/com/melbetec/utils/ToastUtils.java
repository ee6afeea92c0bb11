package com.melbetec.utils;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Short toasts for a refused action and for a done one.
 */
public class ToastUtils {

    public static void error(String message) {
        Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void success(String message) {
        Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
