/*
 * Copies one image from a content URI into a target file and reports the work as a flow of
 * MediaImportState values. The flow checks the source before doing any work. It first confirms the
 * source exists, unless the file repository already has it, and then that it is an image. Next it
 * works out the output size from the aspect ratio, decodes a bitmap through Glide at that size and
 * writes it to the target path. Exceptions from these steps are logged and turned into a typed
 * failure state. Collectors therefore see progress values ending in either success or one failure,
 * with the work running on the IO dispatcher.
 */
package com.torlavio.unfold.data.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.util.imageDimensions
import com.torlavio.unfold.util.saveToFile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GlideImageMediaImporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FilesRepository,
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val dispatchers: CoroutineDispatchers,
    private val errorReporter: ErrorReporter
) : MediaImporter<UriImageParameters> {

    override fun import(
        mediaSourceParameters: UriImageParameters,
        targetFile: File
    ): Flow<MediaImportState> {
        // The flow is cold, so nothing runs until it is collected, and each new collection repeats
        // the whole import.
        return flow {
            emit(MediaImportState.ImportProgress(0f))
            val (uri, aspectRatio) = mediaSourceParameters
            val contentType = mediaTypeIdentifier.mediaContentTypeOf(uri)

            context.grantUriPermission(
                context.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // If the repository reports this URI string as available, the existence check below is
            // skipped.
            val isSelfHostedMedia = fileRepository.isFileAvailable(uri.toString())

            // The existence check runs before the type checks, so a missing source is reported as
            // NoMediaFound rather than as a type error.
            if (!isSelfHostedMedia && !uri.exists()) {
                throw MediaImportException.NoMediaFound("No media found")
            }
            if (contentType != MediaType.Image) {
                throw MediaImportException.InvalidMediaType("Invalid content type passed into image importer: $contentType")
            }
            if (!mediaTypeIdentifier.isValidMediaType(uri)) {
                throw MediaImportException.InvalidMediaType("Invalid video MIME type")
            }

            // These dimensions become the target size for Glide's decode, so the output file is
            // written at this size.
            val dimensions = uri.imageDimensions(aspectRatio)
            emit(MediaImportState.ImportProgress(0.33f))

            // submit().get() blocks the IO thread for up to 60 seconds. A timeout or a load
            // failure throws here and ends in the UnknownError branch.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(uri)
                .priority(Priority.IMMEDIATE)
                .submit(
                    dimensions.width,
                    dimensions.height
                )
                .get(60L, TimeUnit.SECONDS)

            emit(MediaImportState.ImportProgress(0.66f))

            // Not recycled: Glide's memory cache hands the bitmap out again for the same picture.
            bitmap.saveToFile(
                targetFile.path
            )

            emit(MediaImportState.ImportProgress(1f))

            emit(MediaImportState.ImportSuccess)
        }
            .catch { t ->
                errorReporter.e(LOG_TAG, t)

                // The exception becomes a final emitted state instead of reaching the collector.
                // The two known exception types map to matching failure states, and anything else
                // becomes UnknownError.
                when (t) {
                    is MediaImportException.InvalidMediaType -> emit(
                        MediaImportState.ImportFailure.InvalidMediaType(t)
                    )

                    is MediaImportException.NoMediaFound -> emit(
                        MediaImportState.ImportFailure.NoMediaFound(t)
                    )

                    else -> emit(MediaImportState.ImportFailure.UnknownError(t))
                }
            }
            .flowOn(dispatchers.io)
    }

    companion object {

        private const val LOG_TAG = "GlideImageMediaImporter"
    }
}
