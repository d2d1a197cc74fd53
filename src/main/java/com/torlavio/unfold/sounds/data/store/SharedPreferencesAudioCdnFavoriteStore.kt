/*
 * Audiio favourites: the base store bound to a preferences key of its own, so they stay apart from
 * the Epidemic Sound list.
 */
package com.torlavio.unfold.sounds.data.store

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SharedPreferencesAudioCdnFavoriteStore @Inject constructor(
    preferences: SharedPreferences,
    gson: Gson,
    dispatcher: CoroutineDispatcher
) : SharedPreferencesFavoriteStore(preferences, gson, dispatcher, KEY) {

    private companion object {
        const val KEY = "sounds_audio_cdn_favorite_tracks"
    }
}
