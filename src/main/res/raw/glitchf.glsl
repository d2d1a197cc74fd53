precision mediump float;
uniform sampler2D videoframe;
uniform float time;
uniform vec2 resolution;
varying vec2 vTextureCoord;

float random(vec2 p) {
    return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453);
}

void main() {
    float band = floor(vTextureCoord.y * resolution.y / 24.0);
    float shift = (random(vec2(band, floor(time * 8.0))) - 0.5) * 0.05 * step(0.8, random(vec2(floor(time * 8.0), band)));
    gl_FragColor = texture2D(videoframe, vTextureCoord + vec2(shift, 0.0));
}
