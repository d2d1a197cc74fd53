precision mediump float;
uniform sampler2D videoframe;
uniform float radius;
varying vec2 vTextureCoord;

void main() {
    vec4 sum = vec4(0.0);
    for (int x = -1; x <= 1; x++) {
        for (int y = -1; y <= 1; y++) {
            sum += texture2D(videoframe, vTextureCoord + vec2(float(x), float(y)) * radius);
        }
    }
    gl_FragColor = sum / 9.0;
}
