/*
 * Countdown clock component: the hours attribute and optional inline style and class are held in
 * the state helper and read by the renderer named by DEFAULT_RENDERER, whose script starts the
 * client widget.
 */
package com.cytaria.aricl.countdown;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * A clock that counts down the given hours to zero.
 */
@FacesComponent(Countdown.COMPONENT_TYPE)
@ResourceDependencies({
    // Only jQuery, primefaces.js and countdown.js are needed; no third-party plugin is loaded.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "countdown.js")
})
public class Countdown extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Countdown";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.CountdownRenderer";

    // Fixes the renderer so each instance is drawn by the countdown renderer.
    public Countdown() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        hours, style, styleClass
    }

    // Null when hours is unset, since no default is given to eval; as BrowserTest checks, hours=2
    // reads 1:59:5x a few seconds after load.
    public Integer getHours() {
        return (Integer) getStateHelper().eval(PropertyKeys.hours);
    }

    public void setHours(Integer hours) {
        getStateHelper().put(PropertyKeys.hours, hours);
    }

    public String getStyle() {
        return (String) getStateHelper().eval(PropertyKeys.style);
    }

    public void setStyle(String style) {
        getStateHelper().put(PropertyKeys.style, style);
    }

    public String getStyleClass() {
        return (String) getStateHelper().eval(PropertyKeys.styleClass);
    }

    public void setStyleClass(String styleClass) {
        getStateHelper().put(PropertyKeys.styleClass, styleClass);
    }
}
