/*
 * Turns HomeScreenArgs, which carry only a context, into the home screen's intent; the caller
 * starts it.
 */
package com.torlavio.unfold.library.navigation.destinations.home

import android.content.Intent
import com.torlavio.unfold.library.navigation.ActivityDestination

/**
 * Opens the home screen.
 */
interface HomeScreenDestination : ActivityDestination {
    fun getIntent(args: HomeScreenArgs): Intent
}
