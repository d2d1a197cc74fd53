/*
 * Draws a single texture with all four colour channels scaled by an opacity, for either a regular
 * 2D texture or an external OES texture chosen at construction. injectAlpha only stores the value.
 * Each draw uploads it to uAlpha and then runs the inherited draw, so the value holds for later
 * draws until it is changed.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

class GlAlphaTextureProgram(
    isExternalTexture: Boolean
) : GlSingleTextureProgram(
    fragmentShader = GlShader(
        type = ShaderType.FRAGMENT_SHADER,
        glShaderString = if (isExternalTexture) FRAGMENT_SHADER_ALPHA_TEXTURE_EXTERNAL else FRAGMENT_SHADER_ALPHA_TEXTURE_2D
    )
) {

    private var alphaValue = 1f

    private val alphaHandle: Int
        get() = requireHandleFor(VAR_NAME_ALPHA)

    override fun draw() {
        // glUniform1f writes to the program currently in use, so use() must already have run, as
        // withProgram does.
        GLES20.glUniform1f(alphaHandle, alphaValue)
        super.draw()
    }

    fun injectAlpha(nextAlphaValue: Float) {
        alphaValue = nextAlphaValue
    }

    companion object {
        const val VAR_NAME_ALPHA = "uAlpha"

        // Handles transparency.
        private val FRAGMENT_SHADER_ALPHA_TEXTURE_EXTERNAL =
            ("#extension GL_OES_EGL_image_external : require\n" + FRAGMENT_SHADER_ALPHA_TEXTURE_2D).replace(
                oldValue = "sampler2D",
                newValue = "samplerExternalOES"
            )

        /**
         * Mixing with transparent multiplies every channel by uAlpha: at 0.5, (1, 0.8, 0.2, 1)
         * becomes (0.5, 0.4, 0.1, 0.5).
         */
        private const val FRAGMENT_SHADER_ALPHA_TEXTURE_2D = """
      precision mediump float;

      const vec4 transparent = vec4(0.0, 0.0, 0.0, 0.0);
      uniform sampler2D uTexture;
      uniform float uAlpha;
      varying vec2 vTextureCoord;

      void main() {
          vec4 textureFragmentColor = texture2D(uTexture, vTextureCoord);
          gl_FragColor = mix(transparent, textureFragmentColor, uAlpha);
      }
    """
    }
}
