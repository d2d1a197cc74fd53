precision mediump float;
uniform sampler2D videoframe;
uniform sampler2D noiseTexture;
uniform float iTime;
uniform vec2 resolution;
// x, y, width and height of the picture inside the frame, from 0 to 1.
uniform vec4 aspectFitRect;
varying vec2 vTextureCoord;

void main() {
    float shift = (texture2D(noiseTexture, vec2(iTime * 0.1, vTextureCoord.y)).r - 0.5) * 4.0 / max(resolution.x, 1.0);
    vec2 uv = vTextureCoord + vec2(shift, 0.0);
    vec4 color = vec4(
        texture2D(videoframe, uv + vec2(1.5 / max(resolution.x, 1.0), 0.0)).r,
        texture2D(videoframe, uv).g,
        texture2D(videoframe, uv - vec2(1.5 / max(resolution.x, 1.0), 0.0)).b,
        1.0);
    vec2 inside = step(aspectFitRect.xy, vTextureCoord) * step(vTextureCoord, aspectFitRect.xy + aspectFitRect.zw);
    gl_FragColor = color * inside.x * inside.y;
}
