/*
 * Declares the interface through which another feature builds the claim-username screen's intent
 * from OnboardingClaimUsernameArgs.
 */
package com.torlavio.unfold.library.navigation.destinations.biosite

import android.content.Intent
import com.torlavio.unfold.library.navigation.ActivityDestination

/**
 * Opens the bio site's claim-username screen.
 */
interface OnboardingClaimUsernameDestination : ActivityDestination {
    fun getIntent(args: OnboardingClaimUsernameArgs): Intent
}
