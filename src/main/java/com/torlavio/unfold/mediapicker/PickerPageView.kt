package com.torlavio.unfold.mediapicker

import android.net.Uri
import java.io.File

/**
 * One page of the media picker (the device gallery, Unsplash): the host scrolls it, tells it of
 * each selection change and, before finishing, lets it move the picks that it only holds in a
 * cache into the destination folder.
 */
interface PickerPageView {
    fun scrollToTop()
    fun updateViewAfterSelection(uri: Uri)

    /** Pages whose picks are files already have nothing to move. */
    fun pullFromCacheIfNeeded(destDir: File) = Unit
}
