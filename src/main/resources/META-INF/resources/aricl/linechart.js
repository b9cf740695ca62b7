/**
 * Linechart: the series ([{date, value}]) as a line over time.
 */
PrimeFaces.widget.Linechart = PrimeFaces.widget.AriclChart.extend({

    draw: function(data, svg, width, height) {
        this.plot(data.map(d => ({date: new Date(d.date), value: d.value})), svg, width, height, '');
    }
});
