/*
 * Braze events for onboarding, media selection, export and the global plus menu.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

interface UnfoldBrazeTracker {
    fun userCompletesOnboarding()
    fun userOpensPostMediaLibrary()
    fun userOpensStoryMediaLibrary()
    fun userSelectsMediaPost()
    fun userSelectsMediaStory()
    fun userExportsContent(exportDestination: Any, productArea: Any)
    fun userViewExportOptions()
    fun userSelectsGlobalPlusOption(contentType: Any)
}
