/*
 * Word-cloud chart: url and size come from Chart, and color, font, padding and rotate are added in
 * the state helper. The cloud layout script is loaded after d3 and chart.js. In BrowserTest,
 * font=Georgia appears as the font-family of each word's text element.
 */
package com.cytaria.aricl.wordcloud;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Chart;

/**
 * A cloud of the weighted words at url.
 */
@FacesComponent(WordCloud.COMPONENT_TYPE)
@ResourceDependencies({
    // d3.layout.cloud.js must follow d3 and chart.js and precede wordcloud.js, as listed.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.min.js"),
    @ResourceDependency(library = "aricl", name = "chart.js"),
    @ResourceDependency(library = "aricl", name = "d3/d3.layout.cloud.js"),
    @ResourceDependency(library = "aricl", name = "wordcloud.js")
})
public class WordCloud extends Chart {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.WordCloud";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.WordCloudRenderer";

    // Binds each instance to the word-cloud renderer.
    public WordCloud() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        color, font, padding, rotate
    }

    // Color and font are Strings with no default, null when unset.
    public String getColor() {
        return (String) getStateHelper().eval(PropertyKeys.color);
    }

    public void setColor(String color) {
        getStateHelper().put(PropertyKeys.color, color);
    }

    public String getFont() {
        return (String) getStateHelper().eval(PropertyKeys.font);
    }

    public void setFont(String font) {
        getStateHelper().put(PropertyKeys.font, font);
    }

    // Padding and rotate are Integers; unset reads as null, not zero.
    public Integer getPadding() {
        return (Integer) getStateHelper().eval(PropertyKeys.padding);
    }

    public void setPadding(Integer padding) {
        getStateHelper().put(PropertyKeys.padding, padding);
    }

    public Integer getRotate() {
        return (Integer) getStateHelper().eval(PropertyKeys.rotate);
    }

    public void setRotate(Integer rotate) {
        getStateHelper().put(PropertyKeys.rotate, rotate);
    }
}
