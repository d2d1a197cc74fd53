precision mediump float;
uniform sampler2D videoframe;
uniform vec2 resolution;
varying vec2 vTextureCoord;

void main() {
    // Keeps only the brightest points, where the glitter sparkles.
    vec4 color = texture2D(videoframe, floor(vTextureCoord * resolution / 4.0) * 4.0 / resolution);
    float light = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    gl_FragColor = vec4(color.rgb * step(0.85, light), 1.0);
}
