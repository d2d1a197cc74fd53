/*
 * Implements the pro repository on top of two HTTP APIs and a local file store, turning every call
 * into a result value rather than a thrown exception. Most methods first build a request body (a
 * multipart form, raw octet-stream bytes, or Gson JSON inside a form field) and then run the API
 * call through resultOf. Brand kit handle and name updates go through brandKitResultOf instead,
 * which checks the HTTP status and maps the server's error body to a BrandKitErrorMessage.
 * downloadAndPersistFile chains a download with a save into proFileStorage through onSuccess. All
 * fields are read-only, so no mutable state is shared between calls.
 */
package com.torlavio.unfold.pro.data.repository

import com.google.gson.Gson
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.domain.onSuccess
import com.torlavio.unfold.pro.data.api.FileStorageApi
import com.torlavio.unfold.pro.data.api.ProApi
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.pro.domain.request.UpdateBrandNameRequest
import com.torlavio.unfold.pro.domain.request.UpdateBrandUsernameRequest
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import com.torlavio.unfold.pro.domain.response.BrandKitError
import com.torlavio.unfold.pro.domain.response.BrandKitErrorMessage
import com.torlavio.unfold.pro.domain.response.BrandKitResult
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.pro.domain.response.ProfilePicture
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebResponse
import dagger.Reusable
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

