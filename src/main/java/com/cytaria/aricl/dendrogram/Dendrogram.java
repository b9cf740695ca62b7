/*
 * Dendrogram chart: all attributes come from Chart, and this class supplies only its component
 * type, its renderer and the scripts it loads, d3 and the shared chart.js ahead of dendrogram.js.
 */
package com.cytaria.aricl.dendrogram;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A dendrogram of the hierarchical JSON at url.
 */
@FacesComponent(Dendrogram.COMPONENT_TYPE)
@ResourceDependencies({
    // d3 and chart.js precede dendrogram.js in the list, which draws with them.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "dendrogram.js")
})
public class Dendrogram extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Dendrogram";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.DendrogramRenderer";

    // Each instance renders through DEFAULT_RENDERER unless a renderer type is set afterwards.
    public Dendrogram() {
        setRendererType(DEFAULT_RENDERER);
    }
}
