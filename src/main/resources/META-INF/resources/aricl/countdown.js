/**
 * Countdown: counts down from hours hours to zero in the component's div, as h:mm:ss each second.
 */
PrimeFaces.widget.Countdown = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var jq = this.jq, end = Date.now() + (cfg.hours || 0) * 3600000, timer;
        function pad(n) {
            return (n < 10 ? ':0' : ':') + n;
        }
        function tick() {
            var left = Math.max(0, Math.round((end - Date.now()) / 1000));
            jq.text(Math.floor(left / 3600) + pad(Math.floor(left / 60) % 60) + pad(left % 60));
            if (left === 0) {
                clearInterval(timer);
            }
        }
        timer = setInterval(tick, 1000);
        tick();
    }
});
