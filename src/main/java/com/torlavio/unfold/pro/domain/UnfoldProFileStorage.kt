package com.torlavio.unfold.pro.domain

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import java.io.File
import java.io.InputStream
import java.util.SortedMap

/**
 * The app's private store of the Pro (brand kit) files: the downloaded resources by media type, the
 * profile picture and the zip exports.
 */
interface UnfoldProFileStorage {

    val proExportDir: File

    val proResourceDir: File

    val profilePictureDir: File

    suspend fun clearProExportDir()

    suspend fun deleteProResource(path: String, mediaType: UnfoldProMediaType): UnfoldResult<Unit>

    fun generateZip(files: SortedMap<String, String>?): String

    fun getPrivateDir(name: String): File

    suspend fun saveProResource(
        type: UnfoldProMediaType,
        filename: String,
        inputStream: InputStream?,
    ): UnfoldResult<Unit>
}
