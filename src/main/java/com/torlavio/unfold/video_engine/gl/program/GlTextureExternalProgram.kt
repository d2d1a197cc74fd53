package com.torlavio.unfold.video_engine.gl.program

import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

/**
 * Draws an external (OES) texture, such as a decoder's or camera's SurfaceTexture frame, as it is.
 */
class GlTextureExternalProgram : GlSingleTextureProgram(
    fragmentShader = GlShader(
        ShaderType.FRAGMENT_SHADER,
        ("#extension GL_OES_EGL_image_external : require\n" + FRAGMENT_SHADER_TEXTURE_2D).replace(
            oldValue = "sampler2D",
            newValue = "samplerExternalOES"
        )
    )
)
