/*
 * Kinds of user media; Gson writes and reads them as "image" and "video".
 */
package com.torlavio.unfold.video.timeline.editor.domain.entity

import com.google.gson.annotations.SerializedName

enum class UserMediaType {

    @SerializedName("image")
    Image,

    @SerializedName("video")
    Video
}
