package com.torlavio.unfold.app_review

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import javax.inject.Inject

/**
 * Decides, after an export or a publish, whether the review sheet is due. Every call counts one
 * event; the sheet is due once the events counted since it was last shown reach the config's
 * exports threshold and the user is of the tier that the config names for [ReviewPromptTriggerEvent]:
 * `subscribed` (a paid plan), `free`, `all`, or anything else, such as `nil`, for never. A user who
 * went to rate the app is not asked again.
 */
class AppReviewPromptUseCase @Inject constructor(
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val checkUserSubscriptionUseCase: CheckUserSubscriptionUseCase,
    private val preferences: AppReviewPreferences,
) {

    suspend fun check(event: ReviewPromptTriggerEvent): Boolean {
        if (preferences.hasRated) return false

        val eventCount = preferences.eventsSinceLastPrompt + 1
        preferences.eventsSinceLastPrompt = eventCount

        if (eventCount < remoteFeatureConfigProvider.getUnfoldReviewPromptExportsThreshold()) return false

        return when (tierOf(event)) {
            TIER_SUBSCRIBED -> checkUserSubscriptionUseCase.isPaid()
            TIER_FREE -> !checkUserSubscriptionUseCase.isPaid()
            TIER_ALL -> true
            else -> false
        }
    }

    /** The sheet was shown: counting starts over. */
    fun onPromptShown() {
        preferences.eventsSinceLastPrompt = 0
    }

    /** The user went to the store page to rate the app. */
    fun onRated() {
        preferences.hasRated = true
    }

    private fun tierOf(event: ReviewPromptTriggerEvent): String = when (event) {
        ReviewPromptTriggerEvent.ReelsExport -> remoteFeatureConfigProvider.getUnfoldReviewPromptReelExportTier()
        ReviewPromptTriggerEvent.ClassicEditorExport -> remoteFeatureConfigProvider.getUnfoldReviewPromptStoryPostExportTier()
        ReviewPromptTriggerEvent.BiositePublish -> remoteFeatureConfigProvider.getUnfoldReviewPromptBiositePublishTier()
    }

    private companion object {
        const val TIER_SUBSCRIBED = "subscribed"
        const val TIER_FREE = "free"
        const val TIER_ALL = "all"
    }
}
