// Copies the third-party scripts, styles and images that the widgets use from node_modules into
// the jar's resource library (the folder given as the first argument). A stylesheet's url(...)
// becomes a #{resource[...]} expression, which the JSF runtime resolves when it serves the file.
const fs = require('fs');
const path = require('path');

const out = process.argv[2];
const files = {
    'd3/dist/d3.min.js': 'd3/d3.min.js',
    'd3-cloud/build/d3.layout.cloud.js': 'd3/d3.layout.cloud.js',
    'jquery-backstretch/jquery.backstretch.min.js': 'backstretch/jquery.backstretch.min.js',
    'fotorama/fotorama.js': 'fotorama/fotorama.js',
    'fotorama/fotorama.css': 'fotorama/fotorama.css',
    'fotorama/fotorama.png': 'fotorama/fotorama.png',
    'fotorama/fotorama@2x.png': 'fotorama/fotorama@2x.png',
    'supersized/js/jquery.supersized.4.0.0.js': 'supersized/js/jquery.supersized.js',
    'supersized/css/supersized.css': 'supersized/css/supersized.css',
    'supersized/img/progress.gif': 'supersized/img/progress.gif',
    'vegas/dist/jquery.vegas.min.js': 'vegas/jquery.vegas.min.js',
    'vegas/dist/vegas.min.css': 'vegas/vegas.min.css',
    'holderjs/holder.min.js': 'holder/holder.min.js',
    'identicon.js/pnglib.js': 'identicon/pnglib.js',
    'identicon.js/identicon.js': 'identicon/identicon.js',
    'jssha/dist/sha.js': 'identicon/sha.js'
};
for (let i = 1; i <= 9; i++) {
    files['vegas/dist/overlays/0' + i + '.png'] = 'vegas/overlays/0' + i + '.png';
}

for (const [from, to] of Object.entries(files)) {
    const target = path.join(out, to);
    fs.mkdirSync(path.dirname(target), { recursive: true });
    const source = path.join('node_modules', from);
    if (to.endsWith('.css')) {
        const css = fs.readFileSync(source, 'utf8').replace(/url\(['"]?([^'")]+)['"]?\)/g, (match, url) =>
            'url("#{resource[\'aricl:' + path.posix.normalize(path.posix.dirname(to) + '/' + url) + '\']}")');
        fs.writeFileSync(target, css);
    } else {
        fs.copyFileSync(source, target);
    }
}
