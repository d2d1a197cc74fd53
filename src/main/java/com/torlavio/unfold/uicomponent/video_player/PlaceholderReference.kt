package com.torlavio.unfold.uicomponent.video_player

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The image a [VideoView] shows until its video draws a frame: a file of the app's assets.
 */
class PlaceholderReference internal constructor(
    private val assets: AssetManager,
    val filePath: String,
) {

    /** The decoded image, or null when the asset is missing or unreadable. */
    fun loadBitmap(): Bitmap? = runCatching {
        assets.open(filePath).use(BitmapFactory::decodeStream)
    }.getOrNull()
}

object PlaceholderReferenceFactory {

    fun create(assets: AssetManager, filePath: String): PlaceholderReference =
        PlaceholderReference(assets, filePath)
}
