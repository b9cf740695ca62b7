/*
 * Renders a Dendrogram component as a bare div that carries only its client id, then a script that
 * creates the client widget. The script gets the data url, plus width and height when they are
 * set. encodeEnd writes markup first and then the script, after checking that a context was given.
 */
package com.cytaria.aricl.dendrogram;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.DendrogramRenderer")
public class DendrogramRenderer extends CoreRenderer {

    private static final Logger LOG = Logger.getLogger(DendrogramRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
      // A null context is logged as severe and then fails with NullPointerException, before
      // anything is written.
      if (context == null) {
        LOG.log(Level.SEVERE, "No context defined!");
        throw new NullPointerException();
      }

      Dendrogram dendrogram = (Dendrogram) component;

      encodeMarkup(context, dendrogram);
      encodeScript(context, dendrogram);
    }

    protected void encodeMarkup(FacesContext context, Dendrogram dendrogram) throws IOException {
        ResponseWriter writer = context.getResponseWriter();

        // No class or style is written here. The div serves only as the element the widget finds
        // by client id.
        writer.startElement("div", dendrogram);
        writer.writeAttribute("id", dendrogram.getClientId(), null);

        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Dendrogram dendrogram) throws IOException {
        String clientId = dendrogram.getClientId();
        String widgetVar = dendrogram.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Dendrogram", widgetVar, clientId);
      
        // The url is always passed. Width and height are added only when they are non-null.
        wb.attr("url", dendrogram.getUrl());

        if (dendrogram.getWidth() != null) {
            wb.attr("width", dendrogram.getWidth());
        }
      
        if (dendrogram.getHeight() != null) {
            wb.attr("height", dendrogram.getHeight());
        }
      
        wb.finish();
    }
}
