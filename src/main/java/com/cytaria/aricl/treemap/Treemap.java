/*
 * Treemap chart of the hierarchical JSON at url; attributes come from Chart, and this class names
 * the renderer and the scripts.
 */
package com.cytaria.aricl.treemap;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A treemap of the hierarchical JSON at url.
 */
@FacesComponent(Treemap.COMPONENT_TYPE)
@ResourceDependencies({
    // treemap.js comes after d3 and chart.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "treemap.js")
})
public class Treemap extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Treemap";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.TreemapRenderer";

    // Each instance renders through the treemap renderer.
    public Treemap() {
        setRendererType(DEFAULT_RENDERER);
    }
}
