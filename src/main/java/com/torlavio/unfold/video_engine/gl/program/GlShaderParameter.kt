package com.torlavio.unfold.video_engine.gl.program

import android.graphics.PointF
import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture

/**
 * A uniform value of a shader under its name [key]; [inject] sets it on the program in use.
 */
sealed class GlShaderParameter {
    abstract val key: String

    abstract fun inject(location: Int)

    data class OfFloat(override val key: String, val value: Float) : GlShaderParameter() {
        override fun inject(location: Int) = GLES20.glUniform1f(location, value)
    }

    data class OfInt(override val key: String, val value: Int) : GlShaderParameter() {
        override fun inject(location: Int) = GLES20.glUniform1i(location, value)
    }

    data class OfVector2(override val key: String, val value: PointF) : GlShaderParameter() {
        override fun inject(location: Int) = GLES20.glUniform2f(location, value.x, value.y)
    }

    data class OfVector4(override val key: String, val x: Float, val y: Float, val z: Float, val w: Float) :
        GlShaderParameter() {
        override fun inject(location: Int) = GLES20.glUniform4f(location, x, y, z, w)
    }

    /** A vec2 array uniform, its values in order. */
    data class OfVector2Array(override val key: String, val values: List<PointF>) : GlShaderParameter() {
        override fun inject(location: Int) {
            val flat = FloatArray(values.size * 2) { if (it % 2 == 0) values[it / 2].x else values[it / 2].y }
            GLES20.glUniform2fv(location, values.size, flat, 0)
        }
    }

    /** A sampler bound to the texture [unit]; parameters drawn together need distinct units. */
    data class OfTexture(override val key: String, val texture: GlTexture, val unit: Int = 0) : GlShaderParameter() {
        override fun inject(location: Int) {
            texture.bind(GLES20.GL_TEXTURE0 + unit)
            GLES20.glUniform1i(location, unit)
        }
    }
}
