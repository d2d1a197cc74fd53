/*
 * Sends a user's image to the background-removal API and reports how many removals remain,
 * returning each outcome as a Kotlin Result instead of throwing. Both API calls need the latest
 * store billing ID and send it together with the signed-in user's Squarespace ID, when there is
 * one, and the installation ID. The image is copied from its content URI to a temporary file and
 * uploaded as multipart data. The returned bytes are decoded and saved as PNG in a cache
 * subdirectory, and a FileProvider URI to that file is returned. flushCache deletes that
 * subdirectory.
 */
package com.torlavio.unfold.backgroundremoval

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.lorroza.android.tracker2.InstallationIdProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

internal class UnfoldBackgroundRemovalRepository @Inject constructor(
    private val api: BackgroundRemovalApi,
    private val storeKit: StoreKit,
    private val installationIdProvider: InstallationIdProvider,
    private val authenticationRepository: AuthenticationRepository,
    @ApplicationContext private val context: Context,
    private val imageLoader: ImageLoader,
    private val errorReporter: ErrorReporter,
    private val dispatchers: CoroutineDispatchers
) : BackgroundRemovalRepository {

    override suspend fun getRemainingUsage(): Result<Int> {
        // An empty billing ID counts as missing, so the method fails at once without calling the
        // API.
        val billingId = storeKit.latestBillingId.ifEmpty { null } ?: run {
            logger.w("No billing ID found for user, unable to fetch background removal credits")
            return Result.failure(IllegalStateException("BackgroundRemoval -> No billing ID found for user"))
        }

        return try {
            // firstOrNull reads only the first value from the auth flow, so sqspId is null when
            // there is no signed-in user.
            Result.success(
                api.getRemainingUsage(
                    sqspId = authenticationRepository.authUser.firstOrNull()?.squarespaceId,
                    deviceId = installationIdProvider.installationId,
                    billingId = billingId
                ).count
            )
        } catch (throwable: Throwable) {
            // Any failure, including network and parsing errors, becomes a failed Result whose
            // message holds the original throwable's text.
            logger.w(throwable)
            Result.failure(RuntimeException("BackgroundRemoval -> $throwable"))
        }
    }

    /**
     * All file and network work runs on the IO dispatcher.
     */
    override suspend fun removeBackground(imageUri: Uri): Result<Uri> = withContext(dispatchers.io) {
        val billingId = storeKit.latestBillingId.ifEmpty { null } ?: run {
            logger.w("No billing ID found for user, unable to perform background removal")
            return@withContext Result.failure(
                IllegalStateException("BackgroundRemoval -> No billing ID found for user")
            )
        }

        // On success the lambda returns from withContext directly, so the recoverCatching block
        // below only handles failures.
        runCatching {
            // Copy the image to a temporary file
            val sourceImageFile = File.createTempFile(
                UUID.randomUUID().toString(),
                ".png"
            )

            // The source is copied into a temporary file so it can be sent as a multipart file
            // body.
            context.contentResolver.openInputStream(imageUri)?.use { input ->
                input.copyTo(sourceImageFile.outputStream())
            }

            // Remove the background
            val serverResult = api.removeBackground(
                sqspId = authenticationRepository.authUser.firstOrNull()?.squarespaceId,
                deviceId = installationIdProvider.installationId,
                billingId = billingId,
                imageFile = sourceImageFile.asImageFileMultipartBody()
            )

            // Delete the temporary image
            sourceImageFile.delete()

            // The server response is decoded and re-encoded as PNG rather than written out byte
            // for byte.
            val backgroundRemovedFile = serverResult.writeToFile()

            return@withContext Result.success(StorageHelper.fileProviderUri(backgroundRemovedFile, context))
        }.recoverCatching { throwable ->
            if (context.isNetworkConnected()) {
                errorReporter.e(LOG_TAG, throwable)
            } else {
                logger.e(throwable)
            }

            // Throwing inside recoverCatching makes the final Result a failure that wraps this
            // RuntimeException.
            throw RuntimeException("BackgroundRemoval -> $throwable")
        }
    }

    /**
     * Deletes every cached result at once and reports success whether or not the directory
     * existed.
     */
    override suspend fun flushCache(): Result<Unit> = withContext(dispatchers.io) {
        val removedShadowFile = File(context.cacheDir, BACKGROUND_REMOVAL_FILE_DIR)

        if (removedShadowFile.exists()) {
            removedShadowFile.deleteRecursively()
        }

        return@withContext Result.success(Unit)
    }

    private suspend fun Response<ResponseBody>.writeToFile(): File {
        return withContext(dispatchers.io) {
            // body() is null for unsuccessful HTTP responses, so those fail here with "No body
            // received".
            val body = body() ?: error("No body received")
            val byteArray = body.bytes() ?: error("No body received")

            // Coil decodes the bytes in whatever image format the server sent, and a decode
            // failure throws.
            val bitmap = imageLoader.execute(
                ImageRequest.Builder(context)
                    .data(byteArray)
                    .build()
            ).image?.toBitmap() ?: error("Unable to decode image")

            val format = Bitmap.CompressFormat.PNG
            val outputDir = File(context.cacheDir, BACKGROUND_REMOVAL_FILE_DIR)
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            // A random UUID name keeps results from overwriting each other within the shared cache
            // directory.
            val outputFile = File(outputDir, "${UUID.randomUUID()}.png")

            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            // Wraps the stream in Sentry's file instrumentation so the write is recorded for
            // monitoring.
            val fileOutputStream = SentryFileOutputStream.Factory.create(
                FileOutputStream(
                    outputFile
                ),
                outputFile
            )


            // PNG is lossless, so Android ignores the quality value 95 for this format.
            bitmap.compress(format, 95, fileOutputStream)

            outputFile
        }
    }

    private fun File.asImageFileMultipartBody(): MultipartBody.Part {
        val mediaType = "multipart/form-data".toMediaType()
        val requestFile: RequestBody = this.asRequestBody(mediaType)
        // The API reads the upload from the form field "image_file", using the temp file's random
        // name as the filename.
        return MultipartBody.Part.createFormData("image_file", this.name, requestFile)
    }

    /**
     * The logger is a getter, so Timber.tag is applied again on each access.
     */
    private val logger: Timber.Tree get() = Timber.tag("UnfoldBackgroundRemoval")

    private companion object {
        /**
         * Cache subdirectory that holds the images produced by the background removal;
         * it is deleted by [flushCache].
         */
        const val BACKGROUND_REMOVAL_FILE_DIR = "background-removal"
        // Tag passed to the error reporter, separate from the Timber logger's tag.
        const val LOG_TAG = "BackgroundRemovalRepository"
    }
}
