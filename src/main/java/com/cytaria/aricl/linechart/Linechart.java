/*
 * Line chart of the dated series at url: width, height and url come from Chart, and this class
 * adds only a type, a renderer and a script list.
 */
package com.cytaria.aricl.linechart;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A line chart of the series of dated values at url.
 */
@FacesComponent(Linechart.COMPONENT_TYPE)
@ResourceDependencies({
    // linechart.js follows d3 and chart.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "linechart.js")
})
public class Linechart extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Linechart";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.LinechartRenderer";

    // Binds each instance to the line chart renderer.
    public Linechart() {
        setRendererType(DEFAULT_RENDERER);
    }
}
