// Stand-in for the Giphy SDK's grid of search results (the SDK is not served by the registry): a grid of the media
// of the kind that the sticker sheet asks for (GIFs, stickers or texts) that a Giphy host finds for the query, the
// trending ones for an empty query. The host is the stand-in server's, where the setting unfold.server names it;
// without the setting the grid finds nothing. A tapped one goes to onMediaSelected.
package com.giphy.sdk.ui.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread
import org.json.JSONObject

class GiphyGridView(context: Context) : FrameLayout(context) {

    enum class MediaType { GIF, STICKER, TEXT }

    /** Told of the media that the user picks in the grid. */
    var onMediaSelected: (Media) -> Unit = {}

    var query: String = ""
        private set
    var mediaType: MediaType = MediaType.GIF
        private set

    /** What the grid shows: each medium with its title. */
    private var found: List<Pair<Media, String>> = emptyList()

    /** The number of the last search: the answer of an earlier one comes too late and is dropped. */
    private var searches = 0

    private val grid = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = MediaAdapter()
    }

    init {
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the media of [type] that match [query]; an empty query shows the trending ones. */
    fun search(query: String, type: MediaType) {
        this.query = query
        mediaType = type
        val search = ++searches
        val kind = when (type) {
            MediaType.GIF -> "gifs"
            MediaType.STICKER -> "stickers"
            MediaType.TEXT -> "text"
        }
        val api = API ?: return
        val address = if (query.isBlank()) "${api}$kind/trending" else "${api}$kind/search?q=${URLEncoder.encode(query.trim(), "UTF-8")}"
        thread(isDaemon = true) {
            val media = runCatching { read(address) }.getOrDefault(emptyList())
            Handler(Looper.getMainLooper()).post {
                if (search != searches) return@post
                found = media
                @Suppress("NotifyDataSetChanged")
                grid.adapter?.notifyDataSetChanged()
            }
        }
    }

    /** The media that the host's answer at [address] lists. */
    private fun read(address: String): List<Pair<Media, String>> {
        val data = JSONObject(URL(address).readText()).getJSONArray("data")
        return (0 until data.length()).map { index ->
            val item = data.getJSONObject(index)
            Media(item.getString("id"), item.getString("url")) to item.optString("title")
        }
    }

    private inner class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = found.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels / COLUMNS)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (media, title) = found[position]
            val image = holder.itemView as ImageView
            image.contentDescription = title
            image.setOnClickListener { onMediaSelected(media) }
            Glide.with(image).load(media.url).into(image)
        }
    }

    private companion object {
        const val COLUMNS = 3

        /** The host's API, read at each search as the setting may change. */
        val API: String?
            get() = System.getProperty("unfold.server")?.takeIf { it.isNotEmpty() }?.let { "${it.trimEnd('/')}/giphy/v1/" }
    }
}
