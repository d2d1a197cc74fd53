/*
 * Drives a bio site's analytics screen. Each incoming interaction is routed to one handler, and
 * results leave either as a ScreenState in a flow or as a one-off command through sendCommand. A
 * refresh fetches click analytics and turns its four periods into a UI model. It then uses the
 * capability checks to decide which upsell banners to show. The other handlers log tracker events,
 * and for pixel tracking they pick between the editor and an upsell. Across calls the class keeps
 * three things: the screen state, the handle of the fetch in flight so a new refresh can cancel
 * it, and the platforms whose carousel scroll was already logged.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalytics
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductPage

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BioSiteAnalyticsViewModel @Inject constructor(
    private val clickAnalyticsRepository: ClickAnalyticsRepository,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Loading is the starting state and the state during a fetch. Loaded holds both the raw
     * analytics and the UI model, plus three upsell flags. Error follows any failed fetch that was
     * not cancelled. Unpublished is set without fetching anything.
     */
    sealed class ScreenState {
        data object Loading : ScreenState()
        data class Loaded(
            val bioSite: BioSite,
            val clickAnalytics: ClickAnalytics,
            val clickAnalyticsUiModel: ClickAnalyticsUiModel,
            val showClickAnalyticsUpsellInline: Boolean,
            val showLinkedInstagramUpsellInline: Boolean,
            val showLinkedTikTokUpsellInline: Boolean
        ) : ScreenState()

        data object Error : ScreenState()
        data object Unpublished : ScreenState()
    }

    private val _screenState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    /**
     * Collectors get only the read-only view, so all writes go through the private flow inside
     * this class.
     */
    val screenState = _screenState as StateFlow<ScreenState>

    /**
     * Stays null until a published site is first refreshed. After that it points to the latest
     * fetch so the next refresh can cancel it.
     */
    private var deferredData: Deferred<ClickAnalytics>? = null

    /**
     * Lasts as long as the view model, even if the bio site changes. So each platform's scroll
     * event is sent at most once per view model.
     */
    private val trackedSocialGridScrolls = mutableSetOf<LinkedSocialPlatform>()

    override suspend fun handleUserInteraction(userInteraction: UserInteraction) {
        // Only BioSiteAnalyticsInteraction is handled. Any other interaction matches no branch and
        // is ignored.
        when (userInteraction) {
            is BioSiteAnalyticsInteraction -> {
                when (userInteraction) {
                    is BioSiteAnalyticsInteraction.RefreshRequested -> {
                        refreshAnalyticsData(userInteraction)
                    }
                    is BioSiteAnalyticsInteraction.PeriodSelected -> {
                        handlePeriodSelected(userInteraction)
                    }
                    is BioSiteAnalyticsInteraction.PixelTrackingClicked -> {
                        handlePixelTrackingClicked(userInteraction)
                    }
                    is BioSiteAnalyticsInteraction.SubscriptionFlowCompleted -> {
                        handleSubscriptionFlowCompleted(userInteraction)
                    }
                    is BioSiteAnalyticsInteraction.SocialGridAnalyticsScrolled -> {
                        handleSocialGridAnalyticsScrolled(
                            bioSite = userInteraction.bioSite,
                            linkedSocialPlatform = userInteraction.linkedSocialPlatform
                        )
                    }
                }
            }
        }
    }

    private fun handlePeriodSelected(
        userInteraction: BioSiteAnalyticsInteraction.PeriodSelected
    ) {
        // The when is used as a value, so it must cover every period type. A new type needs its
        // own tracker identifier here.
        tracker.userSelectsMetricsDateRange(
            bioSiteId = userInteraction.bioSiteId,
            bioSiteUrl = userInteraction.bioSiteUrl,
            analyticsPeriod = when (userInteraction.type) {
                ClickAnalyticsPeriod.Type.ONE_DAY -> ObjectIdentifier.BioSiteAnalyticsPeriod.OneDay
                ClickAnalyticsPeriod.Type.ONE_WEEK -> ObjectIdentifier.BioSiteAnalyticsPeriod.OneWeek
                ClickAnalyticsPeriod.Type.ONE_MONTH -> ObjectIdentifier.BioSiteAnalyticsPeriod.OneMonth
                ClickAnalyticsPeriod.Type.ALL -> ObjectIdentifier.BioSiteAnalyticsPeriod.All
            },
            productPage = ProductPage.BiositeHome
        )
    }

    private suspend fun handlePixelTrackingClicked(
        userInteraction: BioSiteAnalyticsInteraction.PixelTrackingClicked
    ) {
        // The event is logged before the capability check, so it is recorded whether the editor or
        // the upsell follows.
        tracker.userSelectsPixelTracking(
            bioSiteId = userInteraction.bioSiteId,
            bioSiteUrl = userInteraction.bioSiteUrl
        )

        sendCommand(
            if (bioSiteCapabilities.pixelTrackingAllowed()) {
                BioSiteAnalyticsCommand.OpenPixelTrackingEditor(userInteraction.bioSiteId)
            } else {
                BioSiteAnalyticsCommand.ShowPixelTrackingUpsell(
                    bioSiteId = userInteraction.bioSiteId,
                    bioSiteUrl = userInteraction.bioSiteUrl
                )
            }
        )
    }

    private fun handleSocialGridAnalyticsScrolled(
        bioSite: BioSite,
        linkedSocialPlatform: LinkedSocialPlatform
    ) {
        // The first scroll per platform records and logs. Later scrolls of that platform return
        // here.
        if (trackedSocialGridScrolls.contains(linkedSocialPlatform)) return
        trackedSocialGridScrolls += linkedSocialPlatform

        tracker.userScrollsTopClickedCarousel(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            socialMediaPlatform = when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> {
                    ContentType.SocialMediaPlatform.Instagram
                }
                LinkedSocialPlatform.TIKTOK -> {
                    ContentType.SocialMediaPlatform.TikTok
                }
            },
            postCount = bioSite.linkedSocialPostsByPlatform[linkedSocialPlatform]?.size ?: 0
        )
    }

    private suspend fun handleSubscriptionFlowCompleted(
        userInteraction: BioSiteAnalyticsInteraction.SubscriptionFlowCompleted
    ) {
        // If the capability is still not granted after the flow, no command is sent and the screen
        // stays as it is.
        if (!bioSiteCapabilities.pixelTrackingAllowed()) {
            return
        }
        when (userInteraction.flow) {
            BioSiteAnalyticsFlow.PIXEL_TRACKING -> {
                sendCommand(BioSiteAnalyticsCommand.OpenPixelTrackingEditor(userInteraction.bioSiteId))
            }
        }
    }

    private suspend fun refreshAnalyticsData(
        userInteraction: BioSiteAnalyticsInteraction.RefreshRequested
    ) {
        // Cancels the previous fetch so a late result cannot overwrite a newer refresh. The
        // cancelled call's await then throws CancellationException, which is caught below and
        // ignored.
        deferredData?.cancel()
        val bioSite = userInteraction.bioSite

        if (bioSite.hasBioSiteBeenPublished()) {
            tracker.userRefreshesAnalyticsTab(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url
            )

            // The published path alone logs the refresh and shows Loading. The unpublished path
            // skips both and the fetch.
            _screenState.update { ScreenState.Loading }

            try {
                // async is used so the handle is stored in deferredData before suspending on
                // await. coroutineScope does not return until that child finishes or is cancelled.
                val analytics = coroutineScope {
                    val deferred = async {
                        clickAnalyticsRepository.getClickAnalyticsById(bioSite.id)
                    }
                    deferredData = deferred

                    deferred.await()
                }

                // Each of the four periods is mapped separately with the same bioSite, giving one
                // UI entry per period.
                val clickAnalyticsUiModel = ClickAnalyticsUiModel(
                    analytics.oneDay.toUi(bioSite),
                    analytics.oneWeek.toUi(bioSite),
                    analytics.oneMonth.toUi(bioSite),
                    analytics.all.toUi(bioSite)
                )

                val detailedAnalyticsAllowed = bioSiteCapabilities.detailedClickAnalyticsAllowed()
                val linkedSocialPostsByPlatform = bioSite.linkedSocialPostsByPlatform

                _screenState.update {
                    // Example: detailed analytics not allowed, Instagram with 3 posts and no
                    // TikTok key. The Instagram flag is true, TikTok is false through orEmpty, and
                    // the click upsell is true. When detailed analytics is allowed, all three
                    // flags are false.
                    val showLinkedInstagramUpsell = !detailedAnalyticsAllowed &&
                            linkedSocialPostsByPlatform[LinkedSocialPlatform.INSTAGRAM].orEmpty().isNotEmpty()
                    val showLinkedTikTokUpsell = !detailedAnalyticsAllowed &&
                            linkedSocialPostsByPlatform[LinkedSocialPlatform.TIKTOK].orEmpty().isNotEmpty()

                    ScreenState.Loaded(
                        bioSite = bioSite,
                        clickAnalytics = analytics,
                        clickAnalyticsUiModel = clickAnalyticsUiModel,
                        showClickAnalyticsUpsellInline = !detailedAnalyticsAllowed,
                        showLinkedInstagramUpsellInline = showLinkedInstagramUpsell,
                        showLinkedTikTokUpsellInline = showLinkedTikTokUpsell
                    )
                }
            } catch (e: CancellationException) {
                // Do nothing
            } catch (e: Exception) {
                // CancellationException extends IllegalStateException, so the catch above must
                // come first. Otherwise a superseded fetch would show Error.
                _screenState.update { ScreenState.Error }
            }
        } else {
            // Any earlier fetch was already cancelled above, so nothing can replace this state
            // later.
            _screenState.update { ScreenState.Unpublished }
        }
    }
}
