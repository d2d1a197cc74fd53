attribute vec4 aPosition;
attribute vec2 aTextureCoord;
attribute vec2 aExtraTextureCoord;
varying vec2 vTextureCoord;
varying vec2 vExtraTextureCoord;

void main() {
    gl_Position = aPosition;
    vTextureCoord = aTextureCoord;
    vExtraTextureCoord = aExtraTextureCoord;
}
