/**
 * Backstretch: the images among the component's children become a background slideshow of its div.
 */
PrimeFaces.widget.Backstretch = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var images = this.jq.find('img').hide().map(function() {
            return this.src;
        }).get();
        this.jq.backstretch(images, {duration: 3000, fade: 750});
    }
});
