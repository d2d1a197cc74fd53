/*
 * Holds a video Uri and an optional maximum duration, null by default.
 */
package com.torlavio.unfold.data.media

import android.net.Uri
import kotlin.time.Duration

data class UriVideoParameters(
    val videoUri: Uri,
    val maxDuration: Duration? = null
)
