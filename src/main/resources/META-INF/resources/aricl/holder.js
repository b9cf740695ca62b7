/**
 * Holder: shows the image at url in the component's div; when url is a holder.js/WxH address (the
 * page's own, or the renderer's fallback), holder.js draws that placeholder instead.
 */
PrimeFaces.widget.Holder = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var img = $('<img/>').appendTo(this.jq);
        if (cfg.url.indexOf('holder.js/') === 0) {
            Holder.run({images: img.attr('data-src', cfg.url)[0]});
        } else {
            img.attr('src', cfg.url);
        }
    }
});
