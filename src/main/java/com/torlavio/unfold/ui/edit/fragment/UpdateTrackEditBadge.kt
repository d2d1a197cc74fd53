/*
 * Shows the track title, or null when there is no track, together with the download state on the
 * view's badge.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.sounds.Track

internal fun LayoutItemPresenter.updateTrackEditBadge(
    track: Track?,
    isDownloaded: Boolean
) {
    view?.updateTrackEditBadge(
        title = track?.title,
        isDownloaded = isDownloaded
    )
}
