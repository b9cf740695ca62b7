/*
 * Abstract base of the d3 charts, keeping url, width and height in the state helper, so literal or
 * expression values survive state saving and are evaluated on each read; subclasses add only a
 * type, a renderer and scripts.
 */
package com.cytaria.aricl;

/**
 * A d3 chart of the data at url, drawn at width x height pixels.
 */
public abstract class Chart extends AriclWidget {

    protected enum PropertyKeys {
        url, width, height
    }

    public String getUrl() {
        return (String) getStateHelper().eval(PropertyKeys.url);
    }

    public void setUrl(String url) {
        getStateHelper().put(PropertyKeys.url, url);
    }

    /**
     * Null when the tag sets no width; no default is applied here, and the same holds for height.
     */
    public Integer getWidth() {
        return (Integer) getStateHelper().eval(PropertyKeys.width);
    }

    public void setWidth(Integer width) {
        getStateHelper().put(PropertyKeys.width, width);
    }

    public Integer getHeight() {
        return (Integer) getStateHelper().eval(PropertyKeys.height);
    }

    public void setHeight(Integer height) {
        getStateHelper().put(PropertyKeys.height, height);
    }
}
