/*
 * One media item deserialized by Gson, with every field nullable so that fields missing from the
 * response stay null.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

import com.google.gson.annotations.SerializedName

class Media internal constructor(
    var id: String? = null,
    @SerializedName("media_type") var mediaType: String? = null,
    @SerializedName("media_url") var mediaUrl: String? = null,
    @SerializedName("permalink") var permalink: String? = null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("timestamp") var timestamp: String? = null,
    @SerializedName("is_shared_to_feed") var isSharedToFeed: Boolean? = null,
)
