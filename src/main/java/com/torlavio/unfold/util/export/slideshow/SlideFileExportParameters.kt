package com.torlavio.unfold.util.export.slideshow

import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset

/**
 * A slideshow of local image files, shown in turn at the preset's speed.
 */
data class SlideFileExportParameters(
    val slideFilePaths: List<String>,
    val slideshowSpeedPreset: SlideshowSpeedPreset,
)
