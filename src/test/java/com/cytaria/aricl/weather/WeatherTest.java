/*
 * Checks that the weather tag passes either location or woeid to its widget, each with a unit,
 * which is c when none is given.
 */
package com.cytaria.aricl.weather;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class WeatherTest {

    @Test
    public void handsTheLocationOrTheWoeidAndTheUnitToTheWidget() throws Exception {
        String html = Pages.render("<x:weather id=\"byName\" location=\"Paris\"/><x:weather id=\"byWoeid\" woeid=\"44418\" unit=\"f\"/>");
        assertTrue(html, html.contains("<div id=\"byName\"></div><script id=\"byName_s\" type=\"text/javascript\">"
                + "PrimeFaces.cw(\"Weather\",\"widget_byName\",{id:\"byName\",location:\"Paris\",unit:\"c\"});</script>"));
        // woeid is written quoted, as a string rather than a number.
        assertTrue(html, html.contains("PrimeFaces.cw(\"Weather\",\"widget_byWoeid\",{id:\"byWoeid\",woeid:\"44418\",unit:\"f\"});"));
    }
}
