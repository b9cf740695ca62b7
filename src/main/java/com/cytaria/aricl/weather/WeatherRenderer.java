/*
 * Renders a Weather component as an empty div with the component's client id, followed by a script
 * that initializes a client-side Weather widget on that id. encodeEnd checks the context, then
 * calls encodeMarkup before encodeScript; the widget options are location and woeid, each only
 * when set, plus the unit.
 */
package com.cytaria.aricl.weather;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;

import org.primefaces.renderkit.CoreRenderer;
import org.primefaces.util.WidgetBuilder;

@FacesRenderer(componentFamily = "com.cytaria.aricl", rendererType = "com.cytaria.aricl.WeatherRenderer")
public class WeatherRenderer extends CoreRenderer {

	private static final Logger LOG = Logger.getLogger(WeatherRenderer.class.getName());

    @Override
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    	// A null context is logged at SEVERE and turned into a NullPointerException before
    	// anything is written.
    	if (context == null) {
    		LOG.log(Level.SEVERE, "No context defined!");
    		throw new NullPointerException();
    	}
        Weather weather = (Weather) component;
        encodeMarkup(context, weather);
        encodeScript(context, weather);
    }
    
    protected void encodeMarkup(FacesContext context, Weather weather) throws IOException {
    	ResponseWriter writer = context.getResponseWriter();

    	writer.startElement("div", weather);
    	writer.writeAttribute("id", weather.getClientId(), null);
    	writer.endElement("div");
    }
    
    protected void encodeScript(FacesContext context, Weather weather) throws IOException {
        String clientId = weather.getClientId();
        String widgetVar = weather.resolveWidgetVar();
        
        WidgetBuilder wb = getWidgetBuilder(context);
        wb.init("Weather", widgetVar, clientId);
        
        // Location and woeid are independent: either, both or neither may be sent, while unit is
        // always passed.
        if (weather.getLocation() != null) {
        	wb.attr("location", weather.getLocation());
        }
        if (weather.getWoeid() != null) {
        	wb.attr("woeid", weather.getWoeid());
        }
        wb.attr("unit", weather.getUnit());
        
        wb.finish();
    }
}
