package com.torlavio.unfold.video_engine.gl

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture

/**
 * The frame buffer that render passes draw into when they target a texture: [bind], [attach] the
 * destination, draw, then [unbind] to return drawing to the window surface.
 */
class GlFramebufferObject {

    private var handle: Int = 0

    fun bind() {
        if (handle == 0) {
            val handles = IntArray(1)
            GLES20.glGenFramebuffers(1, handles, 0)
            handle = handles[0]
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handle)
    }

    fun attach(texture: GlTexture) {
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            texture.target.glTarget,
            texture.handle,
            0
        )
    }

    fun unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    fun release() {
        if (handle != 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(handle), 0)
            handle = 0
        }
    }
}
