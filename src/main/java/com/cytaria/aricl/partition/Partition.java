/*
 * Partition chart of the hierarchical JSON at url; Chart supplies the attributes, and this class
 * supplies the component type, the renderer and the scripts.
 */
package com.cytaria.aricl.partition;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A partition layout of the hierarchical JSON at url.
 */
@FacesComponent(Partition.COMPONENT_TYPE)
@ResourceDependencies({
    // partition.js is listed after d3 and chart.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "partition.js")
})
public class Partition extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Partition";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.PartitionRenderer";

    // New instances render through the partition renderer.
    public Partition() {
        setRendererType(DEFAULT_RENDERER);
    }
}
