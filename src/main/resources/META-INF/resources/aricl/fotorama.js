/**
 * Fotorama: a gallery of the images among the component's children, with the options that the
 * renderer wrote as data- attributes of its div.
 */
PrimeFaces.widget.Fotorama = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        this.jq.fotorama();
    }
});
