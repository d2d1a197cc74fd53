precision mediump float;
uniform sampler2D videoframe;
uniform sampler2D noiseTexture;
uniform float iTime;
uniform vec2 resolution;
varying vec2 vTextureCoord;

void main() {
    vec4 color = texture2D(videoframe, vTextureCoord);
    vec2 uv = vTextureCoord * resolution / 256.0 + vec2(iTime, iTime * 0.7);
    float noise = texture2D(noiseTexture, uv).r;
    gl_FragColor = vec4(mix(color.rgb, vec3(noise), 0.1), color.a);
}
