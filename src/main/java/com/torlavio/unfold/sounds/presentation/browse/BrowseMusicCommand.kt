/*
 * Commands of the browse-music screen as ViewCommand values. Objects carry no data, AddTrack
 * carries the track and an optional filter, and the two log commands carry the keys to record.
 */
package com.torlavio.unfold.sounds.presentation.browse

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track

internal sealed class BrowseMusicCommand : ViewCommand {
    object OpenAttributeLink : BrowseMusicCommand()

    object ShowPlusTierTrackUpsell : BrowseMusicCommand()

    data class AddTrack(
        val track: Track,
        val filter: Filter?
    ) : BrowseMusicCommand()

    data class LogMusicPreview(
        val trackId: String,
        val musicFilterKey: String
    ) : BrowseMusicCommand()

    data class LogMusicFilterSelected(
        val filterKey: String
    ) : BrowseMusicCommand()
}
