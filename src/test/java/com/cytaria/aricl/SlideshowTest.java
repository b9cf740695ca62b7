/*
 * Checks the markup that both slideshow tags share. Each renders a div with the library's classes
 * plus styleClass and style, writes every rendered child followed by the content facet, and adds a
 * widget script. A value list repeats the children once per item under var.
 */
package com.cytaria.aricl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Backstretch and Supersized, whose renderers promise the same markup under their own names.
 */
public class SlideshowTest {

    private static final String[][] TAGS = {{"backstretch", "Backstretch"}, {"supersized", "Supersized"}};

    @Test
    public void rendersEachRenderedChildFollowedByTheContentFacetAndStartsTheWidget() throws Exception {
        for (String[] tag : TAGS) {
            String html = Pages.render("<x:" + tag[0] + " id=\"b\" styleClass=\"mine\" style=\"height: 9px\">"
                    + "<h:outputText value=\"A\"/><h:outputText value=\"B\" rendered=\"false\"/><h:outputText value=\"C\"/>"
                    + "<f:facet name=\"content\">F</f:facet></x:" + tag[0] + ">");
            // The facet follows every rendered child, so with A and C shown and B skipped, it
            // appears twice.
            String content = "<div class=\"ui-" + tag[0] + "-panel-content\">F</div>";
            assertTrue(html, html.contains("<div id=\"b\" class=\"ui-" + tag[0] + " ui-widget ui-widget-content ui-corner-all mine\""
                    + " style=\"height: 9px\">A" + content + "C" + content + "</div>"));
            assertTrue(html, html.contains("PrimeFaces.cw(\"" + tag[1] + "\",\"widget_b\",{id:\"b\"}"));
        }
    }

    @Test
    public void rendersTheChildrenOncePerItemUnderVarAndRemovesVarAfterwards() throws Exception {
        for (String[] tag : TAGS) {
            String html = Pages.render("<x:" + tag[0] + " id=\"b\" value=\"#{['x', 'y']}\" var=\"item\"><h:outputText value=\"#{item}\"/>"
                    + "</x:" + tag[0] + "><h:outputText value=\"[#{item}]\"/>");
            assertTrue(html, html.contains("ui-corner-all\">xy</div>"));
            // The outputText after the tag prints [] only if item is no longer defined once the
            // tag has finished.
            assertTrue(html, html.contains("[]"));
        }
    }
}
