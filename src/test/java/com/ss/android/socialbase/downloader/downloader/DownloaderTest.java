package com.ss.android.socialbase.downloader.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * Downloader's setup calls: the first builder makes the one instance, later ones build nothing.
 */
public class DownloaderTest {

    /** Counts the downloaders it builds and keeps the last. */
    private static class CountingBuilder extends DownloaderBuilder {
        int built;
        Downloader last;

        @Override
        public Downloader build() {
            built++;
            last = super.build();
            return last;
        }
    }

    @Test
    public void theFirstBuilderMakesTheOneInstance() {
        Downloader.initOrCover(null, true);
        CountingBuilder first = new CountingBuilder();
        Downloader.init(first);
        assertEquals(1, first.built);
        Downloader made = Downloader.getInstance(null);
        assertSame(first.last, made);

        CountingBuilder second = new CountingBuilder();
        Downloader.init(second);
        Downloader.initOrCover(second, true);
        assertEquals(0, second.built);
        assertSame(made, Downloader.getInstance(null));
    }
}
