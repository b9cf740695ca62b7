/*
 * Builds one page holding each widget, passes it to Pages.browse and searches the returned DOM
 * string for a marker each widget's script should leave. Images, trees and series are inline data
 * URLs, so the page needs no files. The weather widget is pointed at a local HttpServer that is
 * stopped even when browsing fails. Each assertion passes the whole DOM as its message, so a
 * failure shows what was rendered.
 */
package com.cytaria.aricl;

import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * Each widget, started by its renderer's script in headless Chromium, does its work on the page.
 */
public class BrowserTest {

    /**
     * An inline PNG used for every img and vegas source, so the images need no server.
     */
    private static final String IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    /**
     * A data URL with quotes escaped as %22: a root r with leaves a and b of sizes 1 and 2, shared
     * by the dendrogram, treemap and partition.
     */
    private static final String TREE = "data:application/json,{%22name%22:%22r%22,%22children%22:"
            + "[{%22name%22:%22a%22,%22size%22:1},{%22name%22:%22b%22,%22size%22:2}]}";
    /**
     * Two points with values 40 and 60, giving the line chart a 60 label and the percentage chart
     * a 50% change.
     */
    private static final String SERIES = "data:application/json,[{%22date%22:%222026-01-01%22,%22value%22:40},"
            + "{%22date%22:%222026-02-01%22,%22value%22:60}]";

    @Test
    public void eachWidgetDrawsItsComponent() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().getPort().
        HttpServer weather = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Echoes the request's raw query into conditions, so the assertion can see which
        // parameters the widget sent.
        weather.createContext("/", exchange -> {
            byte[] json = ("{\"location\": \"Paris\", \"temperature\": 12, \"unit\": \"c\", \"conditions\": \""
                    + exchange.getRequestURI().getRawQuery() + "\"}").getBytes(StandardCharsets.UTF_8);
            // Allows any origin, so the page's script may read the response from this separate
            // port.
            exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            // The exact body length is sent, so the response is not chunked.
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        weather.start();
        String dom;
        try {
            // The script setting PrimeFaces.settings.weatherService precedes the weather tag,
            // which sends the widget to the stub server.
            dom = Pages.browse("<x:backstretch id=\"bs\" style=\"height: 50px\"><img src=\"" + IMAGE + "\"/></x:backstretch>"
                    + "<x:fotorama id=\"fo\"><img src=\"" + IMAGE + "\"/><img src=\"" + IMAGE + "\"/></x:fotorama>"
                    + "<x:supersized id=\"ss\"><img src=\"" + IMAGE + "\"/></x:supersized>"
                    + "<x:vegas id=\"ve\" backgroundSrc=\"" + IMAGE + "\" overlaySrc=\"" + IMAGE + "\">V</x:vegas>"
                    + "<x:hoverPulse id=\"hp\"><h:outputText id=\"hpc\" value=\"H\"/></x:hoverPulse>"
                    + "<x:countdown id=\"cd\" hours=\"2\"/><x:holder id=\"ho\"/><x:identicon id=\"ic\" text=\"alice\"/>"
                    + "<script>PrimeFaces.settings.weatherService = 'http://localhost:" + weather.getAddress().getPort() + "/';</script>"
                    + "<x:weather id=\"we\" location=\"Paris\"/>"
                    + "<x:dendrogram id=\"dg\" url=\"" + TREE + "\"/><x:treemap id=\"tm\" url=\"" + TREE + "\"/>"
                    + "<x:partition id=\"pa\" url=\"" + TREE + "\"/><x:linechart id=\"lc\" url=\"" + SERIES + "\"/>"
                    + "<x:percentagechange id=\"pc\" url=\"" + SERIES + "\"/><x:wordCloud id=\"wc\" font=\"Georgia\" url=\"data:application/json,"
                    + "[{%22text%22:%22alpha%22,%22weight%22:3},{%22text%22:%22beta%22,%22weight%22:1}]\"/>");
        } finally {
            // Stopping in finally frees the port even when browse throws; 0 means no wait for open
            // exchanges.
            weather.stop(0);
        }
        assertTrue(dom, dom.contains("class=\"backstretch\""));
        assertTrue(dom, dom.contains("fotorama__stage"));
        assertTrue(dom, dom.contains("class=\"supersized\"><li class=\"slide-0"));
        assertTrue(dom, dom.contains("vegas-overlay"));
        assertTrue(dom, dom.contains("<span id=\"hpc\" style=\"position: relative;\">H</span>"));
        // With hours=2 a few seconds have passed, so the clock reads 1:59:50 to 1:59:59.
        assertTrue(dom, Pattern.compile("id=\"cd\"[^>]*>1:59:5\\d<").matcher(dom).find());
        assertTrue(dom, Pattern.compile("id=\"ho\"><img[^>]* src=\"data:image/svg").matcher(dom).find());
        assertTrue(dom, dom.contains("<img id=\"ic\" src=\"data:image/png;base64,"));
        // 12°C comes from the stub and the rest is the echoed query, whose & appears as &amp; in
        // the DOM.
        assertTrue(dom, dom.contains("<div id=\"we\">Paris: 12°C, location=Paris&amp;unit=c</div>"));
        assertTrue(dom, svg(dom, "dg").contains("<circle"));
        assertTrue(dom, svg(dom, "tm").contains(">a</text>"));
        assertTrue(dom, svg(dom, "pa").contains(">r</text>"));
        assertTrue(dom, svg(dom, "lc").contains(">60</text>"));
        assertTrue(dom, svg(dom, "pc").contains(">50%</text>"));
        assertTrue(dom, svg(dom, "wc").contains("font-family: Georgia; font-size: 60px; fill: steelblue;\">alpha</text>"));
    }

    /**
     * Returns the svg directly inside the element with this id, up to the first closing tag, or an
     * empty string so the assertion fails with the DOM as its message.
     */
    private static String svg(String dom, String id) {
        Matcher svg = Pattern.compile("id=\"" + id + "\"><svg.*?</svg>").matcher(dom);
        return svg.find() ? svg.group() : "";
    }
}
