/*
 * Base class of the texture programs; subclasses supply only a fragment shader. draw binds the
 * injected texture to a unit and points uTexture at that unit. It then feeds aPosition and
 * aTextureCoord from the texture's two buffers, loads uMVPMatrix and uTexMatrix from its two
 * matrices, and draws in its drawingMode. GlTexture2DProgram samples through sampler2D.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

/**
 * Draws one texture, placed by its model matrix and sampled through its texture matrix. The
 * texture must be injected before each draw.
 */
open class GlSingleTextureProgram(
    vertexShader: GlShader = GlShader(ShaderType.VERTEX_SHADER, VERTEX_SHADER_TEXTURE),
    fragmentShader: GlShader
) : GlProgram(vertexShader, fragmentShader) {

    /**
     * Kept after draw until the next injectTexture replaces it.
     */
    var currentTexture: GlTexture? = null
        private set

    val textureHandle: Int
        get() = requireHandleFor(UNIFORM_NAME_TEXTURE)

    val textureCoordinatesHandle: Int
        get() = requireHandleFor(ATTR_NAME_TEXTURE_COORDINATES)

    val textureMatrixHandle: Int
        get() = requireHandleFor(UNIFORM_NAME_TEXTURE_MATRIX)

    fun injectTexture(texture: GlTexture) {
        currentTexture = texture
    }

    override fun draw() {
        // bind() uses GL_TEXTURE0 by default, so unitPosition becomes 0 and the sampler below is
        // set to 0.
        val texture = currentTexture?.apply { bind() }
            ?: throw IllegalArgumentException("No texture is attached, please call `injectTexture` before each `draw()` call!")

        GLES20.glUniform1i(textureHandle, texture.unitPosition)

        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, texture.vertexBuffer)
        GLES20.glEnableVertexAttribArray(textureCoordinatesHandle)
        // Texture coordinates follow the vertex order, so (0,0) maps to (-1,-1) and (1,1) maps to
        // (1,1); any other order would flip or skew the image.
        GLES20.glVertexAttribPointer(textureCoordinatesHandle, 2, GLES20.GL_FLOAT, false, 8, texture.textureBuffer)

        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, texture.modelMatrix, 0)
        // The texture matrix is identity by default, so coordinates pass through unchanged unless
        // it is rewritten.
        GLES20.glUniformMatrix4fv(textureMatrixHandle, 1, false, texture.textureMatrix, 0)

        GLES20.glDrawArrays(texture.drawingMode.mode, 0, texture.vertexCount)

        GLES20.glDisableVertexAttribArray(positionHandle)
        // Both attribute arrays are disabled again so that no other program finds them enabled.
        GLES20.glDisableVertexAttribArray(textureCoordinatesHandle)
    }

    companion object {
        const val UNIFORM_NAME_TEXTURE = "uTexture"
        const val UNIFORM_NAME_TEXTURE_MATRIX = "uTexMatrix"
        const val ATTR_NAME_TEXTURE_COORDINATES = "aTextureCoord"

        /**
         * aPosition and aTextureCoord receive 2 floats each; GL fills z with 0 and w with 1, so
         * the 4x4 matrices apply to them as points.
         */
        const val VERTEX_SHADER_TEXTURE = """
      uniform mat4 uMVPMatrix;
      uniform mat4 uTexMatrix;
      attribute vec4 aPosition;
      attribute vec4 aTextureCoord;
      varying vec2 vTextureCoord;

      void main() {
          gl_Position = uMVPMatrix * aPosition;
          vTextureCoord = (uTexMatrix * aTextureCoord).xy;
      }
    """

        const val FRAGMENT_SHADER_TEXTURE_2D = """
      precision mediump float;

      uniform sampler2D uTexture;
      varying vec2 vTextureCoord;

      void main() {
          gl_FragColor = texture2D(uTexture, vTextureCoord);
      }
    """
    }
}

/**
 * Draws a 2D texture as it is.
 */
class GlTexture2DProgram : GlSingleTextureProgram(
    fragmentShader = GlShader(ShaderType.FRAGMENT_SHADER, FRAGMENT_SHADER_TEXTURE_2D)
)
