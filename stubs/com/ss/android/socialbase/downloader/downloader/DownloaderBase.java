// Stand-in for the ad SDK downloader's base class, which Downloader extends.
package com.ss.android.socialbase.downloader.downloader;

public class DownloaderBase {
}
