package com.torlavio.unfold.video_engine.encoder

/**
 * The kind of a media track; its lowercased name is the prefix of the track's MIME type.
 */
enum class TrackType {
    VIDEO,
    AUDIO
}
