/*
 * Renders an img element for an identicon and a script that creates the matching Identicon widget,
 * passing the text to hash and the optional tuning values. encodeEnd does both steps in order,
 * markup first, so the element the widget is keyed to comes before the script.
 */
package com.cytaria.aricl.identicon;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.IdenticonRenderer")
public class IdenticonRenderer extends CoreRenderer {

    private final static Logger LOG = Logger.getLogger(IdenticonRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // A missing context is logged and turned into a NullPointerException before any cast or
        // write happens.
        if (context == null) {
            LOG.log(Level.SEVERE, "No context defined!");
            throw new NullPointerException();
        }

        Identicon identicon = (Identicon) component;

        encodeMarkup(context, identicon);
        encodeScript(context, identicon);
    }

    protected void encodeMarkup(FacesContext context, Identicon identicon) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        String style = identicon.getStyle();
        String styleClass = identicon.getStyleClass();
        writer.startElement("img", identicon);
        writer.writeAttribute("id", identicon.getClientId(), null);
        writer.writeAttribute("class", styleClass, "styleClass");
        if (style != null) {
            writer.writeAttribute("style", style, "style");
        }
        writer.endElement("img");
    }

    protected void encodeScript(FacesContext context, Identicon identicon) throws IOException {
        String clientId = identicon.getClientId();
        String widgetVar = identicon.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        // Plain init is used, so the widget is created from the inline script, which follows the
        // img that encodeMarkup wrote.
        wb.init("Identicon", widgetVar, clientId);
        // text is always sent, even when null; each value below is added only when set, so an
        // unset attribute does not appear in the widget options at all.
        wb.attr("text", identicon.getText());
        if (identicon.getSalt() != null) {
            wb.attr("salt", identicon.getSalt());
        }
        if (identicon.getRounds() != null) {
            wb.attr("rounds", identicon.getRounds());
        }
        if (identicon.getSize() != null) {
            wb.attr("size", identicon.getSize());
        }
        if (identicon.getOutputType() != null) {
            wb.attr("outputType", identicon.getOutputType());
        }
        if (identicon.getHashVariant() != null) {
            wb.attr("hashVariant", identicon.getHashVariant());
        }
        wb.finish();
    }
}
