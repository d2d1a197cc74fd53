package com.torlavio.unfold.library.navigation.destinations.auth

import android.content.Intent
import com.torlavio.unfold.library.navigation.ActivityDestination

/**
 * Opens the screen that asks the user to create an account or sign in.
 */
interface MandatoryAccountCreationDestination : ActivityDestination {
    fun getIntent(args: MandatoryAccountCreationArgs): Intent
}
