/*
 * Checks how the truncate tag cuts its value: at truncateAt with a default mark, not at all for
 * zero or negative lengths, and with an empty mark when one is given, escaping the text.
 */
package com.cytaria.aricl.truncate;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cytaria.aricl.Pages;

public class TruncateTest {

    @Test
    public void cutsTheTextAtTruncateAtAndAppendsTheDefaultMark() throws Exception {
        String html = Pages.render("<x:truncate id=\"t\" value=\"Hello world\" truncateAt=\"5\"/>");
        assertTrue(html, html.contains("<div id=\"t\">Hello ...</div>"));
    }

    @Test
    public void leavesTheTextWholeWhenTruncateAtIsZeroOrNegative() throws Exception {
        String html = Pages.render("<x:truncate id=\"zero\" value=\"Hello world\" truncateAt=\"0\"/>"
                + "<x:truncate id=\"negative\" value=\"Hello world\" truncateAt=\"-3\"/>");
        assertTrue(html, html.contains("<div id=\"zero\">Hello world</div><div id=\"negative\">Hello world</div>"));
    }

    @Test
    public void writesAnEmptyMarkAndEscapesMarkup() throws Exception {
        String html = Pages.render("<x:truncate id=\"t\" value=\"&lt;b&gt;Hello&lt;/b&gt; world\" truncateAt=\"12\" continuationMark=\"\"/>");
        // The value decodes to "<b>Hello</b> world", where "<b>Hello</b>" is exactly 12
        // characters. Cutting at 12 therefore drops " world", the empty mark adds nothing, and the
        // angle brackets come back escaped.
        assertTrue(html, html.contains("<div id=\"t\">&lt;b&gt;Hello&lt;/b&gt;</div>"));
    }
}
