/*
 * Reads a shader's source text from the app's assets. The key is a path relative to the "shaders/"
 * folder. The work runs on the IO dispatcher, and `use` closes the reader even if reading throws.
 * A missing asset makes `AssetManager.open` throw an IOException, which reaches the caller.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx

import android.content.Context

import com.torlavio.unfold.threading.CoroutineDispatchers

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.BufferedReader

import javax.inject.Inject

import kotlin.io.readText

import kotlinx.coroutines.withContext

class VfxShaderSourceCodeLoader @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : SourceCodeLoader {

    override suspend fun load(key: String): SourceCodeLoader.SourceCode = withContext(dispatchers.io) {
        SourceCodeLoader.SourceCode(
            contents = context.assets
                .open("shaders/$key")
                .bufferedReader()
                .use(BufferedReader::readText),
        )
    }
}
