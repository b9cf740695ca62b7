/*
 * Renders a Backstretch component as one wrapping div, followed by the script that starts its
 * client widget. encodeBegin does all of the work: it writes the markup, children included, and
 * then the script. encodeChildren does nothing, and getRendersChildren returns true, so the
 * framework hands child rendering to this class. Children are encoded once each. When a var is
 * set, they are instead encoded once per element of the value collection. The "content" facet is
 * written after every pass.
 */
package com.cytaria.aricl.backstretch;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.BackstretchRenderer")
public class BackstretchRenderer extends CoreRenderer {

    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        // The markup has to be written before the script, because the script targets the div by
        // the same client id.
        Backstretch backstretch = (Backstretch) component;
        encodeMarkup(context, backstretch);
        encodeScript(context, backstretch);
    }

    @Override
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
        //Children are rendered in encodeMarkup
    }

    /**
     * Returning true makes the framework call the empty encodeChildren instead of encoding each
     * child itself, so children are written only by encodeMarkup.
     */
    @Override
    public boolean getRendersChildren() {
        return true;
    }

    public void encodeMarkup(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        Backstretch backstretch = (Backstretch) component;
        String var = backstretch.getVar();
        String style = backstretch.getStyle();
        String styleClass = backstretch.getStyleClass();
        // With no styleClass the div gets the four base classes only. A styleClass of "dark" gives
        // the base classes followed by " dark".
        styleClass = styleClass == null ? "ui-backstretch ui-widget ui-widget-content ui-corner-all" : "ui-backstretch ui-widget ui-widget-content ui-corner-all " + styleClass;
        UIComponent content = backstretch.getFacet("content");

        writer.startElement("div", component);
        writer.writeAttribute("id", backstretch.getClientId(context), "id");
        writer.writeAttribute("class", styleClass, "styleClass");
        if (style != null) {
            writer.writeAttribute("style", style, "style");
        }

        // Without var, each rendered child is encoded once, and the content facet, if present,
        // follows it in its own div. Two rendered children and a facet therefore give child,
        // facet, child, facet.
        if (var == null) {
            for (UIComponent child : backstretch.getChildren()) {
                if (child.isRendered()) {
                    child.encodeAll(context);
                    
                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-backstretch-panel-content", null);

                        content.encodeAll(context);

                        writer.endElement("div");
                    }
                }
            }
        }
        else {
            Map<String,Object> requestMap = context.getExternalContext().getRequestMap();
            // The value must be a Collection or null; any other type fails this cast with
            // ClassCastException.
            Collection<?> value = (Collection<?>) backstretch.getValue();
            
            if (value != null) {
                Iterator<?> it = value.iterator();

                while (it.hasNext()) {
                    // Each put replaces the previous element under the same key, so the children
                    // only ever see the current element. A three-element collection renders the
                    // children three times.
                    requestMap.put(var, it.next());

                    renderChildren(context, backstretch);
                    
                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-backstretch-panel-content", null);

                        content.encodeAll(context);

                        writer.endElement("div");
                    }
                }
            }

            // Runs even when value is null, so the var name is never left bound in the request
            // after this component.
            requestMap.remove(var);
        }

        writer.endElement("div");
    }

    public void encodeScript(FacesContext context, UIComponent component) throws IOException {
        Backstretch backstretch = (Backstretch) component;
        String clientId = backstretch.getClientId(context);
        WidgetBuilder wb = getWidgetBuilder(context);

        // On a postback the widget starts on DOM ready. On the first request it waits for the
        // window load event.
        if(context.isPostback()) {
            wb.initWithDomReady("Backstretch", backstretch.resolveWidgetVar(), clientId, "backstretch");
        }
        else {
            wb.initWithWindowLoad("Backstretch", backstretch.resolveWidgetVar(), clientId, "backstretch");
        }

        wb.finish();
    }

}
