/*
 * Keeps a single process-wide Downloader, created lazily from a Context or a DownloaderBuilder,
 * with shared settings held in DownloaderConfig. The static initializer registers a DownloadSetup
 * before either path can run.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public class Downloader extends DownloaderBase {

    static {
        DownloaderConfig.setDownloadSetup(new DownloadSetup());
    }

    private static volatile Downloader instance = null;

    private Downloader() {
        //enforce use getInstance() or init()
    }

    Downloader(DownloaderBuilder builder) {
        DownloaderConfig.initComponent(builder);
    }

    public static Downloader getInstance(Context context) {
        // Volatile field plus double-checked locking; the context is recorded only by the call
        // that creates the instance.
        if(instance == null) {
            synchronized(Downloader.class) {
                if(instance == null) {
                    DownloaderConfig.setContext(context);
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public static synchronized void init(DownloaderBuilder builder) {
        initOrCover(builder, false);
    }

    public static synchronized void initOrCover(DownloaderBuilder builder, boolean coverConfig) {
        if (builder == null) {
            return;
        }
        // Components are replaced on an already initialized instance only when coverConfig is
        // true.
        if(instance == null) {
            instance = builder.build();
        } else if(!DownloaderConfig.isComponentInit()) {
            DownloaderConfig.initComponent(builder);
        } else if(coverConfig) {
            DownloaderConfig.coverComponent(builder);
        }
    }

    // XORs each char with its index
    public static String Downloader1644484070501dc(String str){
        // Applying it twice restores the input; "ab" becomes "ac".
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }
}
