/*
 * Renders a treemap component as an empty div carrying the component's client id, followed by a
 * script that initializes a client-side Treemap widget against that id. encodeEnd does all the
 * work: it rejects a null context, then writes the markup and the script in that order, passing
 * the data url and, when set, width and height as widget options.
 */
package com.cytaria.aricl.treemap;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.TreemapRenderer")
public class TreemapRenderer extends CoreRenderer {

	private static final Logger LOG = Logger.getLogger(TreemapRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    	// A null context is logged at SEVERE and surfaces as a NullPointerException before any
    	// output is written.
    	if (context == null) {
    		LOG.log(Level.SEVERE, "No context defined!");
    		throw new NullPointerException();
    	}
        Treemap treemap = (Treemap) component;
        
        encodeMarkup(context, treemap);
        encodeScript(context, treemap);
    }
    
    protected void encodeMarkup(FacesContext context, Treemap treemap) throws IOException {
    	ResponseWriter writer = context.getResponseWriter();

    	writer.startElement("div", treemap);
    	writer.writeAttribute("id", treemap.getClientId(), null);
    	writer.endElement("div");
    }
    
    protected void encodeScript(FacesContext context, Treemap treemap) throws IOException {
        String clientId = treemap.getClientId();
        String widgetVar = treemap.resolveWidgetVar();
        
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Treemap", widgetVar, clientId);
        
        wb.attr("url", treemap.getUrl());
        
        // Width and height are left out of the widget options when null; the url above has no such
        // check.
        if (treemap.getWidth() != null) {
        	wb.attr("width", treemap.getWidth());
        }
        if (treemap.getHeight() != null) {
        	wb.attr("height", treemap.getHeight());
        }
        
        wb.finish();
    }
}
