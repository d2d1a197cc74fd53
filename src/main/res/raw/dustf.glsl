precision mediump float;
uniform sampler2D videoframe;
uniform float time;
uniform vec2 resolution;
varying vec2 vTextureCoord;

float random(vec2 p) {
    return fract(sin(dot(p, vec2(12.9898, 78.233))) * 43758.5453);
}

void main() {
    vec4 color = texture2D(videoframe, vTextureCoord);
    vec2 cell = floor(vTextureCoord * resolution / 3.0);
    float speck = step(0.998, random(cell + floor(time * 12.0)));
    gl_FragColor = vec4(mix(color.rgb, vec3(0.9), speck), color.a);
}
