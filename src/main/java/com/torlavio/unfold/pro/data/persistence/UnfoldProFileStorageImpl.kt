/*
 * Manages the app-private folder tree for pro content. Resources go into subfolders per media
 * type, while profile pictures and exports each have a fixed subfolder. Exports are packed into
 * zip files. Every directory getter calls mkdirs on each access, so callers can use the returned
 * File right away. The suspend methods run on the IO dispatcher and report failures as
 * UnfoldResult.Error. generateZip runs on the caller's thread and lets exceptions propagate.
 */
package com.torlavio.unfold.pro.data.persistence

import android.content.Context
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.SortedMap
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class UnfoldProFileStorageImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : UnfoldProFileStorage {

    override suspend fun clearProExportDir() {
        withContext(dispatchers.io) {
            proExportDir.deleteRecursively()
        }
    }

    override suspend fun deleteProResource(
        path: String,
        mediaType: UnfoldProMediaType
    ): UnfoldResult<Unit> {
        return withContext(dispatchers.io) {
            try {
                // For a path of "a.png" and an asset dir of "img", the target is <resource
                // dir>/img/a.png.
                val targetFile = File(File("$proResourceDir/${mediaType.getAssetDir()}").path + "/$path")
                if (targetFile.exists()) {
                    // The boolean from delete() is ignored, so a missing file or a failed delete
                    // still returns Success.
                    targetFile.delete()
                }
                UnfoldResult.Success(Unit)
            } catch (e: Throwable) {
                UnfoldResult.Error(e)
            }
        }
    }

    override fun generateZip(files: SortedMap<String, String>?): String {
        // The name comes from the current millisecond, so two calls in the same millisecond would
        // write to the same archive.
        val path = proExportDir.path + "/${System.currentTimeMillis()}.zip"
        // A null map still produces an empty archive on disk and returns its path.
        ZipOutputStream(BufferedOutputStream(SentryFileOutputStream.Factory.create(FileOutputStream(path), path))).use { zipOutStream ->
            files?.forEach { fileEntry ->
                val inputFile = File(fileEntry.value)
                // Missing sources are skipped silently, so the archive may hold fewer entries than
                // the map.
                if (!inputFile.exists()) return@forEach
                SentryFileInputStream.Factory.create(FileInputStream(fileEntry.value), fileEntry.value).use { fileStream ->
                    BufferedInputStream(fileStream).use { inputStream ->
                        zipOutStream.setLevel(Deflater.BEST_COMPRESSION)
                        // The map key becomes the entry name inside the archive, and the SortedMap
                        // keeps entries in key order.
                        val ze = ZipEntry(fileEntry.key)
                        zipOutStream.putNextEntry(ze)
                        inputStream.copyTo(zipOutStream, 1024)
                    }
                }
            }
        }

        // The path points under proExportDir, and clearProExportDir deletes it.
        return path
    }

    override fun getPrivateDir(name: String): File {
        // Android creates the directory if it does not exist yet.
        return context.getDir(name, Context.MODE_PRIVATE)
    }

    override val proExportDir: File
        get() {
            // Every access builds a new File and calls mkdirs again, including inside
            // proResourceDir.
            return File("$proResourceDir/$EXPORT_DIR").also {
                it.mkdirs()
            }
        }

    override val proResourceDir: File
        get() {
            return getPrivateDir(PRO_RESOURCE_DIR).also {
                it.mkdirs()
            }
        }

    override val profilePictureDir: File
        get() {
            return File("$proResourceDir/$PROFILE_PICTURE_DIR").also {
                it.mkdirs()
            }
        }

    override suspend fun saveProResource(
        type: UnfoldProMediaType,
        filename: String,
        inputStream: InputStream?,
    ): UnfoldResult<Unit> {
        return withContext(dispatchers.io) {
            // Declared outside the try block so the finally block can close it when opening or
            // copying fails.
            var outputStream: FileOutputStream? = null
            try {
                val resourceDir = "${proResourceDir}/${type.getAssetDir()}"
                val targetDir = File(resourceDir).apply { mkdirs() }
                val targetFile = "${targetDir.path}/$filename"
                outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(targetFile), targetFile)
                // With a null stream, nothing is copied, but FileOutputStream has already created
                // an empty file, so the call still reports Success.
                inputStream?.use {
                    it.copyTo(outputStream)
                }
                // Success means only that the file exists, not that the whole stream was copied.
                if (File(targetFile).exists()) {
                    UnfoldResult.Success(Unit)
                } else {
                    UnfoldResult.Error(FileNotFoundException())
                }
            } catch (e: Exception) {
                Timber.e(e, "Download resource err")
                UnfoldResult.Error(e)
            } finally {
                // Runs on success and failure alike and closes both streams, so callers must not
                // reuse the input stream.
                outputStream?.flush()
                outputStream?.close()
                inputStream?.close()
            }
        }
    }

    companion object {
        private const val PROFILE_PICTURE_DIR = "profile"
        private const val PRO_RESOURCE_DIR = "uxb"
        private const val EXPORT_DIR = "export"
    }
}
