/*
 * Checks that the hoverPulse tag wraps its children in a div with its id and, with no options set,
 * hands size 20 and speed 200 to its widget.
 */
package com.cytaria.aricl.hoverpulse;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class HoverPulseTest {

    @Test
    public void wrapsItsChildrenAndHandsTheDefaultSizeAndSpeedToTheWidget() throws Exception {
        String html = Pages.render("<x:hoverPulse id=\"h\"><h:outputText value=\"A\"/></x:hoverPulse>");
        assertTrue(html, html.contains("<div id=\"h\">A</div>"));
        assertTrue(html, html.contains("PrimeFaces.cw(\"HoverPulse\",\"widget_h\",{id:\"h\",size:20,speed:200}"));
    }
}
