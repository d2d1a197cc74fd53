/*
 * Fills a GlDrawable2D with color. injectShape stores the shape. draw converts the color to a
 * vec4, points aPosition at the shape's vertices, loads uMVPMatrix from the shape's model matrix,
 * and draws in the shape's mode. The stored shape is kept after draw.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.graphics.Color
import android.opengl.GLES20
import androidx.annotation.ColorInt
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

/**
 * Fills a shape with one color. The shape must be injected before each draw; the color stays
 * until changed.
 */
class GlShapeProgram : GlProgram(
    vertexShader = GlShader(ShaderType.VERTEX_SHADER, VERTEX_SHADER_SHAPE),
    fragmentShader = GlShader(ShaderType.FRAGMENT_SHADER, FRAGMENT_SHADER_SHAPE)
) {

    /**
     * Renamed so that the generated setter does not clash on the JVM with setColor(Int) below.
     */
    @ColorInt
    @set:JvmName("assignColor")
    var color: Int = Color.BLACK

    private var currentShape: GlDrawable2D? = null

    private val colorHandle: Int
        get() = requireHandleFor(UNIFORM_NAME_COLOR)

    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    fun injectShape(shape: GlDrawable2D) {
        currentShape = shape
    }

    override fun draw() {
        val shape = currentShape
            ?: throw IllegalArgumentException("No shape is attached, please call `injectShape` before each `draw()` call!")
        // Each channel is scaled from 0..255 to 0..1; for example, Color.RED (255, 0, 0, 255)
        // becomes (1, 0, 0, 1).
        GLES20.glUniform4f(
            colorHandle,
            Color.red(color) / 255f,
            Color.green(color) / 255f,
            Color.blue(color) / 255f,
            Color.alpha(color) / 255f
        )
        GLES20.glEnableVertexAttribArray(positionHandle)
        // Two floats per vertex, and a stride of 8 bytes, equal to 2 * Float.SIZE_BYTES, matching
        // COORDINATES_PER_VERTEX.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, shape.vertexBuffer)
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, shape.modelMatrix, 0)
        // For the full quad, vertexCount is 8 floats / 2 = 4 vertices drawn as a strip.
        GLES20.glDrawArrays(shape.drawingMode.mode, 0, shape.vertexCount)
        // Disabled again so that the next program does not find this attribute array still
        // enabled.
        GLES20.glDisableVertexAttribArray(positionHandle)
    }

    companion object {
        const val UNIFORM_NAME_COLOR = "uColor"

        private const val VERTEX_SHADER_SHAPE = """
      uniform mat4 uMVPMatrix;
      attribute vec4 aPosition;

      void main() {
          gl_Position = uMVPMatrix * aPosition;
      }
    """

        private const val FRAGMENT_SHADER_SHAPE = """
      precision mediump float;

      uniform vec4 uColor;

      void main() {
          gl_FragColor = uColor;
      }
    """
    }
}
