/*
 * Renders a WordCloud component as an empty div with its client id and a script that initializes a
 * client-side WordCloud widget bound to that id. encodeEnd validates the context, then writes
 * markup and script in that order. The url, color and font options are always passed, while width,
 * height, padding and rotate are added only when non-null.
 */
package com.cytaria.aricl.wordcloud;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.WordCloudRenderer")
public class WordCloudRenderer extends CoreRenderer {

	private static final Logger LOG = Logger.getLogger(WordCloudRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    	// A null context is logged at SEVERE and rethrown as a NullPointerException before any
    	// markup is written.
    	if (context == null) {
    		LOG.log(Level.SEVERE, "No context defined!");
    		throw new NullPointerException();
    	}
        // Throws ClassCastException if the renderer is given a component that is not a WordCloud.
        WordCloud wordcloud = (WordCloud) component;
        encodeMarkup(context, wordcloud);
        encodeScript(context, wordcloud);
    }
    
    protected void encodeMarkup(FacesContext context, WordCloud wordcloud) throws IOException {
    	ResponseWriter writer = context.getResponseWriter();

    	writer.startElement("div", wordcloud);
    	writer.writeAttribute("id", wordcloud.getClientId(), null);
    	writer.endElement("div");
    }
    
    protected void encodeScript(FacesContext context, WordCloud wordcloud) throws IOException {
        String clientId = wordcloud.getClientId();
        String widgetVar = wordcloud.resolveWidgetVar();
        
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("WordCloud", widgetVar, clientId);
        
        wb.attr("url", wordcloud.getUrl());
        
        if (wordcloud.getWidth() != null) {
        	wb.attr("width", wordcloud.getWidth());
        }
        if (wordcloud.getHeight() != null) {
        	wb.attr("height", wordcloud.getHeight());
        }
        // Color and font have no null check, unlike the size and layout options around them.
        wb.attr("color", wordcloud.getColor());
        wb.attr("font", wordcloud.getFont());
        if (wordcloud.getPadding() != null) {
        	wb.attr("padding", wordcloud.getPadding());
        }
        if (wordcloud.getRotate() != null) {
        	wb.attr("rotate", wordcloud.getRotate());
        }
        
        wb.finish();
    }
}
