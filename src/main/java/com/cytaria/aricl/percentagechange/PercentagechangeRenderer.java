/*
 * Writes an empty div tagged with the client id and follows it with a script that creates a
 * Percentagechange widget from the url plus an optional width and height. encodeEnd calls the
 * markup step before the script step, which is the order the widget needs to find its div by id.
 */
package com.cytaria.aricl.percentagechange;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.PercentagechangeRenderer")
public class PercentagechangeRenderer extends CoreRenderer {

    private final static Logger LOG = Logger.getLogger(PercentagechangeRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // A null context is logged at SEVERE and rethrown as NullPointerException; nothing has
        // been written yet.
        if (context == null) {
            LOG.log(Level.SEVERE, "No context defined!");
            throw new NullPointerException();
        }

        // Any component not of type Percentagechange throws ClassCastException here.
        Percentagechange percentagechange = (Percentagechange) component;

        encodeMarkup(context, percentagechange);
        encodeScript(context, percentagechange);
    }

    protected void encodeMarkup(FacesContext context, Percentagechange percentagechange) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", percentagechange);
        writer.writeAttribute("id", percentagechange.getClientId(), null);
        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Percentagechange percentagechange) throws IOException {
        String clientId = percentagechange.getClientId();
        String widgetVar = percentagechange.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Percentagechange", widgetVar, clientId);
        // url is passed even when null, while width and height are skipped when unset, so the
        // widget never receives a null size.
        wb.attr("url", percentagechange.getUrl());
        if (percentagechange.getWidth() != null) {
            wb.attr("width", percentagechange.getWidth());
        }
        if (percentagechange.getHeight() != null) {
            wb.attr("height", percentagechange.getHeight());
        }
        wb.finish();
    }
}
