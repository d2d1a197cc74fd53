precision mediump float;
uniform sampler2D videoframe;
uniform vec2 resolution;
uniform float intensity;
varying vec2 vTextureCoord;

void main() {
    float aspect = resolution.x / max(resolution.y, 1.0);
    vec2 d = (vTextureCoord - 0.5) * vec2(aspect, 1.0);
    float r = length(d);
    vec2 uv = 0.5 + d * (1.0 - intensity * r * r) / vec2(aspect, 1.0);
    gl_FragColor = texture2D(videoframe, uv);
}
