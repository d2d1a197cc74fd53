/*
 * Outcome of saving a slideshow: the exported file, or failure.
 */
package com.torlavio.unfold.domain.slideshow.media

import java.io.File

sealed interface SlideshowSavingResult {
    data class SavedSuccessfully(val resultFile: File): SlideshowSavingResult
    object Failed: SlideshowSavingResult
}
