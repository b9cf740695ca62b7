/*
 * Renders an empty div for a line chart and a script that creates a Linechart widget pointing at
 * the component's url, with width and height when given. encodeEnd writes the markup before the
 * script, so the div the widget uses already exists when the script runs; the div holds no content
 * of its own.
 */
package com.cytaria.aricl.linechart;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.LinechartRenderer")
public class LinechartRenderer extends CoreRenderer {

    private final static Logger LOG = Logger.getLogger(LinechartRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // A null context is logged and rethrown as NullPointerException before the component is
        // cast.
        if (context == null) {
            LOG.log(Level.SEVERE, "No context defined!");
            throw new NullPointerException();
        }

        Linechart linechart = (Linechart) component;

        encodeMarkup(context, linechart);
        encodeScript(context, linechart);
    }

    protected void encodeMarkup(FacesContext context, Linechart linechart) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", linechart);
        writer.writeAttribute("id", linechart.getClientId(), null);
        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Linechart linechart) throws IOException {
        String clientId = linechart.getClientId();
        String widgetVar = linechart.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Linechart", widgetVar, clientId);
        // url is sent even when null; width and height are left out of the options unless set.
        wb.attr("url", linechart.getUrl());
        if (linechart.getWidth() != null) {
            wb.attr("width", linechart.getWidth());
        }
        if (linechart.getHeight() != null) {
            wb.attr("height", linechart.getHeight());
        }
        wb.finish();
    }
}
