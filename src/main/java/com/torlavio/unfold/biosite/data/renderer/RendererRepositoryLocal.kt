/*
 * Serves the renderer packaged with the app: fetchRenderer only reports the bundled version to
 * monitoring, and getLatestRenderer reads the script from the assets once and keeps it in memory.
 * The version comes from the bundled metadata file, which is read again on each request.
 */
package com.torlavio.unfold.biosite.data.renderer

import android.content.Context
import com.google.gson.JsonParser
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The renderer bundled with the app, under assets/renderer: nothing is fetched, and the bundled
 * metadata.json gives its version.
 */
class RendererRepositoryLocal @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val logger: FeatureDebugLogger,
    private val monitorMetadata: MonitorMetadata,
) : RendererRepository {

    /**
     * Holds the script text after the first read; later calls return it without touching the
     * assets.
     */
    private var cache: String? = null

    override suspend fun fetchRenderer() {
        logger.i("Using the bundled JS renderer")
        // When the metadata can't be read, no monitoring values are set and only the warning from
        // getMetadata is logged.
        getMetadata()?.let { (version, revision) ->
            monitorMetadata.setValue("renderer.version", version)
            monitorMetadata.setValue("renderer.revision", revision)
        }
    }

    /**
     * A missing or unreadable asset throws out of this call, and nothing is cached then.
     */
    override suspend fun getLatestRenderer(): String = withContext(dispatchers.io) {
        cache ?: context.assets.open("$RENDERER_DIR/$RENDERER_FILE").bufferedReader()
            .use { it.readText() }
            .also { cache = it }
    }

    override fun getLatestRendererVersion(): String? =
        getMetadata()?.let { (version, revision) -> "$version ($revision)" }

    /**
     * Any failure, such as a missing file, text that isn't a JSON object or a missing key, is
     * logged and gives null. With version "1.2" and revision "abc", the pair is ("1.2", "abc"),
     * and getLatestRendererVersion returns "1.2 (abc)".
     */
    private fun getMetadata() = runCatching {
        val rawJson = context.assets.open("$RENDERER_DIR/$METADATA_FILE").use {
            JsonParser.parseReader(InputStreamReader(it))?.asJsonObject
        }
        val version = rawJson?.get("renderer_version")?.asString
        val revision = rawJson?.get("renderer_revision")?.asString
        require(version != null && revision != null)
        version to revision
    }.onFailure {
        logger.w(it)
    }.getOrNull()

    private companion object {
        const val RENDERER_DIR = "renderer"
        const val RENDERER_FILE = "bio_site_renderer.js"
        const val METADATA_FILE = "metadata.json"
    }
}
