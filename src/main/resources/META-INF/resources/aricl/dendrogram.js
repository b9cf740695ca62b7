/**
 * Dendrogram: the hierarchical JSON ({name, children}) as a tree with its leaves in one column.
 */
PrimeFaces.widget.Dendrogram = PrimeFaces.widget.AriclChart.extend({

    draw: function(data, svg, width, height) {
        var root = d3.hierarchy(data), g = svg.append('g').attr('transform', 'translate(50,10)');
        d3.cluster().size([height - 20, width - 150])(root);
        g.selectAll('path').data(root.links()).join('path').attr('fill', 'none').attr('stroke', '#999')
            .attr('d', d3.linkHorizontal().x(d => d.y).y(d => d.x));
        var node = g.selectAll('g').data(root.descendants()).join('g').attr('transform', d => 'translate(' + d.y + ',' + d.x + ')');
        node.append('circle').attr('r', 4).attr('fill', 'steelblue');
        node.append('text').attr('dy', 4).attr('x', d => d.children ? -8 : 8)
            .attr('text-anchor', d => d.children ? 'end' : 'start').text(d => d.data.name);
    }
});
