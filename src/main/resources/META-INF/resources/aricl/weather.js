/**
 * Weather: asks the weather service at PrimeFaces.settings.weatherService for the current weather of
 * location, or of woeid when only that is set, in unit (c or f), and shows the place, the
 * temperature with its unit and the conditions.
 */
PrimeFaces.widget.Weather = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var jq = this.jq, query = cfg.location ? {location: cfg.location} : {woeid: cfg.woeid};
        query.unit = cfg.unit;
        $.getJSON(PrimeFaces.settings.weatherService, query).done(function(weather) {
            jq.text(weather.location + ': ' + weather.temperature + '\u00b0' + weather.unit.toUpperCase() + ', ' + weather.conditions);
        }).fail(function() {
            jq.text('No weather for ' + (cfg.location || cfg.woeid));
        });
    }
});
