/**
 * Identicon: hashes text followed by salt with jsSHA (hashVariant, default SHA-256; rounds; outputType,
 * default HEX) and shows the identicon that identicon.js draws for the hash, size pixels wide, in
 * the component's img.
 */
PrimeFaces.widget.Identicon = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var sha = new jsSHA(cfg.hashVariant || 'SHA-256', 'TEXT', {numRounds: cfg.rounds || 1});
        sha.update(cfg.text + (cfg.salt || ''));
        var png = new Identicon(sha.getHash(cfg.outputType || 'HEX'), cfg.size || 64).toString();
        this.jq.attr('src', 'data:image/png;base64,' + png);
    }
});
