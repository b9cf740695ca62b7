/**
 * HoverPulse: each element of the component's content grows by size pixels over speed
 * milliseconds while the pointer is on it, and returns to its size when the pointer leaves.
 */
PrimeFaces.widget.HoverPulse = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        this.jq.children().each(function() {
            var el = $(this), width, height;
            el.css('position', 'relative').hover(function() {
                width = width || el.width();
                height = height || el.height();
                el.stop().animate({width: width + cfg.size, height: height + cfg.size,
                    left: -cfg.size / 2, top: -cfg.size / 2}, cfg.speed);
            }, function() {
                el.stop().animate({width: width, height: height, left: 0, top: 0}, cfg.speed);
            });
        });
    }
});
