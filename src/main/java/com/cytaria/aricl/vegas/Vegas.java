/*
 * Background component whose backgroundSrc and overlaySrc are kept in the state helper, with the
 * vegas plugin's CSS and script loaded before vegas.js. BrowserTest shows a vegas-overlay element
 * once both sources are set.
 */
package com.cytaria.aricl.vegas;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * Sets an image as the background of its children, with an overlay pattern over it.
 */
@FacesComponent(Vegas.COMPONENT_TYPE)
@ResourceDependencies({
    // The plugin stylesheet and script are listed after jQuery and primefaces.js and before
    // vegas.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "vegas/vegas.min.css"),
    @ResourceDependency(library = "aricl", name = "vegas/jquery.vegas.min.js"),
    @ResourceDependency(library = "aricl", name = "vegas.js")
})
public class Vegas extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Vegas";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.VegasRenderer";

    // Binds each instance to the vegas renderer.
    public Vegas() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        backgroundSrc, overlaySrc
    }

    // Both sources are Strings with no default, null when unset.
    public String getBackgroundSrc() {
        return (String) getStateHelper().eval(PropertyKeys.backgroundSrc);
    }

    public void setBackgroundSrc(String backgroundSrc) {
        getStateHelper().put(PropertyKeys.backgroundSrc, backgroundSrc);
    }

    public String getOverlaySrc() {
        return (String) getStateHelper().eval(PropertyKeys.overlaySrc);
    }

    public void setOverlaySrc(String overlaySrc) {
        getStateHelper().put(PropertyKeys.overlaySrc, overlaySrc);
    }
}
