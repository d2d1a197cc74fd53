// Stand-in for the Giphy SDK's grid of search results (the SDK and its server can't be had here): it
// keeps the query and the kind of media that the sticker sheet asks for and finds none, so the grid stays
// empty and nothing is picked.
package com.giphy.sdk.ui.views

import android.content.Context
import android.widget.FrameLayout
import com.giphy.sdk.core.models.Media

class GiphyGridView(context: Context) : FrameLayout(context) {

    enum class MediaType { GIF, STICKER, TEXT }

    /** Told of the media that the user picks in the grid. */
    var onMediaSelected: (Media) -> Unit = {}

    var query: String = ""
        private set
    var mediaType: MediaType = MediaType.GIF
        private set

    /** Shows the media of [type] that match [query]; an empty query shows the trending ones. */
    fun search(query: String, type: MediaType) {
        this.query = query
        mediaType = type
    }
}
