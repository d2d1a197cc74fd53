/*
 * Braze events for the music picker screens, visible only within this module.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

internal interface SoundsBrazeTracker {
    fun userViewsMusicMoodsPicker()
    fun userViewsMusicPicker()
}
