package com.torlavio.unfold.tracker

/**
 * The events of the support and review options; UnfoldAppPreferencesTracker records them.
 */
interface AppPreferencesTracker {
    fun userClickedOnContactHelp()
    fun userViewedHelpDocument()
    fun userClickedOnLeaveReview()
}
