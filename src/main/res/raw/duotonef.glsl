precision mediump float;
uniform sampler2D videoframe;
uniform vec4 uStartColor;
uniform vec4 uEndColor;
uniform float contrast;
varying vec2 vTextureCoord;

void main() {
    vec4 color = texture2D(videoframe, vTextureCoord);
    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    gray = clamp((gray - 0.5) * contrast + 0.5, 0.0, 1.0);
    gl_FragColor = vec4(mix(uStartColor.rgb, uEndColor.rgb, gray), color.a);
}
