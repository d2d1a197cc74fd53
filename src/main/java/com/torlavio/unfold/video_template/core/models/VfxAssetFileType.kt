/*
 * Lists the storage formats a VfxAsset subtype can declare for its file.
 */
package com.torlavio.unfold.video_template.core.models

enum class VfxAssetFileType {
    Json,
    Image,
}
