/*
 * Top-level image catalog body, whose background_images array becomes the list of image entries.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableBackgroundImagesResponse(
    @SerializedName("background_images")
    val backgroundImages: List<AvailableBackgroundImageRemote>
)
