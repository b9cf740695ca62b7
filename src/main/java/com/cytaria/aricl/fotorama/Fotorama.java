/*
 * Gallery component whose many options, one per PropertyKeys constant, are stored in the state
 * helper and read back through typed getters for the renderer named by DEFAULT_RENDERER. Sizes,
 * positions and modes are kept as Strings, pixel counts and durations as Integers that are null
 * when unset, and switches as booleans with a fixed default. The children, var and value
 * attributes come from Slideshow, which decides which images appear.
 */
package com.cytaria.aricl.fotorama;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;

import com.cytaria.aricl.Slideshow;

/**
 * A gallery of the images among its rendered children; each option is written as a data- attribute.
 */
@FacesComponent(Fotorama.COMPONENT_TYPE)
@ResourceDependencies({
    // The gallery's stylesheet is listed with its script, both before the library's own
    // fotorama.js, and all after jQuery and primefaces.js.
    @ResourceDependency(library = "primefaces", name = "jquery/jquery.js"),
    @ResourceDependency(library = "primefaces", name = "primefaces.js"),
    @ResourceDependency(library = "aricl", name = "fotorama/fotorama.css"),
    @ResourceDependency(library = "aricl", name = "fotorama/fotorama.js"),
    @ResourceDependency(library = "aricl", name = "fotorama.js")
})
public class Fotorama extends Slideshow {

    public static final String COMPONENT_TYPE = "com.cytaria.aricl.Fotorama";
    public static final String DEFAULT_RENDERER = "com.cytaria.aricl.FotoramaRenderer";

    // Binds every instance to the gallery renderer.
    public Fotorama() {
        setRendererType(DEFAULT_RENDERER);
    }

    // Each constant is the state-helper key of one option; renaming a constant changes the key its
    // getter and setter share, so the two must move together.
    protected enum PropertyKeys {
        width, minwidth, maxwidth, height, minheight, maxheight, ratio, nav, navposition, navwidth, thumbwidth, thumbheight, thumbmargin, thumbborderwidth, allowfullscreen, fit, thumbfit, transition, clicktransition, transitionduration, captions, hash, startindex, loop, autoplay, stopautoplayontouch, keyboard, arrows, click, swipe, trackpad, shuffle, direction, spinner, shadows
    }

    // Held as a String rather than a number, so a value with a unit or a percentage is kept as
    // given; null when unset.
    public String getWidth() {
        return (String) getStateHelper().eval(PropertyKeys.width);
    }

    public void setWidth(String width) {
        getStateHelper().put(PropertyKeys.width, width);
    }

    // Minimum and maximum width, like width, are Strings that stay null when unset.
    public String getMinwidth() {
        return (String) getStateHelper().eval(PropertyKeys.minwidth);
    }

    public void setMinwidth(String minwidth) {
        getStateHelper().put(PropertyKeys.minwidth, minwidth);
    }

    public String getMaxwidth() {
        return (String) getStateHelper().eval(PropertyKeys.maxwidth);
    }

    public void setMaxwidth(String maxwidth) {
        getStateHelper().put(PropertyKeys.maxwidth, maxwidth);
    }

    // Height and its minimum and maximum bounds follow the same String rule as the widths.
    public String getHeight() {
        return (String) getStateHelper().eval(PropertyKeys.height);
    }

    public void setHeight(String height) {
        getStateHelper().put(PropertyKeys.height, height);
    }

    public String getMinheight() {
        return (String) getStateHelper().eval(PropertyKeys.minheight);
    }

    public void setMinheight(String minheight) {
        getStateHelper().put(PropertyKeys.minheight, minheight);
    }

    public String getMaxheight() {
        return (String) getStateHelper().eval(PropertyKeys.maxheight);
    }

    public void setMaxheight(String maxheight) {
        getStateHelper().put(PropertyKeys.maxheight, maxheight);
    }

    // Ratio is kept as text, so both a plain number and a width/height form are stored unchanged.
    public String getRatio() {
        return (String) getStateHelper().eval(PropertyKeys.ratio);
    }

