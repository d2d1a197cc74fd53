package com.torlavio.unfold.tracker

/**
 * The events of the background removal screen; UnfoldBackgroundRemovalTracker records them.
 */
interface BackgroundRemovalTracker {
    fun userTapsAttributionLink()
    fun userSlidesToCutOutMedia()
    fun userFinishesCuttingOutMedia()
}
