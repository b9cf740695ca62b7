/*
 * Identicon component: text and its hashing settings (salt, rounds, hashVariant), the image size
 * and the output type are kept in the state helper for the renderer named by DEFAULT_RENDERER. The
 * client draws the image with sha.js, pnglib.js and identicon.js, and BrowserTest expects an img
 * whose src is a base64 PNG. No attribute has a default here, so each getter returns null until
 * set.
 */
package com.cytaria.aricl.identicon;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.AriclWidget;

/**
 * An image of the identicon drawn for the hash of text.
 */
@FacesComponent(Identicon.COMPONENT_TYPE)
@ResourceDependencies({
    // The hashing and PNG scripts are listed before identicon/identicon.js and the library's
    // identicon.js, which come last.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "identicon/sha.js"),
    @ResourceDependency(library = "aricl", name = "identicon/pnglib.js"),
    @ResourceDependency(library = "aricl", name = "identicon/identicon.js"),
    @ResourceDependency(library = "aricl", name = "identicon.js")
})
public class Identicon extends AriclWidget {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Identicon";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.IdenticonRenderer";

    // Every instance renders through the identicon renderer.
    public Identicon() {
        setRendererType(DEFAULT_RENDERER);
    }

    protected enum PropertyKeys {
        text, salt, rounds, size, outputType, hashVariant, style, styleClass
    }

    // The text whose hash decides the image; null when unset.
    public String getText() {
        return (String) getStateHelper().eval(PropertyKeys.text);
    }

    public void setText(String text) {
        getStateHelper().put(PropertyKeys.text, text);
    }

    // Salt is stored as given.
    public String getSalt() {
        return (String) getStateHelper().eval(PropertyKeys.salt);
    }

    public void setSalt(String salt) {
        getStateHelper().put(PropertyKeys.salt, salt);
    }

    // Rounds and size are Integers with no fallback, so unset reads as null, not zero.
    public Integer getRounds() {
        return (Integer) getStateHelper().eval(PropertyKeys.rounds);
    }

    public void setRounds(Integer rounds) {
        getStateHelper().put(PropertyKeys.rounds, rounds);
    }

    public Integer getSize() {
        return (Integer) getStateHelper().eval(PropertyKeys.size);
    }

    public void setSize(Integer size) {
        getStateHelper().put(PropertyKeys.size, size);
    }

    // Output type and hash variant are unchecked Strings.
    public String getOutputType() {
        return (String) getStateHelper().eval(PropertyKeys.outputType);
    }

    public void setOutputType(String outputType) {
        getStateHelper().put(PropertyKeys.outputType, outputType);
    }

    public String getHashVariant() {
        return (String) getStateHelper().eval(PropertyKeys.hashVariant);
    }

    public void setHashVariant(String hashVariant) {
        getStateHelper().put(PropertyKeys.hashVariant, hashVariant);
    }

    // Inline style and class for the rendered element.
    public String getStyle() {
        return (String) getStateHelper().eval(PropertyKeys.style);
    }

    public void setStyle(String style) {
        getStateHelper().put(PropertyKeys.style, style);
    }

    public String getStyleClass() {
        return (String) getStateHelper().eval(PropertyKeys.styleClass);
    }

    public void setStyleClass(String styleClass) {
        getStateHelper().put(PropertyKeys.styleClass, styleClass);
    }
}