@Reusable
class UnfoldProRepositoryImpl @Inject constructor(
    private val gson: Gson,
    private val proApi: ProApi,
    private val fileStorageApi: FileStorageApi,
    private val proFileStorage: UnfoldProFileStorage,
) : UnfoldProRepository {

    override suspend fun getProfilePicture(): UnfoldResult<ProfilePicture> {
        return resultOf {
            proApi.getProfilePicture()
        }
    }

    override suspend fun deleteProfilePicture(): UnfoldResult<Unit> {
        return resultOf {
            proApi.deleteProfilePicture()
        }
    }

    /**
     * isFirstUpdate picks the set endpoint for a first picture and the update endpoint otherwise.
     * Both endpoints get the same "data-file" part from getMultipartBody(String).
     */
    override suspend fun updateProfilePicture(
        isFirstUpdate: Boolean,
        filePath: String,
    ): UnfoldResult<Unit> {
        return resultOf {
            val imagePart = getMultipartBody(filePath)
            if (isFirstUpdate) {
                proApi.setProfilePicture(requestBody = imagePart)
            } else {
                proApi.updateProfilePicture(requestBody = imagePart)
            }
        }
    }

    override suspend fun updateUsername(username: String): BrandKitResult {
        return brandKitResultOf {
            proApi.updateUsername(
                body = UpdateBrandUsernameRequest(
                    handle = username
                )
            )
        }
    }

    override suspend fun updateBrandName(brandName: String): BrandKitResult {
        return brandKitResultOf {
            proApi.updateBrandName(
                body = UpdateBrandNameRequest(
                    name = brandName
                )
            )
        }
    }

    /**
     * The whole file is read into memory before the request is made, so the body is a byte array
     * as large as the file.
     */
    override suspend fun uploadZipFile(requestUrl: String, filePath: String): UnfoldResult<Unit> {
        val file = File(filePath)
        val requestFile =
            file.readBytes().toRequestBody("application/octet-stream".toMediaTypeOrNull())

        return resultOf {
            proApi.uploadZipFile(url = requestUrl, requestBody = requestFile)
        }
    }

    override suspend fun requestBrandKitExport(): UnfoldResult<BrandKitAssetResponse> {
        return resultOf {
            proApi.requestBrandKitExport()
        }
    }

    override suspend fun requestBrandKitImportFileStatus(uuid: String): UnfoldResult<BrandKitAssetResponse> {
        return resultOf {
            proApi.requestBrandKitImportFileStatus(uuid)
        }
    }

    override suspend fun requestBrandKitExportedFileUrl(requestLink: String): UnfoldResult<BrandKitAssetResponse> {
        return resultOf {
            proApi.requestBrandKitExportedFileUrl(url = requestLink)
        }
    }

    override suspend fun requestBrandKitImportFileUrl(): UnfoldResult<BrandKitAssetResponse> {
        return resultOf {
            proApi.requestBrandKitImportFileUrl()
        }
    }

    override suspend fun allMedia(): UnfoldResult<List<MediaResponse>> {
        return resultOf {
            proApi.allMedia()
        }
    }

    /**
     * The file is not read here; asRequestBody streams its contents only when the body is written.
     * The form's filename is the text after the last '/'. For example, "/data/fonts/a.ttf" gives
     * "a.ttf", and a path with no '/' gives lastIndexOf -1, so the whole path is used.
     */
    override suspend fun addMedia(dataType: String, filePath: String): UnfoldResult<MediaResponse> {
        val file = File(filePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data-type", dataType)
            .addFormDataPart("data-file", filePath.substring(filePath.lastIndexOf('/') + 1), requestFile)
            .build()
        return resultOf {
            proApi.addMedia(body = body)
        }
    }

    /**
     * Posts to the same addMedia endpoint as addMedia, but sends a plain "data-value" text field
     * instead of a file part.
     */
    override suspend fun addColor(dataType: String, value: String): UnfoldResult<MediaResponse> {
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data-value", value)
            .addFormDataPart("data-type", dataType)
            .build()
        return resultOf {
            proApi.addMedia(body = body)
        }
    }

    override suspend fun removeMedia(uuid: String): UnfoldResult<Unit> {
        return resultOf {
            proApi.deleteMedia(uuid)
        }
    }

    /**
     * "data-type" is fixed to "font", so every rename sends that type whatever the media item
     * actually is.
     */
    override suspend fun updateMedia(uuid: String, name: String): UnfoldResult<Unit> {
        val updateMediaBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data-type", "font")
            .addFormDataPart("data-display-name", name)
            .build()
        return resultOf {
            proApi.updateMedia(uuid = uuid, body = updateMediaBody)
        }
    }

    override suspend fun getWebStories(): UnfoldResult<List<ProjectWebResponse>> {
        return resultOf {
            proApi.getWebStories()
        }
    }

    override suspend fun getWebStory(storyUuid: String): UnfoldResult<ProjectWebResponse> {
        return resultOf {
            proApi.getWebStory(storyUuid)
        }
    }

    /**
     * The details are serialized to JSON and sent as a single "data" form field; see
     * getMultipartBody(ProjectWebDetailsResponse).
     */
    override suspend fun createWebStory(webStoryDetails: ProjectWebDetailsResponse): UnfoldResult<ProjectWebPublishResponse> {
        val storyRequest = getMultipartBody(webStoryDetails)
        return resultOf {
            proApi.createWebStory(storyRequest)
        }
    }

    override suspend fun updateWebStory(storyUuid: String): UnfoldResult<ProjectWebPublishResponse> {
        return resultOf {
            proApi.updateWebStory(storyUuid)
        }
    }

    override suspend fun deleteWebStory(storyUuid: String): UnfoldResult<Unit> {
        return resultOf {
            proApi.deleteWebStory(storyUuid)
        }
    }

    override suspend fun updateWebStoryDetails(
        storyUuid: String,
        details: ProjectWebDetailsResponse
    ): UnfoldResult<Unit> {
        return resultOf {
            proApi.updateWebStoryDetails(uuid = storyUuid, details = details)
        }
    }

    /**
     * The returned stream stays tied to the HTTP response body, so the caller reads it and closes
     * it.
     */
    override suspend fun downloadFile(url: String): UnfoldResult<InputStream> {
        return resultOf {
            fileStorageApi.downloadFile(url).byteStream()
        }
    }

    /**
     * readBytes buffers the entire stream in memory and does not close fileInputStream; closing it
     * is left to the caller.
     */
    override suspend fun uploadFile(url: String, fileInputStream: InputStream): UnfoldResult<Unit> {
        return resultOf {
            val body = fileInputStream.readBytes().toRequestBody(
                "application/octet-stream".toMediaTypeOrNull()
            )
            fileStorageApi.uploadFile(url = url, requestBody = body)
        }
    }

    /**
     * If media.value is null, requireNotNull throws IllegalArgumentException inside resultOf, and
     * the method returns Error without any download.
     */
    override suspend fun downloadAndPersistFile(media: MediaResponse): UnfoldResult<InputStream> {
        return resultOf {
            fileStorageApi.downloadFile(requireNotNull(media.value)).byteStream()
        }.onSuccess { inputStream ->
            val mediaType = UnfoldProMediaType.byValue(media.type)
            val fileName = media.desc.orEmpty()
            proFileStorage.saveProResource(
                type = mediaType,
                filename = fileName,
                inputStream = inputStream
            )
        }
    }

    /**
     * Builds a single form part named "data-file" that carries the file's own name and its
     * streamed contents.
     */
    private fun getMultipartBody(imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("data-file", file.name, requestBody)
    }

    /**
     * Gson turns the whole details object into one JSON string, which is sent as the text field
     * "data" in a form-typed multipart body.
     */
    private fun getMultipartBody(webStoryDetails: ProjectWebDetailsResponse): RequestBody {
        val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        val storyDetailsJson = gson.toJson(webStoryDetails)
        return formBody.addFormDataPart("data", storyDetailsJson).build()
    }

    /**
     * Inline, so the block can call suspend API methods from the suspending caller. Whatever value
     * the block returns is wrapped as Success. Any Throwable it throws is caught and becomes
     * Error, carrying that throwable.
     */
    private inline fun <T> resultOf(requestToPerform: () -> (T)): UnfoldResult<T> {
        return try {
            val result = requestToPerform()
            UnfoldResult.Success(result)
        } catch (throwable: Throwable) {
            UnfoldResult.Error(throwable)
        }
    }

    /**
     * A 2xx response gives Success. Otherwise the error body is parsed with Gson as BrandKitError,
     * and its error field is mapped by fromServerMessage. If there is no error body, fromJson gets
     * null and returns null, so reading .error throws and the catch gives General. Malformed JSON
     * and I/O failures also end as General. Only Exception is caught here, unlike the Throwable
     * catch in resultOf.
     */
    private inline fun brandKitResultOf(
        requestToPerform: () -> (Response<ResponseBody>)
    ): BrandKitResult {
        return try {
            val result = requestToPerform()
            if (result.isSuccessful) return BrandKitResult.Success

            // string() consumes the error body, so it can be read only once per response.
            val errorJson = result.errorBody()?.string()
            val serverErrorData =
                gson.fromJson<BrandKitError>(errorJson, BrandKitError::class.java)
            val errorMessage = BrandKitErrorMessage.fromServerMessage(serverErrorData.error)
            BrandKitResult.Error(errorMessage)
        } catch (throwable: Exception) {
            BrandKitResult.Error(BrandKitErrorMessage.General)
        }
    }
}
