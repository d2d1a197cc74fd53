/*
 * Downloads the track first, then opens the scrubbing menu on the main dispatcher, but only once
 * the file exists and a sound-track parameter can be built.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.tracker.ContentType

import java.io.File

import kotlinx.coroutines.withContext

import unnamed.ThrowingHelper

internal suspend fun LayoutItemPresenter.refreshTrackEditBadge(
    track: Track
) {
    downloadTrack(track = track)

    val trackFile = File(track.trackFilePath ?: "")
    // Returns quietly when no file is on disk. A null path becomes an empty path, which never
    // exists.
    if (!trackFile.exists()) {
        return
    }

    val parameter = getSoundTrackParameter() ?: run {
        ThrowingHelper.throwIllegalArgument<Unit>("Track not found")
        return
    }

    withContext(dispatchers.main) {
        view?.openTrackScrubbingMenu(
            parameter = parameter,
            contentType = ContentType.New
        )
    }
}
