package com.torlavio.unfold.video_template.renderer.drawing.vfx

import kotlin.jvm.JvmInline

/**
 * Handle loading shader code files from file storage or anywhere else.
 */
interface SourceCodeLoader {

    /**
     * The key names the shader source to fetch. Callers must be in a coroutine.
     */
    suspend fun load(key: String): SourceCode

    @JvmInline
    value class SourceCode(val contents: String)
}
