/*
 * Renders a Vegas component as a div whose opening and closing are split across encodeBegin and
 * encodeEnd, so any child markup encoded between the two calls ends up inside it. After closing
 * the div, encodeEnd emits a script that creates the client-side Vegas widget on DOM ready,
 * passing the background and overlay sources.
 */
package com.cytaria.aricl.vegas;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.VegasRenderer")
public class VegasRenderer extends CoreRenderer {

    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        Vegas vegas = (Vegas) component;
        ResponseWriter writer = context.getResponseWriter();
        // encodeEnd recomputes this same id for the widget, tying the script to this div.
        String clientId = vegas.getClientId(context);

        writer.startElement("div", vegas);
        writer.writeAttribute("id", clientId, "id");
    }

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        Vegas vegas = (Vegas) component;
        String clientId = vegas.getClientId(context);
        ResponseWriter writer = context.getResponseWriter();

        writer.endElement("div");

        WidgetBuilder wb = getWidgetBuilder(context);
        wb.initWithDomReady("Vegas", vegas.resolveWidgetVar(), clientId, "vegas")
                .attr("backgroundSrc", vegas.getBackgroundSrc())
                .attr("overlaySrc", vegas.getOverlaySrc());

        wb.finish();
    }

}
