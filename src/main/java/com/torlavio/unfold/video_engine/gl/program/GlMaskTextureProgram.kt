/*
 * Draws a texture multiplied by a grayscale mask bound on GL_TEXTURE1. The mask is one-shot: draw
 * binds it, points uMask at its unit, runs the inherited draw, then unbinds and forgets it, so
 * every masked draw needs its own injectMask call. The shader reads the mask's red channel with y
 * flipped and passes it through smoothstep(0.4, 0.6): 0.4 or below hides the pixel, 0.6 or above
 * shows it fully, and 0.5 halves all four channels.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

class GlMaskTextureProgram(
    isExternalTexture: Boolean
) : GlSingleTextureProgram(
    fragmentShader = GlShader(
        type = ShaderType.FRAGMENT_SHADER,
        glShaderString = if (isExternalTexture) FRAGMENT_SHADER_MASK_TEXTURE_EXTERNAL else FRAGMENT_SHADER_MASK_TEXTURE_2D
    )
) {

    private var attachedMaskTexture: GlTexture? = null

    private val maskHandle: Int
        get() = requireHandleFor(VAR_NAME_MASK)

    override fun draw() {
        attachedMaskTexture?.let { mask ->
            mask.bind(GLES20.GL_TEXTURE1)
            GLES20.glUniform1i(maskHandle, mask.unitPosition)
        }
        super.draw()
        attachedMaskTexture?.unbind()
        attachedMaskTexture = null
    }

    fun injectMask(maskTexture: GlTexture) {
        attachedMaskTexture = maskTexture
    }

    companion object {
        const val VAR_NAME_MASK = "uMask"

        /**
         * Only the uTexture declaration is rewritten, so uMask stays a sampler2D and is read as a
         * regular 2D texture even here.
         */
        private val FRAGMENT_SHADER_MASK_TEXTURE_EXTERNAL =
            ("#extension GL_OES_EGL_image_external : require\n" + FRAGMENT_SHADER_MASK_TEXTURE_2D).replace(
                oldValue = "uniform sampler2D uTexture",
                newValue = "uniform samplerExternalOES uTexture"
            )

        // note: the mask takes values 0 and 1, where 0 appears transparent and 1 appears displayed
        private const val FRAGMENT_SHADER_MASK_TEXTURE_2D = """
      precision mediump float;

      const vec4 transparent = vec4(0.0, 0.0, 0.0, 0.0);
      uniform sampler2D uTexture;
      uniform sampler2D uMask;
      varying vec2 vTextureCoord;

      void main() {
          vec4 textureFragmentColor = texture2D(uTexture, vTextureCoord);

          // Sample mask texture, texture is inverted on y axis, because of opengl (bottom-top nature)
          float maskColor = texture2D(uMask, vec2(vTextureCoord.x, 1.0 - vTextureCoord.y)).r;
          maskColor = smoothstep(0.4, 0.6, maskColor); // use smoothstep for antialiasing

          gl_FragColor = textureFragmentColor * maskColor;
      }
    """
    }
}
