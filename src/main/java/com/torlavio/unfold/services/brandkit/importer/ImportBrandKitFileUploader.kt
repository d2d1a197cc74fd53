/*
 * Opens the Uri through the content resolver and streams it into the repository's uploadFile for
 * the given URL. A failed open and an Error result both turn into
 * UploadBrandKitImportFileException.
 */
package com.torlavio.unfold.services.brandkit.importer

import android.app.Application
import android.net.Uri
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.UploadBrandKitImportFileException
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import javax.inject.Inject

/**
 * Uploads the kit file at a Uri to the link that the import request gave.
 */
class ImportBrandKitFileUploader @Inject constructor(
    private val context: Application,
    private val repository: UnfoldProRepository,
) {

    suspend fun upload(fileUri: Uri, uploadUrl: String) {
        val input = try {
            // openInputStream can throw or return null. A throw is kept as the cause, while a null
            // stream gives an exception with no cause.
            context.contentResolver.openInputStream(fileUri)
        } catch (e: Exception) {
            throw UploadBrandKitImportFileException(uploadUrl, e)
        } ?: throw UploadBrandKitImportFileException(uploadUrl, null)
        val result = input.use { repository.uploadFile(uploadUrl, it) }
        if (result is UnfoldResult.Error) throw UploadBrandKitImportFileException(uploadUrl, result.throwable)
    }
}
