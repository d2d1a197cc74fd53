/*
 * Stores small app flags and counters in SharedPreferences for the PreferenceRepository interface,
 * and runs every read and write on the injected io dispatcher through withContext. Each setting
 * has its own key in the companion object. Each counter increment reads the current value through
 * its matching getter and writes the result plus one inside an edit block. Missing values read as
 * false or zero, except the rate-app prompt flag, which reads as enabled. The bio-site cool-off
 * time is a Long that is removed from storage when set to null.
 */
package com.torlavio.unfold.data.preference

import android.content.SharedPreferences

import androidx.core.content.edit

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.threading.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PreferenceRepositoryImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val dispatchers: CoroutineDispatchers
) : PreferenceRepository {

    /**
     * Returns null when no token has been stored; this class only reads the key and never writes
     * it.
     */
    override suspend fun getAuthenticatorToken(): String? = withContext(dispatchers.io) {
        preferences.getString(AUTHORIZATION, null)
    }

    override suspend fun hasUserRequestedSquarespacePromoDiscount(
        memberAccountId: String?,
        planType: String?
    ): Boolean =
        withContext(dispatchers.io) {
            // Each account and plan pair has its own flag, so a request recorded for one plan does
            // not mark another plan as requested.
            preferences.getBoolean(requestDiscountCodeKey(memberAccountId, planType), false)
        }

    override suspend fun setUserRequestedSquarespacePromoDiscount(
        memberAccountId: String?,
        planType: String?,
        hasRequested: Boolean
    ) = withContext(dispatchers.io) {
        preferences.edit {
            putBoolean(requestDiscountCodeKey(memberAccountId, planType), hasRequested)
        }
    }

    override suspend fun countUserVisitDiscoverScreen(): Int =
        withContext(dispatchers.io) {
            preferences.getInt(COUNT_VISIT_DISCOVER, 0)
        }

    override suspend fun increaseCountUserVisitDiscoverScreen() =
        withContext(dispatchers.io) {
            preferences.edit {
                // The nested getter runs on the same dispatcher and returns the stored count, or 0
                // if none is stored, so a stored 2 becomes 3 and a first call stores 1.
                putInt(COUNT_VISIT_DISCOVER, countUserVisitDiscoverScreen() + 1)
            }
        }

    override suspend fun exportsCount(): Int =
        withContext(dispatchers.io) {
            preferences.getInt(COUNT_EXPORT, 0)
        }

    override suspend fun incrementExportCount() =
        withContext(dispatchers.io) {
            preferences.edit {
                putInt(COUNT_EXPORT, exportsCount() + 1)
            }
        }

    override suspend fun dropExportCount() =
        withContext(dispatchers.io) {
            preferences.edit {
                // Writes an explicit 0 instead of removing the key; the getter returns 0 either
                // way.
                putInt(COUNT_EXPORT, 0)
            }
        }

    override suspend fun wasFavoriteCoachmarkDismissed(): Boolean =
        withContext(dispatchers.io) {
            preferences.getBoolean(FAVORITE_COACH_MARK_VIEWED, false)
        }

    override suspend fun favoriteCoachmarkDismissed() = withContext(dispatchers.io) {
        preferences.edit {
            putBoolean(FAVORITE_COACH_MARK_VIEWED, true)
        }
    }

    override suspend fun countOfFavoriteCoachMarkDisplayed(): Int =
        withContext(dispatchers.io) {
            preferences.getInt(COUNT_COACH_MARK_DISPLAYED, 0)
        }

    override suspend fun incrementCoachMarkDisplayedCount() = withContext(dispatchers.io) {
        preferences.edit {
            putInt(COUNT_COACH_MARK_DISPLAYED, countOfFavoriteCoachMarkDisplayed() + 1)
        }
    }

    override suspend fun isRateTheAppPromptEnabled(): Boolean = withContext(dispatchers.io) {
        // Defaults to true, so a fresh install reports the prompt as enabled until
        // enableRateTheAppDialog(false) is called.
        preferences.getBoolean(RATE_APP_PROMPT_IS_ENABLED, true)
    }

    override suspend fun enableRateTheAppDialog(isEnabled: Boolean) = withContext(dispatchers.io) {
        preferences.edit {
            putBoolean(RATE_APP_PROMPT_IS_ENABLED, isEnabled)
        }
    }

    override suspend fun hasUserAlreadyFollowUnfoldOnInstagram(): Boolean =
        withContext(dispatchers.io) {
            preferences.getBoolean(IS_FOLLOW_UNLOCKED, false)
        }


    override suspend fun disableFollowUnfoldRequirement() = withContext(dispatchers.io) {
        preferences.edit {
            // Sets the flag read by hasUserAlreadyFollowUnfoldOnInstagram;
            // resetFollowUnfoldRequirement clears it again.
            putBoolean(IS_FOLLOW_UNLOCKED, true)
        }
    }


    override suspend fun resetFollowUnfoldRequirement() = withContext(dispatchers.io) {
        preferences.edit {
            putBoolean(IS_FOLLOW_UNLOCKED, false)
        }
    }

    override suspend fun plannerBioSitePromptCoolOffTime(time: Long?) =
        withContext(dispatchers.io) {
            preferences.edit {
                // Passing null removes the key, so the getter then falls back to its default and
                // returns null.
                if (time != null) {
                    putLong(PLANNER_BIO_SITE_PROMPT_COOL_OFF_TIME, time)
                } else {
                    remove(PLANNER_BIO_SITE_PROMPT_COOL_OFF_TIME)
                }
            }
        }

    override suspend fun plannerBioSitePromptCoolOffTime(): Long? =
        withContext(dispatchers.io) {
            // Uses -1 when the key is missing, and any value that is not positive, including a
            // stored 0, is returned as null.
            val result = preferences.getLong(PLANNER_BIO_SITE_PROMPT_COOL_OFF_TIME, -1)
            return@withContext if (result > 0) result else null
        }

    // The "pro" tier uses the key without a tier suffix.
    private fun requestDiscountCodeKey(memberAccountId: String?, tier: String?): String {
        // A null account id becomes "unknown". For example, account "a1" with tier "basic" gives
        // has_requested_discount_code_a1_basic, and a null tier gives the suffix "_null".
        val key = "${HAS_REQUESTED_DISCOUNT_CODE}_${memberAccountId ?: "unknown"}"
        return if (tier == "pro") {
            key
        } else {
            "${key}_$tier"
        }
    }

    /**
     * These strings are the keys stored on the device, so renaming one leaves values saved under
     * the old key unread.
     */
    companion object {
        private const val AUTHORIZATION = "authorization"
        private const val HAS_REQUESTED_DISCOUNT_CODE = "has_requested_discount_code"

        private const val COUNT_VISIT_DISCOVER = "COUNT_VISIT_DISCOVER"
        private const val COUNT_EXPORT = "count_export"
        private const val FAVORITE_COACH_MARK_VIEWED = "favorite_coachmark_viewed"
        private const val COUNT_COACH_MARK_DISPLAYED = "count_coach_mark_displayed"
        private const val RATE_APP_PROMPT_IS_ENABLED = "launch"
        private const val IS_FOLLOW_UNLOCKED = "is_follow_unlocked"
        private const val PLANNER_BIO_SITE_PROMPT_COOL_OFF_TIME = "planner_bio_site_prompt_cool_off_time"
    }
}
