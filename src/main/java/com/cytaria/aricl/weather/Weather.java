/*
 * Weather component naming a place by location or woeid, with unit defaulting to c, all kept in
 * the state helper for the renderer named by DEFAULT_RENDERER. In BrowserTest the widget's request
 * to the configured service carries location=Paris&unit=c when the tag sets only location.
 */
package com.cytaria.aricl.weather;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * The current weather of a place, named by location or by woeid, in unit c or f.
 */
@FacesComponent(Weather.COMPONENT_TYPE)
@ResourceDependencies({
    // Needs no plugin, only weather.js after jQuery and primefaces.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "weather.js")
})
public class Weather extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Weather";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.WeatherRenderer";

    // Every instance renders through the weather renderer.
    public Weather() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        location, woeid, unit
    }

    public String getLocation() {
        return (String) getStateHelper().eval(PropertyKeys.location);
    }

    public void setLocation(String location) {
        getStateHelper().put(PropertyKeys.location, location);
    }

    // The woeid is a String, so it is stored as written; null when unset.
    public String getWoeid() {
        return (String) getStateHelper().eval(PropertyKeys.woeid);
    }

    public void setWoeid(String woeid) {
        getStateHelper().put(PropertyKeys.woeid, woeid);
    }

    // Returns c when unit is unset, so a tag without unit still sends unit=c.
    public String getUnit() {
        return (String) getStateHelper().eval(PropertyKeys.unit, "c");
    }

    public void setUnit(String unit) {
        getStateHelper().put(PropertyKeys.unit, unit);
    }
}
