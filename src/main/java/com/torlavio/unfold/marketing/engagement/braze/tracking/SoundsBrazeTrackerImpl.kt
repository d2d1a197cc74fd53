/*
 * Logs music picker views to Braze as events with only a name. It has no scope annotation, unlike
 * the other tracker implementations.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze
import javax.inject.Inject

internal class SoundsBrazeTrackerImpl @Inject constructor(
    private val braze: UnfoldBraze,
) : SoundsBrazeTracker {

    override fun userViewsMusicMoodsPicker() {
        braze.logEvent(BrazeEvent("unfold_user_views_music_moods_picker"))
    }

    override fun userViewsMusicPicker() {
        braze.logEvent(BrazeEvent("unfold_user_views_music_picker"))
    }

}
