/*
 * Hover effect component: size and speed are kept in the state helper with defaults of 20 pixels
 * and 200 milliseconds, and the renderer named by DEFAULT_RENDERER passes its children to
 * hoverpulse.js.
 */
package com.cytaria.aricl.hoverpulse;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * Makes its content grow by size pixels, over speed milliseconds, while the pointer is on it.
 */
@FacesComponent(HoverPulse.COMPONENT_TYPE)
@ResourceDependencies({
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "hoverpulse.js")
})
public class HoverPulse extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.HoverPulse";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.HoverPulseRenderer";

    // Binds each instance to the hover-pulse renderer.
    public HoverPulse() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        size, speed
    }

    // Returns 20 when size is unset or evaluates to null, so a bare tag makes its content grow by
    // 20 pixels.
    public Integer getSize() {
        return (Integer) getStateHelper().eval(PropertyKeys.size, 20);
    }

    public void setSize(Integer size) {
        getStateHelper().put(PropertyKeys.size, size);
    }

    // Falls back to 200 in the same way, so the default growth of 20 pixels takes 200
    // milliseconds.
    public Integer getSpeed() {
        return (Integer) getStateHelper().eval(PropertyKeys.speed, 200);
    }

    public void setSpeed(Integer speed) {
        getStateHelper().put(PropertyKeys.speed, speed);
    }
}
