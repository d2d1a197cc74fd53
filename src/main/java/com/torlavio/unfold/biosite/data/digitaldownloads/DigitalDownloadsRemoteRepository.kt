/*
 * Uploads a local file as a bio-site media asset and deletes assets through MediaAssetsApi,
 * implementing the domain DigitalDownloadsRepository. An exception from either call goes first
 * through the shared NetworkExceptionTransformer and then through MediaAssetExceptionTransformer.
 * The result of that chain is what the caller receives.
 */
package com.torlavio.unfold.biosite.data.digitaldownloads

import com.torlavio.unfold.biosite.data.error.MediaAssetExceptionTransformer
import com.torlavio.unfold.biosite.domain.digitaldownloads.DigitalDownloadsRepository
import com.torlavio.unfold.biosite.domain.digitaldownloads.MediaAsset
import com.torlavio.unfold.data.network.NetworkExceptionTransformer

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.HttpException

import timber.log.Timber


class DigitalDownloadsRemoteRepository @Inject constructor(
    private val api: MediaAssetsApi,
    private val exceptionTransformer: MediaAssetExceptionTransformer,
) : DigitalDownloadsRepository {

    override suspend fun createFileAsset(
        bioSiteId: String,
        file: File,
    ): MediaAsset? {
        // A missing file fails before any request is built. Its FileNotFoundException is thrown
        // outside the try, so it skips both transformers.
        if (!file.exists()) {
            val errorMsg = "Asset file doesn't exist -> ${file.path}"
            logger.d(errorMsg)
            throw java.io.FileNotFoundException(errorMsg)
            return null
        }

        try {
            // asRequestBody gets no media type, so the part carries only a form-data disposition
            // with field name "file" and the file's own name. The file is read when the request is
            // written.
            val assetPart = MultipartBody.Part.createFormData(
                name = ASSET_UPLOAD_FORM_FIELD,
                filename = file.name,
                body = file.asRequestBody()
            )
            return api.createMediaAsset(bioSiteId, assetPart).toEntity()
        } catch (exception: Exception) {
            // The generic network transformer runs first, and the media-asset transformer works on
            // its output.
            throw exceptionTransformer.transform(NetworkExceptionTransformer.transform(exception))
        }
    }

    override suspend fun deleteAsset(bioSiteId: String, assetId: String) {
        try {
            val response = api.deleteMediaAsset(bioSiteId, assetId)
            // The API returns a non-2xx status as a value, so it is raised here like any other
            // failure.
            if (!response.isSuccessful) throw HttpException(response)
        } catch (exception: Exception) {
            throw exceptionTransformer.transform(NetworkExceptionTransformer.transform(exception))
        }
    }

    companion object {

        private const val ASSET_UPLOAD_FORM_FIELD = "file"
    }

    /**
     * A getter rather than a stored field, so the Timber tag is set right before the log call it
     * applies to.
     */
    private val logger
        get() = Timber.tag("DigitalDownloadsRepository")
}
