// Stand-in for the ad SDK downloader's setup hook, handed to DownloaderConfig.
package com.ss.android.socialbase.downloader.downloader;

public class DownloadSetup {
}
