/*
 * Full-screen slideshow of its child images, driven by the supersized plugin; var, value and style
 * come from Slideshow.
 */
package com.cytaria.aricl.supersized;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Slideshow;

/**
 * Shows the images among its rendered children as a full-screen slideshow.
 */
@FacesComponent(Supersized.COMPONENT_TYPE)
@ResourceDependencies({
    // The plugin's CSS and script are listed before supersized.js, after jQuery and primefaces.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "supersized/css/supersized.css"),
    @ResourceDependency(library = "aricl", name = "supersized/js/jquery.supersized.js"),
    @ResourceDependency(library = "aricl", name = "supersized.js")
})
public class Supersized extends Slideshow {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Supersized";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.SupersizedRenderer";

    // Binds each instance to the supersized renderer, which BrowserTest shows writing a list whose
    // first item has class slide-0.
    public Supersized() {
        setRendererType(DEFAULT_RENDERER);
    }
}
