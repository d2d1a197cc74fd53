package com.torlavio.unfold.video_engine.gl.drawable

import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * A flat shape drawn by the GL programs: its vertices (2 floats each, in clip space) and the model
 * matrix that places it. The matrix starts as identity; render passes rewrite it.
 */
abstract class GlDrawable2D(vertices: FloatArray = FULL_QUAD_VERTICES) {

    enum class DrawingMode(val mode: Int) {
        TRIANGLES(GLES20.GL_TRIANGLES),
        TRIANGLE_STRIP(GLES20.GL_TRIANGLE_STRIP),
        TRIANGLE_FAN(GLES20.GL_TRIANGLE_FAN)
    }

    /** The UV map node redraws a texture as a triangle mesh: the mode and vertices can be set. */
    var drawingMode: DrawingMode = DrawingMode.TRIANGLE_STRIP

    val modelMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    var vertexBuffer: FloatBuffer = vertices.toFloatBuffer()

    val vertexCount: Int get() = vertexBuffer.limit() / COORDINATES_PER_VERTEX

    open fun release() = Unit

    companion object {
        const val COORDINATES_PER_VERTEX = 2

        /** The whole clip space as a triangle strip: bottom-left, bottom-right, top-left, top-right. */
        val FULL_QUAD_VERTICES = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )

        fun FloatArray.toFloatBuffer(): FloatBuffer =
            ByteBuffer.allocateDirect(size * Float.SIZE_BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .apply {
                    put(this@toFloatBuffer)
                    position(0)
                }
    }
}
