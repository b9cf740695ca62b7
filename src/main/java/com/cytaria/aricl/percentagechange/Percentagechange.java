/*
 * Percentage-change chart: Chart supplies url and size, and this class sets the renderer and
 * scripts. For the series 40 then 60 in BrowserTest, the second point reads 50%, that is (60 - 40)
 * / 40.
 */
package com.cytaria.aricl.percentagechange;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A chart of each point's change in percent against the first, from the series at url.
 */
@FacesComponent(Percentagechange.COMPONENT_TYPE)
@ResourceDependencies({
    // The chart's own script follows d3 and chart.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "percentagechange.js")
})
public class Percentagechange extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Percentagechange";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.PercentagechangeRenderer";

    // Fixes the renderer type for each instance.
    public Percentagechange() {
        setRendererType(DEFAULT_RENDERER);
    }
}
