/*
 * Maps domain track sources to persisted providers; toString returns the lowercase value, which
 * Track's ENUM_TO_STRING column writes to the database.
 */
package com.torlavio.unfold.models.sounds

import com.torlavio.unfold.sounds.domain.entities.Track.Source

enum class SoundsProvider(val value: String) {

    EPIDEMIC_SOUND("epidemic_sound"),
    AUDIIO_CDN("audiio_cdn");

    override fun toString() = value

    companion object {
        fun fromTrackSource(source: Source) = when (source) {
            Source.EPIDEMIC_SOUNDS -> EPIDEMIC_SOUND
            Source.AUDIIO_CDN -> AUDIIO_CDN
        }
    }
}
