precision mediump float;
uniform sampler2D videoframe;
uniform float alpha;
varying vec2 vTextureCoord;

void main() {
    vec4 color = texture2D(videoframe, vTextureCoord);
    gl_FragColor = vec4(color.rgb, color.a * alpha);
}
