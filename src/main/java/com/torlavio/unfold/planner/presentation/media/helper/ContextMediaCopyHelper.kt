/*
 * Copies a picked media item, given as a URI string, into the planner base directory or a
 * subdirectory of it, under a random UUID name that keeps the source extension. The suspend entry
 * point opens the source stream. Inside that callback it resolves the MIME type and extension,
 * creates the target file, copies the bytes and resumes with the new path and MIME type. Each
 * helper branches on the content scheme: content URIs go through the ContentResolver, and any
 * other URI is read as a plain file path.
 */
package com.torlavio.unfold.planner.presentation.media.helper

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.torlavio.unfold.planner.presentation.common.PlannerDirectoryManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation for [MediaCopyHelper], uses [Context] for copying
 * selected media into the app's secure directory.
 */
internal class ContextMediaCopyHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val plannerDirectoryManager: PlannerDirectoryManager
) : MediaCopyHelper {

    override suspend fun copyMediaToSecureDirectory(
        uri: String,
        plannerSubdirectory: String?
    ): CopyHelperResult = suspendCancellableCoroutine { continuation ->
        val uriResource = uri.parseUriWithReadPermissions()
        // The stream is closed when this callback returns. A failure to open it is thrown outside
        // the try, so it propagates from the coroutine builder instead of passing through
        // resumeWithException.
        uriResource.safeOpenInputStream { inputStream ->
            try {
                val contentResolver = uriResource.contentResolverWithProperPermissions()
                val mimeType = uriResource.mimeType(contentResolver)
                    ?: throw IllegalArgumentException(
                        "Unable to retrieve mime type from selected media in feed planner."
                    )
                // Takes the text after the last dot, so "clip.final.mp4" gives "mp4". A name with
                // no dot yields the whole name, and only a missing name throws.
                val extension = uriResource.extractFilename(contentResolver)
                    ?.split(".")
                    ?.lastOrNull()
                    ?: throw IllegalArgumentException("Couldn't retrieve file extension for $uri")

                var targetDir = plannerDirectoryManager.getBaseDirectory()
                if (plannerSubdirectory != null) {
                    // mkdirs creates any missing parents and leaves an existing directory as it
                    // is.
                    targetDir = File(targetDir, plannerSubdirectory).also { it.mkdirs() }
                }
                val filename = "${UUID.randomUUID()}.$extension"
                // createNewFile makes an empty file for the stream to fill.
                val file = File(targetDir, filename).also { it.createNewFile() }

                val outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                // use closes the output stream even if copying fails, and the exception then
                // reaches the catch below.
                outputStream.use { inputStream.copyTo(it) }
                continuation.resume(CopyHelperResult(file.path, mimeType))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    private fun String.parseUriWithReadPermissions(): Uri {
        val uri = Uri.parse(this)
        // Grants read access on the URI to this app's own package before any stream is opened.
        context.grantUriPermission(
            context.packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return uri
    }

    private fun Uri.contentResolverWithProperPermissions(): ContentResolver {
        val contentResolver = context.contentResolver

        // A persistable permission, with no mode flags, is taken only when the host contains this
        // package name.
        if (importedFromGooglePhotos()) {
            contentResolver.takePersistableUriPermission(this, 0)
        }
        return contentResolver
    }

    private fun Uri.importedFromGooglePhotos(): Boolean {
        return this.host?.contains("com.google.android.apps.photos") == true
    }

    private fun Uri.extractFilename(contentResolver: ContentResolver): String? {
        return if (requiresContentResolver()) {
            // Reads the display name from the first row, and a null cursor gives a null name.
            contentResolver.query(this, null, null, null, null)
                ?.use { cursor ->
                    cursor.moveToFirst()

                    val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    cursor.getString(nameIndex)
                }
        } else {
            // For non-content URIs, the last path segment is taken as the file name.
            path?.split(File.separator)?.lastOrNull()
        }
    }

    private fun Uri.mimeType(contentResolver: ContentResolver): String? {
        return if (requiresContentResolver()) {
            contentResolver.getType(this)
        } else {
            // Lowercasing lets "JPG" map like "jpg". An unknown extension yields null, which makes
            // the caller throw.
            val extension = MimeTypeMap.getFileExtensionFromUrl(toString()).lowercase()
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
    }

    private fun Uri.safeOpenInputStream(
        block: (InputStream) -> Unit
    ) {
        if (requiresContentResolver()) {
            context.applicationContext
                .contentResolver
                .openInputStream(this)
                ?.use(block)
                ?: throw FileNotFoundException("Unable to open input stream for $this")
        } else {
            // The whole URI string is used as the path, and a nonexistent file raises
            // FileNotFoundException.
            val path = toString()
            File(path)
                .takeIf { it.exists() }
                ?.let {
                    SentryFileInputStream.Factory.create(FileInputStream(it), it)
                }
                ?.use(block)
                ?: throw FileNotFoundException("File not found for $this")
        }
    }

    /**
     * Any other scheme, or none, takes the file-path branches.
     */
    private fun Uri.requiresContentResolver() = this.scheme == ContentResolver.SCHEME_CONTENT
}
