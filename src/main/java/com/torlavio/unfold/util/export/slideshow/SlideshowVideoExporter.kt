package com.torlavio.unfold.util.export.slideshow

import kotlinx.coroutines.flow.Flow

/**
 * Encodes a slideshow into a video file at [export]'s output path, reporting its progress and
 * ending with [SlideshowExportingStatus.Success] or [SlideshowExportingStatus.Error].
 */
interface SlideshowVideoExporter {
    suspend fun export(
        slideshowData: SlideshowVideoExportParameters,
        outputFilePath: String,
    ): Flow<SlideshowExportingStatus>
}
