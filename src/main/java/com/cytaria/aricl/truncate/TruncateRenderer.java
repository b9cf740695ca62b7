/*
 * Writes a Truncate component as a div holding its value as text, shortened to the component's
 * truncateAt limit with its continuation mark appended when the value is longer.
 */
package com.cytaria.aricl.truncate;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.ComponentUtils;

@FacesRenderer(componentFamily = Truncate.COMPONENT_FAMILY, rendererType = Truncate.DEFAULT_RENDERER)
public class TruncateRenderer extends CoreRenderer {

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        Truncate truncate = (Truncate) component;
        encodeMarkup(context, truncate);
    }

    protected void encodeMarkup(FacesContext context, Truncate truncate) throws IOException {
    	ResponseWriter writer = context.getResponseWriter();
        String clientId = truncate.getClientId();
        Integer truncateAt = truncate.getTruncateAt();
        String continuationMark = truncate.getContinuationMark();
        String value = ComponentUtils.getValueToRender(context, truncate);
        
        writer.startElement("div", truncate);
        writer.writeAttribute("id", clientId, "id");
        
        StringBuilder buff = new StringBuilder();
        buff.append(value);
        
        // a non-positive limit disables truncation
        if (truncateAt > 0 && buff.length() > truncateAt) {
        	buff.setLength(truncateAt);
        	// A null mark cuts the text without adding anything.
        	if (continuationMark != null) {
        		buff.append(continuationMark);
        	}
        }
        
        // writeText escapes markup characters, so the value and mark show as literal text.
        writer.writeText(buff.toString(), "value");
        writer.endElement("div");
    }
}
