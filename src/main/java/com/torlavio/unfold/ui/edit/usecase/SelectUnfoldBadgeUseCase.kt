/*
 * Chooses which paywall badge (none, Plus or Pro) to show for a story page in the editor. invoke
 * runs on the IO dispatcher and returns None for a null page. Otherwise it builds carousel
 * page-count state only for start-from-scratch carousels, then combines a Pro check and a Plus
 * check. Pro takes precedence, and a page needing Plus is also shown as Pro when the Plus-plan
 * check returns false.
 */
package com.torlavio.unfold.ui.edit.usecase

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SelectUnfoldBadgeUseCase @Inject constructor(
    private val findPaidContentUseCase: FindPaidContentUseCase,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val membershipCase: UserMembershipCase,
    private val preferences: AuthenticationPreferences,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val dispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(projectPage: StoryItem?, countOfCarouselPages: Int): BadgeState = withContext(dispatchers.io) {
        if (projectPage == null) return@withContext BadgeState.None
        // The free-page limit comes from remote config, so the carousel rule follows that value
        // without a code change.
        val carouselState =  CarouselState(
            countOfPages = countOfCarouselPages,
            maxFreePages = remoteFeatureConfigProvider.getUnfoldClassicEditorPostCarouselMaxFreePages().toInt()
        ).takeIf {
            // null when the page is not a start-from-scratch carousel
            projectPage.isStartFromScratchCarousel()
        }

        val isBrand = checkPlusPlanAvailableUseCase.execute()
        val isProBadgeRequired = isProBadgeRequired(projectPage, carouselState)
        val isPlusBadgeRequired = isPlusBadgeRequired(projectPage)

        // For example, a Plus-only page yields Pro when the Plus-plan check is false, and Plus
        // only when it is true.
        return@withContext when {
            (isProBadgeRequired || (isPlusBadgeRequired && isBrand.not())) -> BadgeState.Pro
            isPlusBadgeRequired -> BadgeState.Plus
            else -> BadgeState.None
        }
    }

    private suspend fun isProBadgeRequired(page: StoryItem, carouselState: CarouselState?): Boolean = withContext(dispatchers.io) {
        val isLoggedAsBrand = membershipCase.isBrandUser()
        val anyProStuffIsUsedInPage = !findPaidContentUseCase.findAddedProContent(page).isEmpty()
        // Branches are tried in order, so the paid-content lookup in the else branch runs only
        // when neither non-brand shortcut applies.
        return@withContext when {
            // A logged-out, non-brand user gets Pro for any added pro content, even if the
            // subscription check would not require it.
            isLoggedAsBrand.not() && isUserLoggedIn().not() && anyProStuffIsUsedInPage -> true
            isLoggedAsBrand.not() && carouselState?.exceedsFreeLimit == true -> true
            else -> findPaidContentUseCase.isProSubscriptionRequired(page)
        }
    }

    private suspend fun isPlusBadgeRequired(projectPage: StoryItem): Boolean = withContext(dispatchers.io) {
        findPaidContentUseCase.isPlusSubscriptionRequired(projectPage)
    }

    private suspend fun isUserLoggedIn(): Boolean {
        return withContext(dispatchers.io) {
            val authorization = preferences.getAuthorization()
            // Null and empty authorization both count as logged out.
            if(authorization.isNullOrEmpty()){
                return@withContext false
            }
            return@withContext true
        }
    }

    data class CarouselState(val countOfPages: Int, val maxFreePages: Int) {
        /**
         * The comparison is strict, so 10 pages with a limit of 10 is within the limit, while 11
         * pages exceeds it.
         */
        val exceedsFreeLimit = countOfPages > maxFreePages
    }

    enum class BadgeState {
        None,
        Plus,
        Pro
    }

}
