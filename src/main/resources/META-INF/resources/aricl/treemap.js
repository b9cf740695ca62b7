/**
 * Treemap: the hierarchical JSON ({name, children}, leaves with a size) as nested rectangles whose
 * areas are the sizes, coloured by parent.
 */
PrimeFaces.widget.Treemap = PrimeFaces.widget.AriclChart.extend({

    draw: function(data, svg, width, height) {
        var root = d3.hierarchy(data).sum(d => d.size), color = d3.scaleOrdinal(d3.schemeTableau10);
        d3.treemap().size([width, height]).padding(1)(root);
        var leaf = svg.selectAll('g').data(root.leaves()).join('g').attr('transform', d => 'translate(' + d.x0 + ',' + d.y0 + ')');
        leaf.append('rect').attr('width', d => d.x1 - d.x0).attr('height', d => d.y1 - d.y0).attr('fill', d => color(d.parent.data.name));
        leaf.append('text').attr('x', 3).attr('y', 13).text(d => d.data.name);
    }
});
