/*
 * Gives each kind of music list item a view type number and builds the matching row view, so an
 * adapter asks viewType for an item and then createViewHolder for that number. Each row is full
 * width, wraps its content height and reports to the screen's callback.
 */
package com.torlavio.unfold.sounds.presentation.browse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.browse.sections.BannerView
import com.torlavio.unfold.sounds.presentation.browse.sections.BrowseMusicView
import com.torlavio.unfold.sounds.presentation.browse.sections.FiltersView
import com.torlavio.unfold.sounds.presentation.browse.sections.FooterView
import com.torlavio.unfold.sounds.presentation.browse.sections.HeaderView
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView

/** A row of the music list, shown by its [BrowseMusicView]. */
internal class BrowseMusicViewHolder(
    private val view: BrowseMusicView
) : RecyclerView.ViewHolder(view) {

    fun bindView(item: BrowseMusic) = view.bind(item)
}

/** The view type of each kind of [BrowseMusic] item. */
internal object BrowseMusicViewType {
    const val BANNER = 0
    const val FILTERS = 1
    const val HEADER = 2
    const val TRACK = 3
    const val FOOTER = 4

    /**
     * The when has no else branch, so adding a BrowseMusic subtype without a view type here fails
     * to compile.
     */
    fun viewType(item: BrowseMusic): Int = when (item) {
        is BrowseMusic.BannerState -> BANNER
        is BrowseMusic.FiltersListState -> FILTERS
        is BrowseMusic.HeaderState -> HEADER
        is BrowseMusic.TrackState -> TRACK
        is BrowseMusic.FooterState -> FOOTER
    }
}

/** Makes the view of each view type, wired to the screen's [BrowseMusicCallback]. */
internal object BrowseMusicViewHolderFactory {

    fun createViewHolder(parent: ViewGroup, viewType: Int, callback: BrowseMusicCallback): BrowseMusicViewHolder {
        val context = parent.context
        // Only the five numbers that viewType returns are valid; any other number throws
        // IllegalStateException.
        val view = when (viewType) {
            BrowseMusicViewType.BANNER -> BannerView(context)
            BrowseMusicViewType.FILTERS -> FiltersView(context)
            BrowseMusicViewType.HEADER -> HeaderView(context)
            BrowseMusicViewType.TRACK -> TrackView(context)
            BrowseMusicViewType.FOOTER -> FooterView(context)
            else -> error("Unknown music view type $viewType")
        }
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The callback is set before the holder is returned, so clicks after the first bind
        // already reach the screen.
        view.callback = callback
        return BrowseMusicViewHolder(view)
    }
}
