/*
 * A failed fetch and any failure while writing the file both surface as DownloadBrandKitException,
 * so callers handle a single exception type for the download.
 */
package com.torlavio.unfold.services.brandkit.exporter

import android.app.Application
import android.net.Uri
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.DownloadBrandKitException
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import java.io.File
import javax.inject.Inject

/**
 * Downloads the exported kit file into the export folder and returns its content Uri, which the
 * share sheet hands on.
 */
class ExportedBrandKitFileDownloader @Inject constructor(
    private val context: Application,
    private val repository: UnfoldProRepository,
) {

    suspend fun download(fileUrl: String): Uri {
        val input = when (val result = repository.downloadFile(fileUrl)) {
            is UnfoldResult.Error -> throw DownloadBrandKitException(result.throwable)
            is UnfoldResult.Success -> result.result
        }
        val file = try {
            // mkdirs creates any missing parent folders. Its result is ignored, so a folder that
            // cannot be made fails later, at the write, and is wrapped there.
            val dir = File(StorageHelper.exportDirectory(context)).also { it.mkdirs() }
            val extension = UnfoldProUploadType.BRAND_KIT.extensions.first()
            // The name is fixed and the output stream truncates, so each export overwrites the
            // previous file. The extension is the first one listed for the brand kit upload type.
            File(dir, "$FILE_NAME.$extension").also { target ->
                input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
            }
        } catch (e: Exception) {
            throw DownloadBrandKitException(e)
        }
        return StorageHelper.fileProviderUri(file, context)
    }

    private companion object {
        const val FILE_NAME = "brand_kit"
    }
}
