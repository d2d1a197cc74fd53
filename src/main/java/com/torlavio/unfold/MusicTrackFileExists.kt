/*
 * Reports whether a track's stream URL is an existing local file path, and false when the URL is
 * null.
 */
package com.torlavio.unfold

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter

import java.io.File

internal suspend fun EditActivity.musicTrackFileExists(parameter: ScrubbingMusicParameter): Boolean =
        parameter.track.streamUrl?.let { File(it).exists() } ?: false
