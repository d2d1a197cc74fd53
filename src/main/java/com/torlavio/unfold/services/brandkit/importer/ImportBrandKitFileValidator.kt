package com.torlavio.unfold.services.brandkit.importer

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import com.torlavio.unfold.exception.InvalidImportBrandKitUriException
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import javax.inject.Inject

/**
 * Accepts a Uri that can be read and names a kit file: by its extension, or else by a mime type
 * that the brand kit upload type takes.
 */
class ImportBrandKitFileValidator @Inject constructor(
    private val context: Application,
) {

    fun validate(fileUri: Uri) {
        val resolver = context.contentResolver
        val readable = runCatching { resolver.openInputStream(fileUri)?.use { true } }.getOrNull() == true
        if (!readable) throw InvalidImportBrandKitUriException(fileUri)
        val type = UnfoldProUploadType.BRAND_KIT
        val extension = fileName(fileUri)?.substringAfterLast('.', "")?.lowercase()
        val mimeType = resolver.getType(fileUri)
        val isKit = extension in type.extensions || (extension.isNullOrEmpty() && mimeType in type.mimeTypes)
        if (!isKit) throw InvalidImportBrandKitUriException(fileUri)
    }

    private fun fileName(fileUri: Uri): String? {
        if (fileUri.scheme == "content") {
            context.contentResolver.query(fileUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) return cursor.getString(0) }
        }
        return fileUri.lastPathSegment
    }
}
