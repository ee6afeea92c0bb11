// Stand-in for the ad SDK downloader's builder: makes a Downloader with its components.
package com.ss.android.socialbase.downloader.downloader;

public class DownloaderBuilder {
    public Downloader build() {
        return new Downloader(this);
    }
}
