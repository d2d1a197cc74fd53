package com.torlavio.unfold.authentication.social.facebook

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import com.torlavio.unfold.authentication.social.OAuthCallback

/**
 * Opens the Facebook login screen and hands its result to the [OAuthCallback] it was registered
 * with.
 */
class FacebookOAuthActivityLauncher private constructor(
    private val launcher: ActivityResultLauncher<Int>,
) {

    /**
     * [onboardingPagePosition] is the onboarding page the login started from, -1 for none.
     */
    fun launch(onboardingPagePosition: Int = -1) {
        launcher.launch(onboardingPagePosition)
    }

    companion object {
        fun registerForActivityResult(
            caller: ActivityResultCaller,
            callback: OAuthCallback,
        ): FacebookOAuthActivityLauncher = FacebookOAuthActivityLauncher(
            caller.registerForActivityResult(
                FacebookOAuthActivityResultContract(),
                FacebookOAuthActivityResultCallback(callback)
            )
        )
    }
}
