/*
 * Declares suspending reads and writes of per-user settings and counters: a promo-discount request
 * flag keyed by member account and plan type, export, coach-mark and discover-visit counts, an
 * authenticator token, a planner bio-site prompt cool-off time, and switches for the rate-the-app
 * prompt and the follow requirement. Callers must invoke each member from a coroutine.
 */
package com.torlavio.unfold.domain.preference

interface PreferenceRepository {
    /**
     * Both key parts are nullable, so the flag can be queried and set without an account or plan.
     */
    suspend fun hasUserRequestedSquarespacePromoDiscount(
        memberAccountId: String?,
        planType: String?
    ): Boolean

    suspend fun setUserRequestedSquarespacePromoDiscount(
        memberAccountId: String?,
        planType: String?,
        hasRequested: Boolean
    )

    suspend fun incrementExportCount()

    suspend fun exportsCount(): Int

    suspend fun getAuthenticatorToken(): String?

    suspend fun plannerBioSitePromptCoolOffTime(time: Long?)

    /**
     * Reading overload paired with the setter above; its result is nullable, like the value the
     * setter accepts.
     */
    suspend fun plannerBioSitePromptCoolOffTime(): Long?

    suspend fun enableRateTheAppDialog(isEnabled: Boolean)

    suspend fun hasUserAlreadyFollowUnfoldOnInstagram(): Boolean

    suspend fun dropExportCount()

    suspend fun incrementCoachMarkDisplayedCount()

    suspend fun favoriteCoachmarkDismissed()

    suspend fun wasFavoriteCoachmarkDismissed(): Boolean

    suspend fun countOfFavoriteCoachMarkDisplayed(): Int

    suspend fun isRateTheAppPromptEnabled(): Boolean

    suspend fun disableFollowUnfoldRequirement()

    suspend fun resetFollowUnfoldRequirement()

    suspend fun increaseCountUserVisitDiscoverScreen()

    suspend fun countUserVisitDiscoverScreen(): Int
}
