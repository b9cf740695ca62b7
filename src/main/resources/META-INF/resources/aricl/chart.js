/**
 * The base of the d3 charts: loads the JSON at url and hands it to the chart's draw function with an
 * svg of width x height pixels (600 x 400 when unset) in the component's div.
 */
PrimeFaces.widget.AriclChart = PrimeFaces.widget.BaseWidget.extend({

    init: function(cfg) {
        this._super(cfg);
        var chart = this, width = cfg.width || 600, height = cfg.height || 400,
            svg = d3.select(this.jq[0]).append('svg').attr('width', width).attr('height', height)
                .style('font', '11px sans-serif').style('fill', 'currentColor');
        d3.json(cfg.url).then(function(data) {
            chart.draw(data, svg, width, height);
        });
    },

    /** Draws points of {date, value} as a line over a time axis, with unit after each value. */
    plot: function(points, svg, width, height, unit) {
        var x = d3.scaleUtc(d3.extent(points, d => d.date), [50, width - 10]),
            y = d3.scaleLinear(d3.extent(points, d => d.value), [height - 25, 10]).nice();
        svg.append('g').attr('transform', 'translate(0,' + (height - 25) + ')').call(d3.axisBottom(x).ticks(width / 80));
        svg.append('g').attr('transform', 'translate(50,0)').call(d3.axisLeft(y).tickFormat(v => v + unit));
        svg.append('path').datum(points).attr('fill', 'none').attr('stroke', 'steelblue').attr('stroke-width', 2)
            .attr('d', d3.line(d => x(d.date), d => y(d.value)));
    }
});
