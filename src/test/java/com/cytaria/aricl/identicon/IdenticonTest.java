/*
 * Checks that the identicon tag renders an img followed by its widget script. The script passes
 * text, salt, rounds, size, outputType and hashVariant only when they are set.
 */
package com.cytaria.aricl.identicon;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class IdenticonTest {

    @Test
    public void rendersTheImgAndHandsEveryOptionThatIsSetToTheWidget() throws Exception {
        String html = Pages.render("<x:identicon id=\"i\" text=\"alice\" salt=\"pepper\" rounds=\"2\" size=\"80\" outputType=\"HEX\""
                + " hashVariant=\"SHA-512\" styleClass=\"mine\" style=\"margin: 0\"/>");
        // styleClass and style land on the img as class and style, while rounds and size are
        // written as bare numbers.
        assertTrue(html, html.contains("<img id=\"i\" class=\"mine\" style=\"margin: 0\" /><script id=\"i_s\" type=\"text/javascript\">"
                + "PrimeFaces.cw(\"Identicon\",\"widget_i\",{id:\"i\",text:\"alice\",salt:\"pepper\",rounds:2,size:80,outputType:\"HEX\","
                + "hashVariant:\"SHA-512\"});</script>"));
    }

    @Test
    public void leavesUnsetOptionsOutOfTheImgAndTheWidgetsOptions() throws Exception {
        String html = Pages.render("<x:identicon id=\"i\" text=\"alice\"/>");
        // With only text set, the img carries just its id.
        assertTrue(html, html.contains("<img id=\"i\" /><script id=\"i_s\" type=\"text/javascript\">"
                + "PrimeFaces.cw(\"Identicon\",\"widget_i\",{id:\"i\",text:\"alice\"});</script>"));
    }
}
