/*
 * Pairs an image Uri with a resolution limit, 1280 by default.
 */
package com.torlavio.unfold.data.media

import android.net.Uri

data class UriImageParameters(
    val imageUri: Uri,
    val resolutionUpperLimit: Int = MAX_DIMENSION_720P
) {

    companion object {
        const val MAX_DIMENSION_720P = 1280
    }
}
