package com.torlavio.unfold.util.export.slideshow

/**
 * Lays a slideshow input of type [T] out as the slides, length and output format of its video.
 */
interface SlideshowExportParametersFactory<T> {
    suspend fun createSlideshow(slideshowInput: T): SlideshowVideoExportParameters
}
