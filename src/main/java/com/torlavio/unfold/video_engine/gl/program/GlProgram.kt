/*
 * Wraps a GL program linked from one vertex and one fragment shader, created lazily on the first
 * read of handle and tracked through state. Attribute and uniform locations are looked up by name
 * and cached. Subclasses draw between use() and finish(). release deletes the program only when it
 * is loaded, then clears the cache and releases both shaders.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType
import com.torlavio.unfold.video_engine.util.ResourceState

abstract class GlProgram(
    private val vertexShader: GlShader,
    private val fragmentShader: GlShader
) {

    /**
     * Swapped or mistyped shaders fail here with IllegalArgumentException before any GL call.
     */
    init {
        require(vertexShader.type == ShaderType.VERTEX_SHADER)
        require(fragmentShader.type == ShaderType.FRAGMENT_SHADER)
    }

    private val handleMap: MutableMap<String, Int> = mutableMapOf()

    val handle: Int by lazy { createProgram() }

    val mvpMatrixHandle: Int
        get() = requireHandleFor(UNIFORM_NAME_MVP_MATRIX)

    val positionHandle: Int
        get() = requireHandleFor(ATTR_NAME_POSITION)

    abstract fun draw()

    fun finish() {
        GLES20.glUseProgram(0)
    }

    fun handleFor(name: String): Int? {
        // Tries the attribute location first, then the uniform location. A miss caches -1, so the
        // name is not queried again, and is returned as null. Location 0 is valid, hence the
        // comparison with -1.
        return handleMap.getOrPut(name) {
            GLES20.glGetAttribLocation(handle, name).takeIf { it != NOT_FOUND_VALUE }
                ?: GLES20.glGetUniformLocation(handle, name).takeIf { it != NOT_FOUND_VALUE }
                ?: NOT_FOUND_VALUE
        }.takeIf { it != NOT_FOUND_VALUE }
    }

    fun release() {
        // Checking state before reading handle keeps release from creating a never-used program
        // through the lazy initializer.
        if (state == ResourceState.LOADED) {
            state = ResourceState.RELEASED
            GLES20.glDeleteProgram(handle)
        }
        handleMap.clear()
        vertexShader.release()
        fragmentShader.release()
    }

    fun requireHandleFor(name: String): Int {
        return handleFor(name)
            ?: error("Could not get attrib or uniform location for $name")
    }

    fun use() {
        GLES20.glUseProgram(handle)
    }

    @Volatile
    var state = ResourceState.UNINITIALIZED
        private set

    /**
     * On link failure the program is deleted and state stays UNINITIALIZED. Because the lazy
     * initializer threw, the next read of handle tries again.
     */
    private fun createProgram(): Int {
        val program = GLES20.glCreateProgram()
        if (program == 0) {
            throw IllegalArgumentException("Could not create program")
        }
        GLES20.glAttachShader(program, vertexShader.handle)
        GLES20.glAttachShader(program, fragmentShader.handle)
        GLES20.glLinkProgram(program)
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program)
            throw IllegalStateException("Could not link program")
        }
        state = ResourceState.LOADED
        return program
    }

    companion object {
        const val ATTR_NAME_POSITION = "aPosition"
        const val UNIFORM_NAME_MVP_MATRIX = "uMVPMatrix"
        const val NOT_FOUND_VALUE = -1
    }
}
