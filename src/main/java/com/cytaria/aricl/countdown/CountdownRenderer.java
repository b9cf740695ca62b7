/*
 * Renders a Countdown component as an empty styled div and a script that builds its client widget.
 * The script is passed the style and the style class, and the hours value when one is set.
 * encodeEnd writes both parts, markup first and then script, and both are keyed by the same client
 * id.
 */
package com.cytaria.aricl.countdown;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.CountdownRenderer")
public class CountdownRenderer extends CoreRenderer {

    private static final Logger LOG = Logger.getLogger(CountdownRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
      // A null context is logged as severe and then fails with NullPointerException, before any
      // output is written.
      if (context == null) {
        LOG.log(Level.SEVERE, "No context defined!");
        throw new NullPointerException();
      }

      Countdown countdown = (Countdown) component;

      encodeMarkup(context, countdown);
      encodeScript(context, countdown);
    }

    protected void encodeMarkup(FacesContext context, Countdown countdown) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        String style = countdown.getStyle();
        String styleClass = countdown.getStyleClass();
        // A null styleClass leaves only the base classes. A styleClass of "big" appends " big" to
        // them.
        styleClass = styleClass == null ? "ui-countdown ui-widget ui-widget-content ui-corner-all" : "ui-countdown ui-widget ui-widget-content ui-corner-all " + styleClass;

        writer.startElement("div", countdown);
        writer.writeAttribute("id", countdown.getClientId(), null);
        writer.writeAttribute("class", styleClass, "styleClass");
        if (style != null) {
	  writer.writeAttribute("style", style, "style");
        }

        // The div gets no children or text. Only its id, class and optional style are written.
        writer.endElement("div");
    }

    protected void encodeScript(FacesContext context, Countdown countdown) throws IOException {
        String clientId = countdown.getClientId();
        String widgetVar = countdown.resolveWidgetVar();
        WidgetBuilder wb = getWidgetBuilder(context);
        // The widget is bound to clientId, so this id must match the id written on the div by
        // encodeMarkup.
        wb.init("Countdown", widgetVar, clientId);

        wb.attr("style", countdown.getStyle());
        wb.attr("styleClass", countdown.getStyleClass());

        // Hours is added only when it is non-null, so an unset value puts no hours option into the
        // script.
        if (countdown.getHours() != null) {
            wb.attr("hours", countdown.getHours());
        }
      
        wb.finish();
    }
}
