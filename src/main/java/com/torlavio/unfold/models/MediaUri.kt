package com.torlavio.unfold.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [uri] Uri of the media
 * [source] Source of the media
 */
@Parcelize
data class MediaUri(
        val uri: Uri,
        val source: FieldSource): Parcelable
