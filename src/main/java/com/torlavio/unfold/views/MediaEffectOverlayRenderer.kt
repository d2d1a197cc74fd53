package com.torlavio.unfold.views

import android.view.View
import com.torlavio.unfold.models.FilterInfo

/**
 * A media element of a page that can lay a [MediaFilterView] over its media while the filters
 * sheet is open, and that takes the filtered file when the sheet is done.
 */
interface MediaEffectOverlayRenderer : DepthBehaviour {
    /** The filter preview over the media, while one is prepared. */
    val filterView: MediaFilterView?

    /** The view that the media is drawn in (the editor keeps it in sight above the sheet). */
    val mediaView: View

    /** Lays a filter preview of the rendered field over the media. */
    fun prepareFilterView()

    fun releaseFilterView()

    /** The media is now the file at [path], made with [filterInfo]; an empty one drops the filter. */
    fun onFilterApplied(path: String, filterInfo: FilterInfo)

    /** Runs [action] on the filter preview, when one is prepared. */
    fun interact(action: (EffectRenderer) -> Unit) {
        filterView?.let(action)
    }
}