    public void setRatio(String ratio) {
        getStateHelper().put(PropertyKeys.ratio, ratio);
    }

    // The navigation style is free text; no value is checked here.
    public String getNav() {
        return (String) getStateHelper().eval(PropertyKeys.nav);
    }

    public void setNav(String nav) {
        getStateHelper().put(PropertyKeys.nav, nav);
    }

    // Navigation position and width are stored as Strings with no default.
    public String getNavposition() {
        return (String) getStateHelper().eval(PropertyKeys.navposition);
    }

    public void setNavposition(String navposition) {
        getStateHelper().put(PropertyKeys.navposition, navposition);
    }

    public String getNavwidth() {
        return (String) getStateHelper().eval(PropertyKeys.navwidth);
    }

    public void setNavwidth(String navwidth) {
        getStateHelper().put(PropertyKeys.navwidth, navwidth);
    }

    // Thumbnail sizes are Integers and, unlike the boolean options, have no default: null when
    // unset.
    public Integer getThumbwidth() {
        return (Integer) getStateHelper().eval(PropertyKeys.thumbwidth);
    }

    public void setThumbwidth(Integer thumbwidth) {
        getStateHelper().put(PropertyKeys.thumbwidth, thumbwidth);
    }

    public Integer getThumbheight() {
        return (Integer) getStateHelper().eval(PropertyKeys.thumbheight);
    }

    public void setThumbheight(Integer thumbheight) {
        getStateHelper().put(PropertyKeys.thumbheight, thumbheight);
    }

    // Margin and border width of the thumbnails are Integers too, null when the tag sets none.
    public Integer getThumbmargin() {
        return (Integer) getStateHelper().eval(PropertyKeys.thumbmargin);
    }

    public void setThumbmargin(Integer thumbmargin) {
        getStateHelper().put(PropertyKeys.thumbmargin, thumbmargin);
    }

    public Integer getThumbborderwidth() {
        return (Integer) getStateHelper().eval(PropertyKeys.thumbborderwidth);
    }

    public void setThumbborderwidth(Integer thumbborderwidth) {
        getStateHelper().put(PropertyKeys.thumbborderwidth, thumbborderwidth);
    }

    // Defaults to false; a boolean getter always yields a value, so callers cannot tell an unset
    // attribute from one set to the default.
    public boolean isAllowfullscreen() {
        return (Boolean) getStateHelper().eval(PropertyKeys.allowfullscreen, false);
    }

    public void setAllowfullscreen(boolean allowfullscreen) {
        getStateHelper().put(PropertyKeys.allowfullscreen, allowfullscreen);
    }

    // Fit and thumbfit are unchecked Strings, null when unset.
    public String getFit() {
        return (String) getStateHelper().eval(PropertyKeys.fit);
    }

    public void setFit(String fit) {
        getStateHelper().put(PropertyKeys.fit, fit);
    }

    public String getThumbfit() {
        return (String) getStateHelper().eval(PropertyKeys.thumbfit);
    }

    public void setThumbfit(String thumbfit) {
        getStateHelper().put(PropertyKeys.thumbfit, thumbfit);
    }

    // Both the transition and the click transition are kept as plain text.
    public String getTransition() {
        return (String) getStateHelper().eval(PropertyKeys.transition);
    }

    public void setTransition(String transition) {
        getStateHelper().put(PropertyKeys.transition, transition);
    }

    public String getClicktransition() {
        return (String) getStateHelper().eval(PropertyKeys.clicktransition);
    }

    public void setClicktransition(String clicktransition) {
        getStateHelper().put(PropertyKeys.clicktransition, clicktransition);
    }

    // An Integer, so an unset duration reads as null rather than zero.
    public Integer getTransitionduration() {
        return (Integer) getStateHelper().eval(PropertyKeys.transitionduration);
    }

    public void setTransitionduration(Integer transitionduration) {
        getStateHelper().put(PropertyKeys.transitionduration, transitionduration);
    }

