/**
 * Supersized: the images among the component's children become a full-screen slideshow behind the
 * page. A page has one such slideshow, so the images of all its Supersized components join in it.
 */
PrimeFaces.widget.Supersized = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var slides = PrimeFaces.widget.Supersized.slides;
        if (!slides) {
            slides = PrimeFaces.widget.Supersized.slides = [];
            setTimeout(function() {
                $('<div/>').appendTo(document.body).supersized({slides: slides});
            }, 0);
        }
        this.jq.find('img').hide().each(function() {
            slides.push({image: this.src});
        });
    }
});
