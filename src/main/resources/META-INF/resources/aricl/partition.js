/**
 * Partition: the hierarchical JSON ({name, children}, leaves with a size) as an icicle, each level a
 * column whose cells are as tall as their share of the sizes.
 */
PrimeFaces.widget.Partition = PrimeFaces.widget.AriclChart.extend({

    draw: function(data, svg, width, height) {
        var root = d3.hierarchy(data).sum(d => d.size), color = d3.scaleOrdinal(d3.schemeTableau10);
        d3.partition().size([height, width])(root);
        var cell = svg.selectAll('g').data(root.descendants()).join('g').attr('transform', d => 'translate(' + d.y0 + ',' + d.x0 + ')');
        cell.append('rect').attr('width', d => d.y1 - d.y0 - 1).attr('height', d => d.x1 - d.x0 - 1)
            .attr('fill', d => color((d.children ? d : d.parent).data.name));
        cell.append('text').attr('x', 4).attr('y', 13).text(d => d.data.name);
    }
});
