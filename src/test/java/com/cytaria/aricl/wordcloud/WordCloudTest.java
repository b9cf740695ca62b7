/*
 * Checks that the wordCloud tag passes url, plus any of width, height, color, font, padding and
 * rotate that are set, and leaves the rest out.
 */
package com.cytaria.aricl.wordcloud;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class WordCloudTest {

    @Test
    public void handsEveryOptionThatIsSetToTheWidget() throws Exception {
        String html = Pages.render("<x:wordCloud id=\"w\" url=\"words.json\" width=\"300\" height=\"200\" color=\"red\" font=\"Georgia\""
                + " padding=\"2\" rotate=\"0\"/>");
        // Numeric options come out bare and string options quoted. Rotate 0 still appears, so zero
        // counts as set.
        assertTrue(html, html.contains("<div id=\"w\"></div><script id=\"w_s\" type=\"text/javascript\">PrimeFaces.cw(\"WordCloud\",\"widget_w\","
                + "{id:\"w\",url:\"words.json\",width:300,height:200,color:\"red\",font:\"Georgia\",padding:2,rotate:0});</script>"));
    }

    @Test
    public void leavesUnsetOptionsOutOfTheWidgetsOptions() throws Exception {
        String html = Pages.render("<x:wordCloud id=\"w\" url=\"words.json\"/>");
        assertTrue(html, html.contains("PrimeFaces.cw(\"WordCloud\",\"widget_w\",{id:\"w\",url:\"words.json\"});"));
    }
}
