/*
 * Image component that shows the image at url, with holder.min.js and the library's holder.js on
 * the page; the url is the only attribute, kept in the state helper.
 */
package com.cytaria.aricl.holder;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * Shows the image at url, or a placeholder image when the server does not find it.
 */
@FacesComponent(Holder.COMPONENT_TYPE)
@ResourceDependencies({
    // The placeholder plugin is listed before holder.js, which follows it.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "holder/holder.min.js"),
    @ResourceDependency(library = "aricl", name = "holder.js")
})
public class Holder extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Holder";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.HolderRenderer";

    // Instances always start with the holder renderer as their renderer type.
    public Holder() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        url
    }

    // Null when no url is given; no default is applied.
    public String getUrl() {
        return (String) getStateHelper().eval(PropertyKeys.url);
    }

    public void setUrl(String url) {
        getStateHelper().put(PropertyKeys.url, url);
    }
}
