// Stand-in for the ad SDK downloader's configuration: keeps the context, the setup and the
// builder whose components are in use.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public class DownloaderConfig {
    private static Context context;
    private static DownloadSetup downloadSetup;
    private static DownloaderBuilder component;

    public static void setDownloadSetup(DownloadSetup setup) {
        downloadSetup = setup;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static void initComponent(DownloaderBuilder builder) {
        if (component == null) {
            component = builder;
        }
    }

    public static boolean isComponentInit() {
        return component != null;
    }

    public static void coverComponent(DownloaderBuilder builder) {
        component = builder;
    }
}
