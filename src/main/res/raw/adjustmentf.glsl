precision mediump float;
uniform sampler2D videoframe;
// 5 rows of 256 lookup values: brightness/contrast, midtones, red, green and blue.
uniform sampler2D intArrays;
uniform float satValue;
varying vec2 vTextureCoord;

float lookup(float row, float value) {
    return texture2D(intArrays, vec2((value * 255.0 + 0.5) / 256.0, (row + 0.5) / 5.0)).r;
}

void main() {
    vec4 color = texture2D(videoframe, vTextureCoord);
    vec3 c = color.rgb;
    c = vec3(lookup(0.0, c.r), lookup(0.0, c.g), lookup(0.0, c.b));
    c = vec3(lookup(1.0, c.r), lookup(1.0, c.g), lookup(1.0, c.b));
    c = vec3(lookup(2.0, c.r), lookup(3.0, c.g), lookup(4.0, c.b));
    float gray = dot(c, vec3(0.299, 0.587, 0.114));
    c = mix(vec3(gray), c, 1.0 + satValue);
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), color.a);
}
