package com.torlavio.filtersframework.preview

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.opengl.EGLSurface

/**
 * One OpenGL ES 2 context (EGL) for the thread that creates it, with a 1x1 offscreen surface (the
 * default) and the window surfaces that are added to it (a preview's, an encoder's input), each
 * known by its index. Textures and programs are shared by all of them.
 */
class GLContext {

    private val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val config: EGLConfig
    private val context: android.opengl.EGLContext
    private val defaultSurface: EGLSurface
    private val surfaces = mutableListOf<EGLSurface?>()

    init {
        val version = IntArray(2)
        EGL14.eglInitialize(display, version, 0, version, 1)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        EGL14.eglChooseConfig(
            display,
            intArrayOf(
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
            ), 0, configs, 0, 1, count, 0
        )
        config = checkNotNull(configs[0]) { "No EGL config for OpenGL ES 2" }
        context = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        defaultSurface = EGL14.eglCreatePbufferSurface(
            display, config, intArrayOf(EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE), 0
        )
        makeCurrentDefault()
    }

    /** [surface] is a Surface or SurfaceTexture; returns the index to draw on it by. */
    fun addSurface(surface: Any): Int {
        surfaces += EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        return surfaces.lastIndex
    }

    fun removeSurface(index: Int) {
        val surface = surfaces.getOrNull(index) ?: return
        makeCurrentDefault()
        EGL14.eglDestroySurface(display, surface)
        surfaces[index] = null
    }

    /** False when the surface is gone or can't be drawn on. */
    fun makeCurrent(index: Int): Boolean {
        val surface = surfaces.getOrNull(index) ?: return false
        return EGL14.eglMakeCurrent(display, surface, surface, context)
    }

    fun makeCurrentDefault(): Boolean =
        EGL14.eglMakeCurrent(display, defaultSurface, defaultSurface, context)

    fun setPresentationTime(index: Int, nanos: Long) {
        surfaces.getOrNull(index)?.let { EGLExt.eglPresentationTimeANDROID(display, it, nanos) }
    }

    fun swapBuffers(index: Int): Boolean {
        val surface = surfaces.getOrNull(index) ?: return false
        return EGL14.eglSwapBuffers(display, surface)
    }

    fun release() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        surfaces.filterNotNull().forEach { EGL14.eglDestroySurface(display, it) }
        surfaces.clear()
        EGL14.eglDestroySurface(display, defaultSurface)
        EGL14.eglDestroyContext(display, context)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(display)
    }

    private companion object {
        /** Lets an encoder's input surface take the frames. */
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
