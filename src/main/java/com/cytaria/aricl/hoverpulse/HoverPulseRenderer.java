/*
 * Wraps whatever the page nests inside the component in a div that carries its client id, then
 * registers a HoverPulse widget on that div with the size and speed settings. encodeBegin opens
 * the div and encodeEnd closes it, so the two must run as a pair, with the nested content encoded
 * between them.
 */
package com.cytaria.aricl.hoverpulse;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.HoverPulseRenderer")
public class HoverPulseRenderer extends CoreRenderer {

    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        HoverPulse hoverPulse = (HoverPulse) component;
        ResponseWriter writer = context.getResponseWriter();
        String clientId = hoverPulse.getClientId(context);
        writer.startElement("div", hoverPulse);
        writer.writeAttribute("id", clientId, "id");
    }

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        HoverPulse hoverPulse = (HoverPulse) component;
        String clientId = hoverPulse.getClientId(context);
        ResponseWriter writer = context.getResponseWriter();

        writer.endElement("div");

        WidgetBuilder wb = getWidgetBuilder(context);
        // Initialisation is deferred to DOM ready, and size and speed are passed as they are, with
        // no null check.
        wb.initWithDomReady("HoverPulse", hoverPulse.resolveWidgetVar(), clientId, "hoverpulse")
                .attr("size", hoverPulse.getSize())
                .attr("speed", hoverPulse.getSpeed());

        wb.finish();
    }
}
