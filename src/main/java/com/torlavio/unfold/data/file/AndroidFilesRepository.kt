/*
 * Checks whether a path names a readable file and how large it is, switching to the IO dispatcher
 * for both. Each call first asks fileOf for a File. fileSize alone falls back to the content
 * resolver when fileOf gives null.
 */
package com.torlavio.unfold.data.file

import android.content.Context
import android.net.Uri
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Plain paths and `file:` URIs are looked up in the file system; `content:` URIs only give their
 * size, through the content resolver.
 */
class AndroidFilesRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : FilesRepository {

    override suspend fun isFileAvailable(path: String): Boolean = withContext(dispatchers.io) {
        // content: and any other scheme give false here, even when the resolver could open them.
        val file = fileOf(path) ?: return@withContext false
        file.isFile && file.canRead()
    }

    override suspend fun fileSize(path: String): Long = withContext(dispatchers.io) {
        val file = fileOf(path)
        if (file != null) return@withContext if (file.isFile) file.length() else 0L
        runCatching {
            // Any resolver failure or missing descriptor gives 0, and an unknown length (-1) is
            // raised to 0.
            context.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")?.use { it.length }
        }.getOrNull()?.coerceAtLeast(0L) ?: 0L
    }

    private fun fileOf(path: String): File? {
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            // With no scheme the whole text is the path, e.g. /data/a.png.
            null -> File(path)
            "file" -> uri.path?.let(::File)
            else -> null
        }
    }
}
