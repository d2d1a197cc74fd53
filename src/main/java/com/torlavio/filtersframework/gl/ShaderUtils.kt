package com.torlavio.filtersframework.gl

import android.content.Context

object ShaderUtils {

    /**
     * Reads a shader source from a raw resource as UTF-8 text.
     */
    fun readFile(context: Context, resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
}
