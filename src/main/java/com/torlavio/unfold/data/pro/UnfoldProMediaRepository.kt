package com.torlavio.unfold.data.pro

import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.MaxUploadSizeExceededException
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.pro.domain.entity.assetsDir
import com.torlavio.unfold.pro.domain.entity.toMediaType
import com.torlavio.unfold.util.getFileDetails

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnfoldProMediaRepository(
    private val context: Context,
    private val proRepository: UnfoldProRepository,
    private val proFileStorage: UnfoldProFileStorage,
    private val fontTypeRepository: BaseRepository<FontType>
) {

    suspend fun updateFontName(font: Font, fontName: String): Int? = withContext(Dispatchers.IO) {
        val mediaId = font.id ?: return@withContext null
        proRepository.updateMedia(mediaId, fontName)
        // The media entry is already renamed when a missing font type returns null.
        val fontType = font.fontType?.clone() ?: return@withContext null
        fontType.name = fontName
        fontTypeRepository.update(fontType)
    }

    /**
     * Uploads an asset (e.g. font, sticker, logo) to {@link UnfoldProRepository}.
     */
    @Throws(MaxUploadSizeExceededException::class)
    suspend fun uploadAsset(fileUri: Uri, filename: String, uploadType: UnfoldProUploadType) = withContext(Dispatchers.IO) {
        var uri = fileUri
        // A path that exists on disk is re-wrapped as a file URI and needs no cursor, so
        // getFileDetails may receive null here.
        val file = File(uri.path!!)

        var contentResolverCursor: Cursor? = null
        val (name: String?, size: Float) = try {
            if (file.exists()) {
                uri = Uri.fromFile(file)
            } else {
                contentResolverCursor = context.contentResolver.query(uri, null, null, null, null)
                contentResolverCursor?.moveToFirst()
            }
            contentResolverCursor.getFileDetails(uri)
        } finally {
            // The cursor is closed even when getFileDetails throws.
            contentResolverCursor?.close()
        }

        // Only sizes above 10 pass this check as too large; exactly 10 is accepted.
        if (size > MB_10) {
            throw MaxUploadSizeExceededException("File size shouldn't be more than ${MB_10}MB!")
        }

        // Name format: myphoto.jpg | ass細ts.zip | something.jpg
        // TODO: Get original file extension if this doesn't provide it or provides inaccurately
        var finalName = File(name ?: filename).name
        // File.name keeps only the last path segment, so "a/b.ttf" becomes "b.ttf" before joining
        // it to the directory.
        require(finalName.isNotEmpty() && finalName != "." && finalName != "..") {
            "Invalid file name: $finalName"
        }
        if (!finalName.contains(".")) {
            // Any dot-less name gets ".jpg", fonts included: "logo" becomes "logo.jpg".
            finalName = "$finalName.jpg"
        }

        val dir = File("${proFileStorage.proResourceDir}/${uploadType.assetsDir()}")
        dir.mkdirs()
        val filePath = "${dir.path}/$finalName"

        // Copy the file to internal storage.
        val assetStream = context.contentResolver.openInputStream(uri)
        // The file is saved before addMedia; unsupported types fail only after this copy.
        saveUnfoldProResource(uploadType.toMediaType(), finalName, assetStream)

        // Create a media entry in Unfold Pro API
        when (uploadType) {
            UnfoldProUploadType.FONTS -> {
                // Non-success results are ignored without creating a font or sticker.
                when (val uploadResult = proRepository.addMedia("font", filePath)) {
                    is UnfoldResult.Success -> createFont(uploadResult.result)
                }
            }
            UnfoldProUploadType.STICKERS -> {
                when (val uploadResult = proRepository.addMedia("image", filePath)) {
                    is UnfoldResult.Success -> createSticker(uploadResult.result, StickerCategory.BRAND_STICKER)
                }
            }
            UnfoldProUploadType.LOGOS -> {
                when (val uploadResult = proRepository.addMedia("logo", filePath)) {
                    is UnfoldResult.Success -> createSticker(uploadResult.result, StickerCategory.BRAND_LOGO)
                }
            }
            else -> error("System can't upload this type of brand kit asset.")
        }
        // Keeps the block's result Unit instead of the value of the when.
        Unit
    }

    companion object {
        // Maximum upload size in megabytes
        private const val MB_10 = 10.0f
    }
}
