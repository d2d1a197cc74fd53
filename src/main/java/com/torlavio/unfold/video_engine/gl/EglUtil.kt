package com.torlavio.unfold.video_engine.gl

import android.opengl.EGL14
import android.opengl.GLES20

/**
 * Checks for EGL and GL errors after a call, throwing with the name of the step that failed.
 */
object EglUtil {

    fun checkEglError(message: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw RuntimeException("$message: EGL error 0x${Integer.toHexString(error)}")
        }
    }

    fun checkGlError(message: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$message: GL error 0x${Integer.toHexString(error)}")
        }
    }
}
