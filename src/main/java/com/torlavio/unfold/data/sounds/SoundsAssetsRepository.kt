/*
 * Declares suspend operations on stored track assets: abandoned-track cleanup, download checks and
 * downloads.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.models.sounds.Track

interface SoundsAssetsRepository {

    suspend fun deleteAbandonedTracks()
    suspend fun isDownloaded(track: Track): Boolean
    suspend fun download(track: Track): String?

}
