precision mediump float;
uniform sampler2D videoframe;
varying vec2 vTextureCoord;

void main() {
    gl_FragColor = texture2D(videoframe, vTextureCoord);
}
