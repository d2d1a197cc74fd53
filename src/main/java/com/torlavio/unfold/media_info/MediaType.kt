package com.torlavio.unfold.media_info

/**
 * The kind of content a media source holds, with the file extension an imported copy gets.
 */
sealed class MediaType(val extension: String) {

    data object Image : MediaType("jpg")

    data object Video : MediaType("mp4")

    data object Unknown : MediaType("")
}
