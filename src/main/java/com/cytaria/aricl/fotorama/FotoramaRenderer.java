/*
 * Renders a Fotorama component as one div whose data-* attributes carry the gallery options,
 * followed by the widget initialization script. encodeBegin does all of the work: it writes the
 * markup, children included, and then the script. encodeChildren is empty and getRendersChildren
 * returns true, so the framework does not encode the children itself. Children are encoded once
 * each, or once per element of the value collection when var is set. The "content" facet is
 * written after every pass.
 */
package com.cytaria.aricl.fotorama;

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

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.FotoramaRenderer")
public class FotoramaRenderer extends CoreRenderer {

    @Override
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        // The markup is written before the script, because the script targets the div by the same
        // client id.
        Fotorama fotorama = (Fotorama) component;
        encodeMarkup(context, fotorama);
        encodeScript(context, fotorama);
    }

    @Override
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
        //Children are rendered in encodeMarkup
    }

    /**
     * Returning true makes the framework call the empty encodeChildren, so the children are
     * written only by encodeMarkup.
     */
    @Override
    public boolean getRendersChildren() {
        return true;
    }

    public void encodeMarkup(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        // Callers must pass a Fotorama. Any other component fails this cast with
        // ClassCastException.
        Fotorama fotorama = (Fotorama) component;
        String var = fotorama.getVar();
        String style = fotorama.getStyle();
		String styleClass = fotorama.getStyleClass();
        // A null styleClass gives only the base classes. A styleClass of "wide" gives the base
        // classes followed by " wide".
        styleClass = styleClass == null ? "ui-fotorama ui-widget ui-widget-content ui-corner-all" : "ui-fotorama ui-widget ui-widget-content ui-corner-all " + styleClass;
        UIComponent content = fotorama.getFacet("content");

        writer.startElement("div", component);
        writer.writeAttribute("id", fotorama.getClientId(context), "id");
        writer.writeAttribute("class", styleClass, "styleClass");
        if (style != null) {
            writer.writeAttribute("style", style, "style");
        }

        // options
        writer.writeAttribute("data-auto", "false", "data-auto");
        // Every string option follows the same rule: an attribute is written only when its value
        // is non-null, so an unset option adds nothing. For example, a width of "100%" produces
        // data-width="100%". data-auto, just above, is written as "false" on every render,
        // whatever the component state.
        if (fotorama.getWidth() != null) {
            writer.writeAttribute("data-width", fotorama.getWidth(), "data-width");
        }
        if (fotorama.getMinwidth() != null) {
            writer.writeAttribute("data-minwidth", fotorama.getMinwidth(), "data-minwidth");
        }
        if (fotorama.getMaxwidth() != null) {
            writer.writeAttribute("data-maxwidth", fotorama.getMaxwidth(), "data-maxwidth");
        }
        if (fotorama.getHeight() != null) {
            writer.writeAttribute("data-height", fotorama.getHeight(), "data-height");
        }
        if (fotorama.getMinheight() != null) {
            writer.writeAttribute("data-minheight", fotorama.getMinheight(), "data-minheight");
        }
        if (fotorama.getMaxheight() != null) {
            writer.writeAttribute("data-maxheight", fotorama.getMaxheight(), "data-maxheight");
        }
        if (fotorama.getRatio() != null) {
            writer.writeAttribute("data-ratio", fotorama.getRatio(), "data-ratio");
        }
        if (fotorama.getNav() != null) {
            writer.writeAttribute("data-nav", fotorama.getNav(), "data-nav");
        }
        if (fotorama.getNavposition() != null) {
            writer.writeAttribute("data-navposition", fotorama.getNavposition(), "data-navposition");
        }
        if (fotorama.getNavwidth() != null) {
            writer.writeAttribute("data-navwidth", fotorama.getNavwidth(), "data-navwidth");
        }
        if (fotorama.getThumbwidth() != null) {
            writer.writeAttribute("data-thumbwidth", fotorama.getThumbwidth(), "data-thumbwidth");
        }
        if (fotorama.getThumbheight() != null) {
            writer.writeAttribute("data-thumbheight", fotorama.getThumbheight(), "data-thumbheight");
        }
        if (fotorama.getThumbmargin() != null) {
            writer.writeAttribute("data-thumbmargin", fotorama.getThumbmargin(), "data-thumbmargin");
        }
        if (fotorama.getThumbborderwidth() != null) {
            writer.writeAttribute("data-thumbborderwidth", fotorama.getThumbborderwidth(), "data-thumbborderwidth");
        }
        // Flag options are written on every render through String.valueOf, with no null check. A
        // false allowfullscreen therefore still appears as data-allowfullscreen="false". The same
        // holds for captions, hash, loop, stopautoplayontouch, click, swipe, trackpad, shuffle and
        // shadows.
        writer.writeAttribute("data-allowfullscreen", String.valueOf(fotorama.isAllowfullscreen()), "data-allowfullscreen");
        if (fotorama.getFit() != null) {
            writer.writeAttribute("data-fit", fotorama.getFit(), "data-fit");
        }
        if (fotorama.getThumbfit() != null) {
            writer.writeAttribute("data-thumbfit", fotorama.getThumbfit(), "data-thumbfit");
        }
        if (fotorama.getTransition() != null) {
            writer.writeAttribute("data-transition", fotorama.getTransition(), "data-transition");
        }
        if (fotorama.getClicktransition() != null) {
            writer.writeAttribute("data-clicktransition", fotorama.getClicktransition(), "data-clicktransition");
        }
        if (fotorama.getTransitionduration() != null) {
            writer.writeAttribute("data-transitionduration", fotorama.getTransitionduration(), "data-transitionduration");
        }
        writer.writeAttribute("data-captions", String.valueOf(fotorama.isCaptions()), "data-captions");
        writer.writeAttribute("data-hash", String.valueOf(fotorama.isHash()), "data-hash");
        if (fotorama.getStartindex() != null) {
            writer.writeAttribute("data-startindex", fotorama.getStartindex(), "data-startindex");
        }
        writer.writeAttribute("data-loop", String.valueOf(fotorama.isLoop()), "data-loop");
        // Autoplay, keyboard and arrows are string options, so, unlike the flags, they are left
        // out entirely when null.
        if (fotorama.getAutoplay() != null) {
            writer.writeAttribute("data-autoplay", fotorama.getAutoplay(), "data-autoplay");
        }
        writer.writeAttribute("data-stopautoplayontouch", String.valueOf(fotorama.isStopautoplayontouch()), "data-stopautoplayontouch");
        if (fotorama.getKeyboard() != null) {
            writer.writeAttribute("data-keyboard", fotorama.getKeyboard(), "data-keyboard");
        }
        if (fotorama.getArrows() != null) {
            writer.writeAttribute("data-arrows", fotorama.getArrows(), "data-arrows");
        }
        writer.writeAttribute("data-click", String.valueOf(fotorama.isClick()), "data-click");
        writer.writeAttribute("data-swipe", String.valueOf(fotorama.isSwipe()), "data-swipe");
        writer.writeAttribute("data-trackpad", String.valueOf(fotorama.isTrackpad()), "data-trackpad");
        writer.writeAttribute("data-shuffle", String.valueOf(fotorama.isShuffle()), "data-shuffle");
        if (fotorama.getDirection() != null) {
            writer.writeAttribute("data-direction", fotorama.getDirection(), "data-direction");
        }
        if (fotorama.getSpinner() != null) {
            writer.writeAttribute("data-spinner", fotorama.getSpinner(), "data-spinner");
        }
        writer.writeAttribute("data-shadows", String.valueOf(fotorama.isShadows()), "data-shadows");

        // Without var, each rendered child is encoded once, and the content facet, if present,
        // follows it in its own div. Two rendered children and a facet give child, facet, child,
        // facet. Children that are not rendered produce no facet copy.
        if (var == null) {
            for (UIComponent child : fotorama.getChildren()) {
                if (child.isRendered()) {
                    child.encodeAll(context);
                    
                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-fotorama-panel-content", null);

                        content.encodeAll(context);

                        writer.endElement("div");
                    }
                }
            }
        }
        else {
            Map<String,Object> requestMap = context.getExternalContext().getRequestMap();
            // The value must be a Collection or null; any other type fails this cast with
            // ClassCastException. A null value renders no children at all.
            Collection<?> value = (Collection<?>) fotorama.getValue();
            
            if (value != null) {
                Iterator<?> it = value.iterator();

                while (it.hasNext()) {
                    // Each put replaces the previous element under the var key, so the children
                    // only see the current element. A three-image collection renders the children
                    // three times, and renders three content divs when the facet exists.
                    requestMap.put(var, it.next());

                    renderChildren(context, fotorama);
                    
                    if (content != null) {
                        writer.startElement("div", null);
                        writer.writeAttribute("class", "ui-fotorama-panel-content", null);

                        content.encodeAll(context);

                        writer.endElement("div");
                    }
                }
            }

            // Runs even when value is null, so the var name never stays bound in the request after
            // this gallery has rendered.
            requestMap.remove(var);
        }

        writer.endElement("div");
    }

    public void encodeScript(FacesContext context, UIComponent component) throws IOException {
        Fotorama fotorama = (Fotorama) component;
        String clientId = fotorama.getClientId(context);
        WidgetBuilder wb = getWidgetBuilder(context);

        // On a postback the widget starts on DOM ready. On the first request it waits for the
        // window load event.
        if(context.isPostback()) {
            wb.initWithDomReady("Fotorama", fotorama.resolveWidgetVar(), clientId, "fotorama");
        }
        else {
            wb.initWithWindowLoad("Fotorama", fotorama.resolveWidgetVar(), clientId, "fotorama");
        }

        wb.finish();
    }

}
