/**
 * Percentagechange: the series ([{date, value}]) as each point's change in percent against the
 * first point.
 */
PrimeFaces.widget.Percentagechange = PrimeFaces.widget.AriclChart.extend({

    draw: function(data, svg, width, height) {
        var first = data[0].value;
        this.plot(data.map(d => ({date: new Date(d.date), value: (d.value - first) / first * 100})), svg, width, height, '%');
    }
});
