/*
 * Keeps the sign-in values as strings in the injected SharedPreferences and writes each one with
 * apply. The write returns at once and reaches disk in the background, while reads right after it
 * already see the new value. getAuthUser builds the user from the stored token and id rather than
 * storing a user.
 */
package com.torlavio.unfold.authentication

import android.content.SharedPreferences
import com.torlavio.unfold.authentication.sqsp.AuthUser
import javax.inject.Inject

/**
 * The signed-in user's authorization in the app's preferences, under the keys that the older
 * Prefs used.
 */
class AuthenticationPreferencesImpl @Inject constructor(
    private val preferences: SharedPreferences,
) : AuthenticationPreferences {

    override fun getAuthorization(): String? = preferences.getString(AUTHORIZATION, null)

    override fun setAuthorization(authorization: String?) {
        // Putting null removes the key, so a null token later reads back as null.
        preferences.edit().putString(AUTHORIZATION, authorization).apply()
    }

    override fun getSquarespaceUserId(): String? = preferences.getString(SQUARESPACE_USER_ID, null)

    override fun setSquarespaceUserId(squarespaceUserId: String?) {
        preferences.edit().putString(SQUARESPACE_USER_ID, squarespaceUserId).apply()
    }

    /**
     * The stored part of the user: none while signed out, else the user with its Squarespace id.
     */
    override fun getAuthUser(): AuthUser? =
        if (getAuthorization().isNullOrEmpty()) null else AuthUser(squarespaceId = getSquarespaceUserId())

    override fun getEpidemicSoundsAuthorization(): String? =
        preferences.getString(EPIDEMIC_SOUNDS_AUTHORIZATION, null)

    override fun setEpidemicSoundsAuthorization(authorization: String?) {
        preferences.edit().putString(EPIDEMIC_SOUNDS_AUTHORIZATION, authorization).apply()
    }

    /**
     * All three keys go in one edit, so no reader sees the token removed while the user id
     * remains; the Epidemic Sounds token goes with the Squarespace ones.
     */
    override fun removeUserAuthDetails() {
        preferences.edit()
            .remove(AUTHORIZATION)
            .remove(SQUARESPACE_USER_ID)
            .remove(EPIDEMIC_SOUNDS_AUTHORIZATION)
            .apply()
    }

    private companion object {
        const val AUTHORIZATION = "authorization"
        const val SQUARESPACE_USER_ID = "squarespace_user_id"
        const val EPIDEMIC_SOUNDS_AUTHORIZATION = "epidemic_sounds_authorization"
    }
}
