/*
 * Emits an empty div with the component's client id and, right after it, a script that builds a
 * Partition widget from the url and an optional width and height. encodeEnd fixes that order,
 * markup then script, so the widget's target div is already in the page.
 */
package com.cytaria.aricl.partition;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.PartitionRenderer")
public class PartitionRenderer extends CoreRenderer {

    private final static Logger LOG = Logger.getLogger(PartitionRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // Without a context nothing can be written, so the call logs the problem and fails with
        // NullPointerException.
        if (context == null) {
            LOG.log(Level.SEVERE, "No context defined!");
            throw new NullPointerException();
        }

        // A component of another type fails here with ClassCastException.
        Partition partition = (Partition) component;

        encodeMarkup(context, partition);
        encodeScript(context, partition);
    }

    protected void encodeMarkup(FacesContext context, Partition partition) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        writer.startElement("div", partition);
        writer.writeAttribute("id", partition.getClientId(), null);
        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Partition partition) throws IOException {
        String clientId = partition.getClientId();
        String widgetVar = partition.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Partition", widgetVar, clientId);
        // url goes into the options unchecked; width and height are added only when non-null, so
        // an unset size is absent rather than null.
        wb.attr("url", partition.getUrl());
        if (partition.getWidth() != null) {
            wb.attr("width", partition.getWidth());
        }
        if (partition.getHeight() != null) {
            wb.attr("height", partition.getHeight());
        }
        wb.finish();
    }
}
