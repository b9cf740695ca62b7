/*
 * Checks that the fotorama tag writes its options as data- attributes on its div, filling in
 * defaults for those not given. It renders its children followed by the content facet, and repeats
 * the children once per item of value under var.
 */
package com.cytaria.aricl.fotorama;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class FotoramaTest {

    @Test
    public void writesTheOptionsAsDataAttributesAndTheChildrenWithTheContentFacet() throws Exception {
        String html = Pages.render("<x:fotorama id=\"f\" styleClass=\"mine\" nav=\"thumbs\" thumbwidth=\"40\" loop=\"true\">"
                + "<h:outputText value=\"A\"/><h:outputText value=\"B\" rendered=\"false\"/>"
                + "<f:facet name=\"content\">F</f:facet></x:fotorama>");
        // Only nav, thumbwidth and loop are set here, so the other data- values shown come from
        // the tag's defaults.
        assertTrue(html, html.contains("<div id=\"f\" class=\"ui-fotorama ui-widget ui-widget-content ui-corner-all mine\" data-auto=\"false\""
                + " data-nav=\"thumbs\" data-thumbwidth=\"40\" data-allowfullscreen=\"false\" data-captions=\"true\" data-hash=\"false\""
                + " data-loop=\"true\" data-stopautoplayontouch=\"true\" data-click=\"true\" data-swipe=\"true\" data-trackpad=\"false\""
                + " data-shuffle=\"false\" data-shadows=\"true\">A<div class=\"ui-fotorama-panel-content\">F</div></div>"));
        // An unset width produces no data-width attribute at all.
        assertFalse(html, html.contains("data-width"));
        assertTrue(html, html.contains("PrimeFaces.cw(\"Fotorama\",\"widget_f\",{id:\"f\"}"));
    }

    @Test
    public void rendersTheChildrenOncePerItemUnderVarAndRemovesVarAfterwards() throws Exception {
        String html = Pages.render("<x:fotorama id=\"f\" value=\"#{['x', 'y']}\" var=\"item\"><h:outputText value=\"#{item}\"/>"
                + "</x:fotorama><h:outputText value=\"[#{item}]\"/>");
        assertTrue(html, html.contains("data-shadows=\"true\">xy</div>"));
        // The [] shows that item is undefined again after the tag.
        assertTrue(html, html.contains("[]"));
    }
}
