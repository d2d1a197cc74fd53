precision mediump float;
uniform sampler2D videoframe;
// 0 splits red and blue sideways, any other type splits them towards the extra coordinates.
uniform int chromaticAberrationType;
varying vec2 vTextureCoord;
varying vec2 vExtraTextureCoord;

void main() {
    vec2 offset = chromaticAberrationType == 0 ? vec2(0.005, 0.0) : (vExtraTextureCoord - vTextureCoord) * 0.02;
    vec4 color = texture2D(videoframe, vTextureCoord);
    gl_FragColor = vec4(
        texture2D(videoframe, vTextureCoord + offset).r,
        color.g,
        texture2D(videoframe, vTextureCoord - offset).b,
        color.a);
}
