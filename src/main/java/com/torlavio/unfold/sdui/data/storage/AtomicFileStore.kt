/*
 * Keeps named files in a directory under the app cache and runs every public operation on the IO
 * dispatcher. Each operation first asks getDir for the directory, which is built and created on
 * first use and then kept in dir. save writes through AtomicFile so a failed copy keeps the old
 * contents, while copyToCache writes straight into the target file.
 */
package com.torlavio.unfold.sdui.data.storage

import android.content.Context
import android.util.AtomicFile
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
internal class AtomicFileStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val logger: FeatureDebugLogger,
) : FileStore {

    // Resolved lazily on the IO dispatcher the first time it is needed
    private lateinit var dir: File

    override suspend fun clear(): Unit = withContext(dispatchers.io) {
        logger.d("Clearing cached files")
        // listFiles gives null when the directory cannot be listed, and then nothing is deleted;
        // subdirectories are removed with their contents.
        getDir()
            .listFiles()
            ?.forEach { file -> file.deleteRecursively() }
    }

    override suspend fun copyToCache(name: String, inputStream: InputStream) = withContext(dispatchers.io) {
        logger.d("Copying contents of $name to SDUI file cache")

        val dir = getDir()
        val file = File(dir, name).apply {
            if (!exists()) createNewFile()
        }
        // Both streams are closed by use even on failure, including the caller's input stream.
        inputStream.use { input ->
            file.outputStream().use { outputStream -> input.copyTo(outputStream) }
        }
        // Without this the byte count from copyTo would become the block's result.
        Unit
    }

    override suspend fun hasCachedFiles(): Boolean = withContext(dispatchers.io) {
        // A null listing counts as no cached files.
        getDir().listFiles()?.isNotEmpty() == true
    }

    override suspend fun load(name: String): String? = withContext(dispatchers.io) {
        logger.i("Loading $name from disk")

        val dir = getDir()
        val file = File(dir, name)
        // A missing file yields null rather than an exception.
        if (!file.exists()) return@withContext null

        file.inputStream()
            .bufferedReader()
            .use(BufferedReader::readText)
    }

    override suspend fun save(name: String, inputStream: InputStream) = withContext(dispatchers.io) {
        logger.i("Saving $name to disk")

        val dir = getDir()
        val file = File(dir, name).apply {
            if (!exists()) {
                logger.i("Creating new file to save $name")
                createNewFile()
            }
        }
        inputStream.use { stream ->
            val atomicFile = AtomicFile(file)
            // Writes go to a separate new file; the existing file is only replaced by finishWrite.
            val fileOutputStream = atomicFile.startWrite()

            val buffer = ByteArray(BUFFER_SIZE)
            var bytes: Int

            try {
                // read returns -1 at end of stream; a final 100-byte read writes just 100 of the
                // 8192 buffer bytes.
                while (stream.read(buffer).also { bytes = it } != -1) {
                    fileOutputStream.write(buffer, 0, bytes)
                }
                atomicFile.finishWrite(fileOutputStream)
            } catch (e: Throwable) {
                // Discards the partial data, leaving the previous contents, and the rethrow lets
                // the caller see the failure.
                atomicFile.failWrite(fileOutputStream)
                throw e
            }
        }
        logger.i("Finished saving $name to disk")
    }

    private suspend fun getDir(): File {
        // Only the first call builds the path and creates the directory; later calls return the
        // stored dir.
        if (!::dir.isInitialized) {
            withContext(dispatchers.io) {
                val path = File(context.cacheDir, FILE_STORE_PATH)
                dir = path

                if (!path.exists()) {
                    logger.i("Creating directory for SDUI file storage")
                    path.mkdirs()
                }
                dir
            }
        }
        return dir
    }

    companion object {
        private const val BUFFER_SIZE = 8192
        private const val FILE_STORE_PATH = "sdui-file-store"
    }
}
