/*
 * Holds the aspect ratio and optional story, item, template and collection ids as a Parcelable
 * value, each defaulting to null.
 */
package com.torlavio.unfold.ui.edit.slideshow.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlideshowAnalyticsExtra(
    val aspectRatio: String? = null,
    val storyId: String? = null,
    val storyItemId: String? = null,
    val templateId: String? = null,
    val collectionId: String? = null,
) : Parcelable
