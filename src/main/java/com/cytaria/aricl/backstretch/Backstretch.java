/*
 * Registers the background slideshow under COMPONENT_TYPE and ties it to the renderer named by
 * DEFAULT_RENDERER, taking var, value and style attributes from Slideshow.
 */
package com.cytaria.aricl.backstretch;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Slideshow;

/**
 * Shows the images among its rendered children as a background slideshow.
 */
@FacesComponent(Backstretch.COMPONENT_TYPE)
@ResourceDependencies({
    // jQuery and primefaces.js are listed ahead of the plugin and the library's own
    // backstretch.js, which build on them.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "backstretch/jquery.backstretch.min.js"),
    @ResourceDependency(library = "aricl", name = "backstretch.js")
})
public class Backstretch extends Slideshow {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Backstretch";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.BackstretchRenderer";

    // Setting the renderer type in the constructor makes each new instance render through
    // DEFAULT_RENDERER without the tag naming one.
    public Backstretch() {
        setRendererType(DEFAULT_RENDERER);
    }
}