    // Captions default to true, so they are on unless a tag turns them off.
    public boolean isCaptions() {
        return (Boolean) getStateHelper().eval(PropertyKeys.captions, true);
    }

    public void setCaptions(boolean captions) {
        getStateHelper().put(PropertyKeys.captions, captions);
    }

    // Defaults to false.
    public boolean isHash() {
        return (Boolean) getStateHelper().eval(PropertyKeys.hash, false);
    }

    public void setHash(boolean hash) {
        getStateHelper().put(PropertyKeys.hash, hash);
    }

    // Start index is a String rather than an Integer, so non-numeric text is stored as given.
    public String getStartindex() {
        return (String) getStateHelper().eval(PropertyKeys.startindex);
    }

    public void setStartindex(String startindex) {
        getStateHelper().put(PropertyKeys.startindex, startindex);
    }

    // Looping is off unless set.
    public boolean isLoop() {
        return (Boolean) getStateHelper().eval(PropertyKeys.loop, false);
    }

    public void setLoop(boolean loop) {
        getStateHelper().put(PropertyKeys.loop, loop);
    }

    // Unlike the boolean switches, autoplay is held as text with no default.
    public String getAutoplay() {
        return (String) getStateHelper().eval(PropertyKeys.autoplay);
    }

    public void setAutoplay(String autoplay) {
        getStateHelper().put(PropertyKeys.autoplay, autoplay);
    }

    // Defaults to true.
    public boolean isStopautoplayontouch() {
        return (Boolean) getStateHelper().eval(PropertyKeys.stopautoplayontouch, true);
    }

    public void setStopautoplayontouch(boolean stopautoplayontouch) {
        getStateHelper().put(PropertyKeys.stopautoplayontouch, stopautoplayontouch);
    }

    // Keyboard and arrows are Strings, null when unset.
    public String getKeyboard() {
        return (String) getStateHelper().eval(PropertyKeys.keyboard);
    }

    public void setKeyboard(String keyboard) {
        getStateHelper().put(PropertyKeys.keyboard, keyboard);
    }

    public String getArrows() {
        return (String) getStateHelper().eval(PropertyKeys.arrows);
    }

    public void setArrows(String arrows) {
        getStateHelper().put(PropertyKeys.arrows, arrows);
    }

    // Click and swipe both default to true.
    public boolean isClick() {
        return (Boolean) getStateHelper().eval(PropertyKeys.click, true);
    }

    public void setClick(boolean click) {
        getStateHelper().put(PropertyKeys.click, click);
    }

    public boolean isSwipe() {
        return (Boolean) getStateHelper().eval(PropertyKeys.swipe, true);
    }

    public void setSwipe(boolean swipe) {
        getStateHelper().put(PropertyKeys.swipe, swipe);
    }

    // Trackpad and shuffle default to false.
    public boolean isTrackpad() {
        return (Boolean) getStateHelper().eval(PropertyKeys.trackpad, false);
    }

    public void setTrackpad(boolean trackpad) {
        getStateHelper().put(PropertyKeys.trackpad, trackpad);
    }

    public boolean isShuffle() {
        return (Boolean) getStateHelper().eval(PropertyKeys.shuffle, false);
    }

    public void setShuffle(boolean shuffle) {
        getStateHelper().put(PropertyKeys.shuffle, shuffle);
    }

    // Direction and spinner are free text, null when unset.
    public String getDirection() {
        return (String) getStateHelper().eval(PropertyKeys.direction);
    }

    public void setDirection(String direction) {
        getStateHelper().put(PropertyKeys.direction, direction);
    }

    public String getSpinner() {
        return (String) getStateHelper().eval(PropertyKeys.spinner);
    }

    public void setSpinner(String spinner) {
        getStateHelper().put(PropertyKeys.spinner, spinner);
    }

    // Shadows default to true, the last of the switches that start on.
    public boolean isShadows() {
        return (Boolean) getStateHelper().eval(PropertyKeys.shadows, true);
    }

    public void setShadows(boolean shadows) {
        getStateHelper().put(PropertyKeys.shadows, shadows);
    }
}
