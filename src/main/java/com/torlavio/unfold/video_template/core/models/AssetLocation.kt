/*
 * Pairs a path with where it lives: the app bundle or disk.
 */
package com.torlavio.unfold.video_template.core.models

sealed interface AssetLocation {
    val path: String

    data class AppBundle(override val path: String) : AssetLocation
    data class DiskFile(override val path: String) : AssetLocation
}
