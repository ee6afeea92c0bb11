package com.melbetec;

import android.app.Application;

import com.melbetec.utils.MMKVUtils;
import com.xuexiang.xutil.XUtil;

/**
 * Sets up what every screen needs before the first one starts: the app context for XUtil's
 * helpers and the MMKV store behind MMKVUtils.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XUtil.init(this);
        MMKVUtils.init(this);
    }
}
