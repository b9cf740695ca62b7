/**
 * Vegas: backgroundSrc as the background of the component's div, with overlaySrc as the overlay
 * pattern over it, behind its children.
 */
PrimeFaces.widget.Vegas = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        this.jq.vegas({slides: [{src: cfg.backgroundSrc}], overlay: cfg.overlaySrc || false, timer: false});
    }
});
