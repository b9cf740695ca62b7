package com.cytaria.aricl.holder;

import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.cytaria.aricl.Pages;
import com.sun.net.httpserver.HttpServer;

public class HolderTest {

    @Test
    public void keepsAUrlThatAnswers200AndFallsBackToAPlaceholderOtherwise() throws Exception {
        HttpServer images = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/found.png") ? 200 : 404, -1);
            exchange.close();
        });
        images.start();
        try {
            String base = "http://localhost:" + images.getAddress().getPort();
            String html = Pages.render("<x:holder id=\"found\" url=\"" + base + "/found.png\"/><x:holder id=\"missing\" url=\"" + base
                    + "/missing.png\"/><x:holder id=\"none\"/>");
            assertTrue(html, html.contains("<div id=\"found\"></div><script id=\"found_s\" type=\"text/javascript\">"
                    + "PrimeFaces.cw(\"Holder\",\"widget_found\",{id:\"found\",url:\"" + base + "/found.png\"});</script>"));
            assertTrue(html, html.contains("{id:\"missing\",url:\"holder.js/300x300\"}"));
            assertTrue(html, html.contains("{id:\"none\",url:\"holder.js/300x300\"}"));
        } finally {
            images.stop(0);
        }
    }
}
