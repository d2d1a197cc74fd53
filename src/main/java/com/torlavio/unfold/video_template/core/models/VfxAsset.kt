/*
 * Describes the assets that effects and transitions refer to; each subtype sets its own fixed file
 * type instead of taking one as a parameter.
 */
package com.torlavio.unfold.video_template.core.models

sealed interface VfxAsset {
    val id: String
    val location: AssetLocation
    val fileType: VfxAssetFileType

    data class UvMap(
        override val id: String,
        override val location: AssetLocation,
    ) : VfxAsset {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy; UV maps are JSON,
         * while both texture kinds are images.
         */
        override val fileType: VfxAssetFileType = VfxAssetFileType.Json
    }

    data class NoiseTexture(
        override val id: String,
        override val location: AssetLocation,
    ) : VfxAsset {
        override val fileType: VfxAssetFileType = VfxAssetFileType.Image
    }

    data class NormalMapTexture(
        override val id: String,
        override val location: AssetLocation,
    ) : VfxAsset {
        override val fileType: VfxAssetFileType = VfxAssetFileType.Image
    }
}
