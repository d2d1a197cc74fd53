package com.torlavio.unfold

/** Refreshes the resources views of the given edit activity. */
class RefreshResourcesViewsRunnable(private val activity: EditActivity) : Runnable {

    /**
     * Holds a strong reference to the activity for as long as this runnable is kept.
     */
    override fun run() {
        activity.refreshResourcesViews()
    }
}
