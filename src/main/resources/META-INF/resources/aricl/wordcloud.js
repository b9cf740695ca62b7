/**
 * WordCloud: the words ([{text, weight}]) as a cloud, each as large as its weight, in color and font,
 * with padding and rotate handed to d3-cloud when they are set.
 */
PrimeFaces.widget.WordCloud = PrimeFaces.widget.AriclChart.extend({

    draw: function(words, svg, width, height) {
        var cfg = this.cfg, font = cfg.font || 'sans-serif', size = d3.scaleLinear(d3.extent(words, w => w.weight), [12, 60]),
            g = svg.append('g').attr('transform', 'translate(' + width / 2 + ',' + height / 2 + ')'),
            layout = d3.layout.cloud().size([width, height]).font(font).fontSize(w => w.size)
                .words(words.map(w => ({text: w.text, size: size(w.weight)})));
        if (cfg.padding != null) {
            layout.padding(cfg.padding);
        }
        if (cfg.rotate != null) {
            layout.rotate(cfg.rotate);
        }
        layout.on('end', function(placed) {
            g.selectAll('text').data(placed).join('text').attr('text-anchor', 'middle')
                .style('font-family', font).style('font-size', w => w.size + 'px').style('fill', cfg.color || 'steelblue')
                .attr('transform', w => 'translate(' + w.x + ',' + w.y + ')rotate(' + w.rotate + ')').text(w => w.text);
        }).start();
    }
});
