/*
 * Renders a container div whose children are repeated either once for each child or once for each
 * item of a collection, then registers a Supersized widget on it. All output comes from
 * encodeBegin: encodeMarkup writes the div, its children and the content facet, and encodeScript
 * follows. Because getRendersChildren returns true, the framework leaves child encoding to this
 * class and does not render the children a second time.
 */
package com.cytaria.aricl.supersized;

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

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.SupersizedRenderer")
public class SupersizedRenderer extends CoreRenderer {

    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        Supersized supersized = (Supersized) component;

        encodeMarkup(context, supersized);
        encodeScript(context, supersized);
    }

    @Override
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
        //Children are rendered in encodeMarkup
    }

    public void encodeMarkup(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        Supersized supersized = (Supersized) component;
        String var = supersized.getVar();
        String style = supersized.getStyle();
        String styleClass = supersized.getStyleClass();
        // Base classes always come first; for example, styleClass "dark" yields "ui-supersized
        // ui-widget ui-widget-content ui-corner-all dark".
        styleClass = styleClass == null ? "ui-supersized ui-widget ui-widget-content ui-corner-all"
                : "ui-supersized ui-widget ui-widget-content ui-corner-all " + styleClass;
        UIComponent content = supersized.getFacet("content");

        writer.startElement("div", component);
        writer.writeAttribute("id", supersized.getClientId(context), "id");
        writer.writeAttribute("class", styleClass, "styleClass");
        if (style != null) {
            writer.writeAttribute("style", style, "style");
        }

        // With no var, each rendered child is encoded directly and the content facet, if present,
        // is written after every one, so three rendered children give three copies of the facet.
        if (var == null) {
            for (UIComponent child : supersized.getChildren()) {
                if (child.isRendered()) {
                    child.encodeAll(context);

                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-supersized-panel-content", null);
                        content.encodeAll(context);
                        writer.endElement("div");
                    }
                }
            }
        } else {
            Map<String, Object> requestMap = context.getExternalContext().getRequestMap();
            // value must be a Collection; anything else throws ClassCastException, and null
            // renders no children at all.
            Collection<?> value = (Collection<?>) supersized.getValue();
            if (value != null) {
                for (Iterator<?> it = value.iterator(); it.hasNext();) {
                    // Each item is put into request scope under var before the children render, so
                    // their expressions see the current item.
                    requestMap.put(var, it.next());
                    renderChildren(context, supersized);

                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-supersized-panel-content", null);
                        content.encodeAll(context);
                        writer.endElement("div");
                    }
                }
            }
            // Removing var afterwards stops the last item from staying visible to later
            // components; this runs even when value is null.
            requestMap.remove(var);
        }

        writer.endElement("div");
    }

    public void encodeScript(FacesContext context, UIComponent component) throws IOException {
        Supersized supersized = (Supersized) component;
        String clientId = supersized.getClientId(context);
        WidgetBuilder wb = getWidgetBuilder(context);
        // On a postback the widget starts at DOM ready; on the first request it waits for the
        // window load event.
        if (context.isPostback()) {
            wb.initWithDomReady("Supersized", supersized.resolveWidgetVar(), clientId, "supersized");
        } else {
            wb.initWithWindowLoad("Supersized", supersized.resolveWidgetVar(), clientId, "supersized");
        }
        wb.finish();
    }

    @Override
    public boolean getRendersChildren() {
        return true;
    }
}
