/*
 * Robolectric tests of Constant's helpers: whole-second timestamps from a Date, the signed request
 * header, URL reachability against a local HTTP server and a closed port, image decoding from a
 * file path, and the ad switch kept in MMKV.
 */
package com.melbetec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.melbetec.utils.MD5Util;
import com.melbetec.utils.MMKVUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Date;
import java.util.Map;

/**
 * Constant's helpers: seconds, the signed header, the URL check, the local image and the ad switch.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    @Test
    public void secondsAndTheSignedHeader() {
        // Milliseconds are cut down to whole seconds; a null date and a date under one second both
        // give 0.
        assertEquals(1636070400, Constant.getSecondTimestamp(new Date(1636070400123L)));
        assertEquals(0, Constant.getSecondTimestamp(null));
        assertEquals(0, Constant.getSecondTimestamp(new Date(999)));

        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.encode(""));
        Map header = Constant.getHeader();
        // The sign is the MD5 of appId, appSecret and the header's own timestamp joined in that
        // order, so the test rebuilds it from the returned timestamp instead of the clock.
        assertEquals(MD5Util.encode(Constant.appId + Constant.appSecret + header.get("timestamp")), header.get("sign"));
        assertEquals(Constant.appId, header.get("appId"));
    }

    @Test
    public void urlCheckFollowsTheStatusAndRefusedConnections() throws Exception {
        // Port 0 lets the system pick a free port; the handler answers 200 only for /page.html and
        // 404 for any other path, with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/page.html") ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            assertTrue(Constant.checkUrl(base + "page.html", 2000));
            assertFalse(Constant.checkUrl(base + "missing.html", 2000));
        } finally {
            server.stop(0);
        }
        int closedPort;
        // The socket binds to get a free port and is closed at once, so the later connection to
        // that port is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertFalse(Constant.checkUrl("http://127.0.0.1:" + closedPort + "/", 2000));
    }

    @Test
    public void localImageDecodesAndAMissingOneIsNull() {
        // The path is relative to the working directory the tests run in.
        Bitmap icon = Constant.getLocalBitmap("src/main/res/drawable-xhdpi/icon.png");
        assertEquals(96, icon.getWidth());
        assertEquals(96, icon.getHeight());
        assertNull(Constant.getLocalBitmap("src/main/res/drawable-xhdpi/missing.png"));
    }

    @Test
    public void adSwitchIsOpenUntilAnotherStateIsStored() {
        assertTrue(Constant.checkAdState());
        MMKVUtils.put("ad_state", "close");
        assertFalse(Constant.checkAdState());
        MMKVUtils.put("ad_state", "open");
        assertTrue(Constant.checkAdState());
    }
}
