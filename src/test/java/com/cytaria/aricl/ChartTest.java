/*
 * Checks that five chart tags each render an empty div and a script that creates a widget under
 * the tag's own name. The widget gets url, plus width and height only when they are set. Both
 * tests walk the same tag table.
 */
package com.cytaria.aricl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Dendrogram, Treemap, Partition, Linechart and Percentagechange, whose renderers promise the same
 * markup under their own names.
 */
public class ChartTest {

    /**
     * Each pair is the tag name used after x: and the widget name that PrimeFaces.cw must receive.
     */
    private static final String[][] TAGS = {{"dendrogram", "Dendrogram"}, {"treemap", "Treemap"}, {"partition", "Partition"},
        {"linechart", "Linechart"}, {"percentagechange", "Percentagechange"}};

    @Test
    public void handsUrlAndTheSizeToTheWidget() throws Exception {
        for (String[] tag : TAGS) {
            String html = Pages.render("<x:" + tag[0] + " id=\"c\" url=\"data.json\" width=\"300\" height=\"200\"/>");
            // Width and height come out as bare numbers, such as 300 rather than "300".
            assertTrue(html, html.contains("<div id=\"c\"></div><script id=\"c_s\" type=\"text/javascript\">PrimeFaces.cw(\""
                    + tag[1] + "\",\"widget_c\",{id:\"c\",url:\"data.json\",width:300,height:200});</script>"));
        }
    }

    @Test
    public void leavesAnUnsetSizeOutOfTheWidgetsOptions() throws Exception {
        for (String[] tag : TAGS) {
            String html = Pages.render("<x:" + tag[0] + " id=\"c\" url=\"data.json\"/>");
            assertTrue(html, html.contains("PrimeFaces.cw(\"" + tag[1] + "\",\"widget_c\",{id:\"c\",url:\"data.json\"});"));
        }
    }
}
