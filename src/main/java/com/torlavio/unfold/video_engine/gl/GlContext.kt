/*
 * Sets up EGL in the order the properties are declared: the display is initialized first, then an
 * RGBA8888 GLES 2 config, a context, and either a window surface or a 1x1 pbuffer. All of this
 * happens in the constructor. makeCurrent binds the surface and context to the calling thread.
 * Setting presentationTime stamps the surface, and swapBuffers then posts the frame. release
 * unbinds everything and destroys the surface, then the context, then terminates the display, so
 * the object cannot be used again afterwards.
 */
package com.torlavio.unfold.video_engine.gl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface

/**
 * An EGL context for GLES 2 drawing into [surface] (a Surface or SurfaceTexture). A [recordable]
 * context can feed a video encoder's input surface. Without a surface it draws into a 1x1 pbuffer.
 * It must be made current on the thread that draws.
 */
class GlContext(
    surface: Any? = null,
    recordable: Boolean = false,
) {

    /**
     * Must stay first: chooseConfig and every later initializer read eglDisplay. The version array
     * receives the major version at index 0 and the minor version at index 1.
     */
    private val eglDisplay: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY).also { display ->
        if (display == EGL14.EGL_NO_DISPLAY) throw RuntimeException("Unable to get EGL display")
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw RuntimeException("Unable to initialize EGL")
        }
    }

    /**
     * Runs during construction and reads eglDisplay, which is already set because it is declared
     * above.
     */
    private val eglConfig: EGLConfig = chooseConfig(recordable)

    /**
     * The context shares with EGL_NO_CONTEXT, so GL objects created in any other context are not
     * visible here.
     */
    private val eglContext: EGLContext = EGL14.eglCreateContext(
        eglDisplay,
        eglConfig,
        EGL14.EGL_NO_CONTEXT,
        intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE),
        0
    ).also { EglUtil.checkEglError("eglCreateContext") }

    /**
     * Both branches use the same config as the context, which eglMakeCurrent requires when it
     * pairs them.
     */
    private val eglSurface: EGLSurface = if (surface != null) {
        EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, intArrayOf(EGL14.EGL_NONE), 0)
    } else {
        EGL14.eglCreatePbufferSurface(
            eglDisplay,
            eglConfig,
            intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE),
            0
        )
    }.also { EglUtil.checkEglError("eglCreateSurface") }

    /**
     * The time, in nanoseconds, stamped on the next frame that [swapBuffers] sends.
     */
    @set:JvmName("assignPresentationTime")
    var presentationTime: Long = 0L
        set(value) {
            // The value is stored and handed to EGL at once, so it must be set before the
            // swapBuffers that should carry it.
            field = value
            EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, value)
        }

    fun setPresentationTime(nanos: Long) {
        presentationTime = nanos
    }

    fun makeCurrent() {
        // The EGL error is checked only when eglMakeCurrent reports failure.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            EglUtil.checkEglError("eglMakeCurrent")
        }
    }

    /**
     * Returns false when the swap fails and leaves the handling to the caller.
     */
    fun swapBuffers(): Boolean = EGL14.eglSwapBuffers(eglDisplay, eglSurface)

    /**
     * The surface and context are unbound first so that they are no longer current when they are
     * destroyed; the return values are ignored.
     */
    fun release() {
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(eglDisplay, eglSurface)
        EGL14.eglDestroyContext(eglDisplay, eglContext)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglDisplay)
    }

    private fun chooseConfig(recordable: Boolean): EGLConfig {
        val attributes = mutableListOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        )
        // The recordable pair is appended before the EGL_NONE terminator, which must come last.
        if (recordable) attributes += listOf(EGL_RECORDABLE_ANDROID, 1)
        attributes += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // At most one config is requested; a count of 0 means nothing matched, for example
        // recordable set on a device without such a config.
        if (!EGL14.eglChooseConfig(eglDisplay, attributes.toIntArray(), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw RuntimeException("Unable to find an RGBA8888 EGL config (recordable: $recordable)")
        }
        return requireNotNull(configs[0])
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
