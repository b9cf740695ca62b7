/*
 * Checks that the holder tag hands its url to the widget only when that url answers 200, and
 * otherwise falls back to holder.js/300x300. A url that already starts with holder.js is kept as
 * given. A local server answers 200 for /found.png and 404 for any other path. A socket that
 * accepts but never answers must also yield the fallback within the 60-second limit.
 */
package com.cytaria.aricl.holder;

import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.cytaria.aricl.Pages;
import com.sun.net.httpserver.HttpServer;

public class HolderTest {

    @Test(timeout = 60000)
    public void keepsAUrlThatAnswers200AndFallsBackToAPlaceholderOtherwise() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/found.png") ? 200 : 404, -1);
            exchange.close();
        });
        images.start();
        // Accepts connections and never answers them.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
        try {
            String base = "http://localhost:" + images.getAddress().getPort();
            String html = Pages.render("<x:holder id=\"found\" url=\"" + base + "/found.png\"/><x:holder id=\"missing\" url=\"" + base
                    + "/missing.png\"/><x:holder id=\"none\"/><x:holder id=\"placeholder\" url=\"holder.js/200x100\"/>"
                    + "<x:holder id=\"silent\" url=\"http://localhost:" + silent.getLocalPort() + "/slow.png\"/>");
            assertTrue(html, html.contains("<div id=\"found\"></div><script id=\"found_s\" type=\"text/javascript\">"
                    + "PrimeFaces.cw(\"Holder\",\"widget_found\",{id:\"found\",url:\"" + base + "/found.png\"});</script>"));
            assertTrue(html, html.contains("{id:\"missing\",url:\"holder.js/300x300\"}"));
            assertTrue(html, html.contains("{id:\"none\",url:\"holder.js/300x300\"}"));
            assertTrue(html, html.contains("{id:\"placeholder\",url:\"holder.js/200x100\"}"));
            assertTrue(html, html.contains("{id:\"silent\",url:\"holder.js/300x300\"}"));
            // The JVM-wide follow-redirects setting must still be on after rendering.
            assertTrue("redirects stay on for the rest of the JVM", HttpURLConnection.getFollowRedirects());
        } finally {
            // Both servers close even when an assertion fails, so their ports and threads don't
            // outlive the test.
            silent.close();
            images.stop(0);
        }
    }
}
