package com.torlavio.unfold.app_review

import android.content.SharedPreferences
import com.torlavio.unfold.storage.booleanPreference
import com.torlavio.unfold.storage.intPreference
import javax.inject.Inject

/**
 * What the review prompt remembers: the trigger events counted since the sheet was last shown, and
 * whether the user went to rate the app.
 */
class AppReviewPreferences @Inject constructor(
    sharedPreferences: SharedPreferences
) {
    var eventsSinceLastPrompt: Int by sharedPreferences.intPreference(EVENTS_SINCE_LAST_PROMPT)
    var hasRated: Boolean by sharedPreferences.booleanPreference(HAS_RATED)

    companion object {
        const val EVENTS_SINCE_LAST_PROMPT = "app_review_events_since_last_prompt"
        const val HAS_RATED = "app_review_has_rated"
    }
}
