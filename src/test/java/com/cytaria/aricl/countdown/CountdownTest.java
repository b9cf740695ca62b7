/*
 * Checks that the countdown tag renders a styled empty div and passes id, style, styleClass and
 * hours to its widget, leaving hours out when it is unset.
 */
package com.cytaria.aricl.countdown;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class CountdownTest {

    @Test
    public void appendsTheStyleClassAndHandsHoursToTheWidget() throws Exception {
        String html = Pages.render("<x:countdown id=\"c\" hours=\"2\" styleClass=\"mine\" style=\"color: red\"/>");
        assertTrue(html, html.contains("<div id=\"c\" class=\"ui-countdown ui-widget ui-widget-content ui-corner-all mine\" style=\"color: red\"></div>"));
        // Hours is written as the bare number 2, after style and styleClass.
        assertTrue(html, html.contains("PrimeFaces.cw(\"Countdown\",\"widget_c\",{id:\"c\",style:\"color: red\",styleClass:\"mine\",hours:2});"));
    }

    @Test
    public void leavesUnsetHoursOutOfTheWidgetsOptions() throws Exception {
        String html = Pages.render("<x:countdown id=\"c\"/>");
        assertTrue(html, html.contains("<div id=\"c\" class=\"ui-countdown ui-widget ui-widget-content ui-corner-all\"></div>"));
        // With nothing set, the widget's options hold only the id.
        assertTrue(html, html.contains("PrimeFaces.cw(\"Countdown\",\"widget_c\",{id:\"c\"});"));
    }
}
