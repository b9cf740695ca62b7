/*
 * Checks that the vegas tag wraps its children in a div with its id and hands both backgroundSrc
 * and overlaySrc to its widget.
 */
package com.cytaria.aricl.vegas;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class VegasTest {

    @Test
    public void wrapsItsChildrenAndHandsBothImagesToTheWidget() throws Exception {
        String html = Pages.render("<x:vegas id=\"v\" backgroundSrc=\"bg.png\" overlaySrc=\"dots.png\"><h:outputText value=\"A\"/></x:vegas>");
        assertTrue(html, html.contains("<div id=\"v\">A</div>"));
        assertTrue(html, html.contains("PrimeFaces.cw(\"Vegas\",\"widget_v\",{id:\"v\",backgroundSrc:\"bg.png\",overlaySrc:\"dots.png\"}"));
    }
}
