package com.torlavio.unfold.video_engine.gl.drawable

import android.graphics.Bitmap
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.util.Size
import java.nio.FloatBuffer

/**
 * A GL texture drawn as a viewport quad. A [Target.Texture2D] texture of a given [size] gets its
 * storage when instantiated; an external one receives frames from a SurfaceTexture over [handle].
 * The texture is created on first use, which needs a current GL context.
 */
class GlTexture(
    val target: Target = Target.Texture2D,
    val size: Size? = null,
) : GlDrawable2D() {

    enum class Target(val glTarget: Int) {
        Texture2D(GLES20.GL_TEXTURE_2D),
        TextureExternal(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
    }

    val isExternal: Boolean get() = target == Target.TextureExternal

    /** Texture coordinates of the quad's vertices, in the vertex order of the quad. */
    var textureBuffer: FloatBuffer = TEXTURE_COORDINATES.toFloatBuffer()

    val textureMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /** The index of the texture unit this texture was last bound to (0 for GL_TEXTURE0). */
    var unitPosition: Int = 0
        private set

    private var textureHandle: Int = 0

    val handle: Int
        get() {
            instantiateTexture()
            return textureHandle
        }

    /**
     * Creates the GL texture once; later calls do nothing.
     */
    fun instantiateTexture() {
        if (textureHandle != 0) return
        val handles = IntArray(1)
        GLES20.glGenTextures(1, handles, 0)
        textureHandle = handles[0]
        GLES20.glBindTexture(target.glTarget, textureHandle)
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        if (size != null && !isExternal) {
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, size.width, size.height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
            )
        }
        GLES20.glBindTexture(target.glTarget, 0)
    }

    fun bind(textureUnit: Int = GLES20.GL_TEXTURE0) {
        GLES20.glActiveTexture(textureUnit)
        GLES20.glBindTexture(target.glTarget, handle)
        unitPosition = textureUnit - GLES20.GL_TEXTURE0
    }

    fun unbind() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unitPosition)
        GLES20.glBindTexture(target.glTarget, 0)
    }

    /**
     * Uploads [bitmap] into the bound 2D texture.
     */
    fun attachBitmap(bitmap: Bitmap) {
        require(!isExternal) { "A bitmap can only be attached to a 2D texture" }
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
    }

    override fun release() {
        if (textureHandle != 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureHandle), 0)
            textureHandle = 0
        }
    }

    companion object {
        private val TEXTURE_COORDINATES = floatArrayOf(
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f
        )
    }
}
