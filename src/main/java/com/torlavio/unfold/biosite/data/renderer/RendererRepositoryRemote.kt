/*
 * Downloads a JavaScript renderer bundle, checks its signature, keeps it under the app's files
 * directory and serves its text, with several fallbacks. fetchRenderer throttles calls under a
 * mutex and starts refreshRenderer as an async job in the injected scope. getLatestRenderer tries
 * the in-memory cache, then that job's result, then the stored file, then the local repository.
 * refreshRenderer gunzips the response when needed and passes the stream to extractRenderer.
 * extractRenderer unpacks the zip into a temporary cache folder, verifies the .js against the .sig
 * and copies the renderer and its metadata into place. If the network yields nothing usable, the
 * stored file is used, and the bundled asset is copied in when that file is missing.
 */
package com.torlavio.unfold.biosite.data.renderer

import android.content.Context
import com.google.gson.JsonParser
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.util.ZipUtil
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.GzipSource
import okio.buffer

class RendererRepositoryRemote @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rendererApi: RendererApi,
    private val verifySignedFileUseCase: VerifySignedFileUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope,
    private val clock: Clock,
    private val localRepository: RendererRepositoryLocal,
    private val logger: FeatureDebugLogger,
    private val buildConfigProvider: BuildConfigProvider,
    private val monitorMetadata: MonitorMetadata
): RendererRepository {

    /**
     * Created on first use; mkdirs makes sure later copies into this folder have a parent.
     */
    private val rendererRootDirectory: File by lazy {
        File(context.filesDir, RENDERER_DIR).also { it.mkdirs() }
    }

    /**
     * With the starting value of -1, the first fetchRenderer call passes the throttle check for
     * any clock reading of 30 seconds or more.
     */
    private var lastRequestTime: Long = -1
    /**
     * Filled by refreshRenderer and by disk reads in getLatestRenderer. Once it is set,
     * getLatestRenderer returns it without awaiting any job.
     */
    private var cache: String? = null
    private var fetchRendererJob: Deferred<String>? = null
    private val mutex = Mutex()

    /**
     * A version of "1.4" with revision "a1" gives "1.4 (a1)". The result is null when the metadata
     * is missing or incomplete.
     */
    override fun getLatestRendererVersion(): String? = getMetadata()?.let { (version, revision) -> "$version ($revision)" }

    override suspend fun fetchRenderer() {
        mutex.withLock {
            logger.i("Fetching new JS renderer")
            // If the last accepted call was at 100_000 ms and the time is now 120_000 ms, 20_000 <
            // 30_000, so the call returns without starting a job. Rejected calls do not move
            // lastRequestTime.
            if (clock.currentTimeInMillis - lastRequestTime < backOffTime) {
                logger.w("Too many requests!")
                return
            }
            lastRequestTime = clock.currentTimeInMillis

            // Cancelling first leaves only one refresh running. A caller awaiting the old job gets
            // a CancellationException, which getLatestRenderer handles.
            fetchRendererJob?.cancel()
            fetchRendererJob = null
            logger.i("Beginning job to fetch JS renderer")
            // async starts at once in the long-lived scope, so fetchRenderer returns without
            // waiting for the download.
            fetchRendererJob = refreshRenderer()
        }
    }

    override suspend fun getLatestRenderer(): String = withContext(dispatchers.io) {
        logger.i("Getting the latest remote renderer")

        cache ?: fetchRendererJob?.let { job ->
            try {
                job.await()
            } catch (e: CancellationException) {
                // Rethrows only if the caller itself was cancelled. If just the job was cancelled,
                // for example by a newer fetch, the chain falls through to the disk file. Other
                // exceptions from the job are not caught here.
                ensureActive()
                null
            }
        } ?: run {
            val rendererFile = File(rendererRootDirectory, RENDERER_FILE)
            return@run if (rendererFile.exists()) {
                readRendererFromFile(rendererFile).also { cache = it }
            } else {
                null
            }
        } ?: run {
            logger.w("Remote renderer was not ready! Falling back to local repository")
            localRepository.getLatestRenderer()
        }
    }

    private fun refreshRenderer() = scope.async(dispatchers.io) {
        val rendererFile = runCatching { rendererApi.fetchRenderer() }.getOrNull()?.let { response ->
            return@let if (response.raw().networkResponse?.code == 200) {
                logger.i("Received new renderer from the network")
                response.body()?.let { body ->
                    if (response.headers()["Content-Encoding"] == "gzip") {
                        body.source().let {
                            GzipSource(it).buffer().inputStream()
                        }
                    } else {
                        body.byteStream()
                    }
                }?.let {
                    extractRenderer(it)
                }
            } else {
                null
            }
        } ?: run {
            logger.i("Received nothing from the network, using disk cache")
            File(rendererRootDirectory, RENDERER_FILE)
        }

        // The file can be missing when the network failed and no renderer has been stored yet.
        if (!rendererFile.exists()) {
            logger.i("Disk cache was empty or missing, copying bundled renderer")
            copyDefaultRenderer(context, rendererFile)
        }
        readRendererFromFile(rendererFile).also { cache = it }
    }

    /**
     * Returns the number of bytes copied from the bundled asset.
     */
    private suspend fun copyDefaultRenderer(context: Context, targetFile: File): Long = withContext(dispatchers.io) {
        context.assets.open("renderer/$RENDERER_FILE").use { inputStream ->
            targetFile.createNewFile()
            SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile).use { inputStream.copyTo(it) }
        }
    }

    private suspend fun readRendererFromFile(file: File): String = withContext(dispatchers.io) {
        BufferedReader(InputStreamReader(SentryFileInputStream.Factory.create(FileInputStream(file), file))).use { it.readText() }
    }

    // Unpacks the downloaded archive and keeps the renderer only if its signature verifies.
    private fun extractRenderer(inputStream: InputStream) = runCatching {
        logger.i("Extracting renderer from network response")

        // The folder is emptied first, so files from an earlier extraction cannot be picked up
        // below.
        val tempRendererDir = createTempRendererDir()
        File(tempRendererDir, "renderer.zip").let { zipFile ->
            inputStream.use { input ->
                SentryFileOutputStream.Factory.create(FileOutputStream(zipFile), zipFile).use { input.copyTo(it) }
            }
            ZipUtil.unpackZip(zipFile, tempRendererDir)
        }
        val extractedFiles = tempRendererDir.listFiles().orEmpty()
        // Takes the first file with each extension. listFiles gives no fixed order, so several .js
        // or .sig files make the choice arbitrary.
        val rendererFileName = extractedFiles.firstOrNull { it.extension == "js" }?.name
        val signatureFileName = extractedFiles.firstOrNull { it.extension == "sig" }?.name

        if (rendererFileName != null && signatureFileName != null) {
            val rendererInputFile = File(tempRendererDir, rendererFileName)
            // Debug builds verify against the staging certificate and all other builds use the
            // production one.
            val certificateFileName = when(buildConfigProvider.isDebugBuild()) {
                true -> "staging.der"
                else -> "prod.der"
            }
            val signature = File(tempRendererDir, signatureFileName)
            val certificate = context.assets.open("renderer/$certificateFileName").use { it.readBytes() }
            // When the check fails this yields null and the previously stored renderer is left as
            // it was.
            verifySignedFileUseCase(rendererInputFile, signature, certificate).let {
                if (!it) {
                    logger.w("Renderer signature failed to verify")
                    return@let null
                }
                logger.i("Renderer signature was verified")
                val rendererOutputFile = File(rendererRootDirectory, RENDERER_FILE)
                rendererInputFile.copyTo(rendererOutputFile, true)
                rendererOutputFile
            }.also { verified ->
                File(tempRendererDir, METADATA_FILE).takeIf { verified != null && it.exists() }?.let { metadataFile ->
                    metadataFile.copyTo(File(rendererRootDirectory, METADATA_FILE), true)
                    // Reads back the metadata just copied and reports its version and revision to
                    // monitoring.
                    getMetadata()?.let { (version, revision) ->
                        monitorMetadata.setValue("renderer.version", version)
                        monitorMetadata.setValue("renderer.revision", revision)
                    }
                }
                tempRendererDir.deleteRecursively()
            }

        } else {
            logger.w("Expected zipped contents to have both .js and .sig files")
            null
        }
    }.onFailure {
        // Any exception is logged and turned into null, so refreshRenderer falls back to the
        // stored file.
        logger.w(it)
    }.getOrNull()

    /**
     * Yields null when the file is missing, is not a JSON object, or lacks either key. The require
     * failure and parse errors are caught by runCatching.
     */
    private fun getMetadata() = runCatching {
        logger.i("Getting metadata from remote assets")
        val file = File(rendererRootDirectory, METADATA_FILE)
        val rawJson = SentryFileInputStream.Factory.create(FileInputStream(file), file).use { stream ->
            JsonParser.parseReader(InputStreamReader(stream))?.asJsonObject
        }
        val version = rawJson?.get("renderer_version")?.asString
        val revision = rawJson?.get("renderer_revision")?.asString
        require(version != null && revision != null)
        version to revision
    }.getOrNull()

    /**
     * Lives in cacheDir, apart from the files directory that holds the kept renderer.
     */
    private fun createTempRendererDir(): File = File(context.cacheDir, RENDERER_DIR).let {
        if (it.isDirectory) {
            it.deleteRecursively()
        }
        it.also { dir -> dir.mkdirs() }
    }

    companion object {
        const val RENDERER_DIR = "bio-site-renderer"
        private const val RENDERER_FILE = "bio_site_renderer.js"
        private const val METADATA_FILE = "metadata.json"
        /**
         * 30 seconds, which is 30_000 ms.
         */
        private val backOffTime = 30.seconds.inWholeMilliseconds
    }
}
