/*
 * Turns picked content URIs into media slides. Each URI with a valid media type is imported as a
 * downscaled image into a timestamp-named file in the slides directory, and only successful
 * imports become SlideState entries.
 */
package com.torlavio.unfold.domain.slideshow.media

import android.net.Uri

import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType

import dagger.Lazy

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.last

class ImportSlidesUseCase @Inject constructor(
    private val slideImageImporter: MediaImporter<UriImageParameters>,
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val slidesDirectory: Lazy<File>
) {

    suspend fun execute(
        slideContentUris: List<Uri>,
    ): List<SlideState> {
        // Unsupported URIs are dropped silently, so the result can be shorter than the input, or
        // empty.
        val validSlideContentUris =
            slideContentUris
                .filter { mediaTypeIdentifier.isValidMediaType(it) }

        // The name is the current time in milliseconds plus the content type's extension; a type
        // with no extension throws and aborts the whole batch.
        val slideFiles = validSlideContentUris.mapNotNull { uri ->
            val slideFile = mediaTypeIdentifier
                .mediaContentTypeOf(uri)
                .extension
                ?.let { extension ->
                    File(slidesDirectory.get(), "slide_${System.currentTimeMillis()}.$extension")
                } ?: throw IllegalArgumentException("Trying to get extension for unsupported media format")

            slideFile.parentFile?.mkdirs()

            // last() waits for the import flow to complete and judges only its final state; images
            // are capped at 2560.
            slideImageImporter.import(
                UriImageParameters(uri, resolutionUpperLimit = 2560), targetFile = slideFile
            ).last().takeIf {
                // A failed import or a missing file gives null, which mapNotNull drops, keeping
                // the remaining slides in order.
                slideFile.exists() && it is MediaImportState.ImportSuccess
            }?.let { slideFile }
        }

        return slideFiles.map { file ->
            SlideState(
                type = SlideType.Media, mediaPath = file.path
            )
        }
    }
}
