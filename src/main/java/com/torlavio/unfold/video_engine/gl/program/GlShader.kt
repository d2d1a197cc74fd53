package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20

/**
 * A vertex or fragment shader from its GLSL source. It is compiled on first access to [handle],
 * which needs a current GL context on the calling thread.
 */
class GlShader(
    val type: ShaderType,
    private val glShaderString: String
) {

    enum class ShaderType(val glType: Int) {
        VERTEX_SHADER(GLES20.GL_VERTEX_SHADER),
        FRAGMENT_SHADER(GLES20.GL_FRAGMENT_SHADER)
    }

    private var compiledHandle: Int = 0

    val handle: Int
        get() {
            if (compiledHandle == 0) compiledHandle = compile()
            return compiledHandle
        }

    fun release() {
        if (compiledHandle != 0) {
            GLES20.glDeleteShader(compiledHandle)
            compiledHandle = 0
        }
    }

    private fun compile(): Int {
        val shader = GLES20.glCreateShader(type.glType)
        if (shader == 0) throw IllegalStateException("Could not create shader of type $type")
        GLES20.glShaderSource(shader, glShaderString)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        if (compiled[0] == 0) {
            val log = GLES20.glGetShaderInfoLog(shader)
            GLES20.glDeleteShader(shader)
            throw IllegalStateException("Could not compile shader of type $type: $log")
        }
        return shader
    }
}
