/*
 * Injectable home screen destination that turns the arguments into an explicit intent for
 * HomeScreenActivity, built from their context with no extras or flags added.
 */
package com.torlavio.unfold.ui.home

import android.content.Intent
import com.torlavio.unfold.library.navigation.destinations.home.HomeScreenArgs
import com.torlavio.unfold.library.navigation.destinations.home.HomeScreenDestination
import javax.inject.Inject

class HomeScreenNavigation @Inject constructor() : HomeScreenDestination {

    override fun getIntent(args: HomeScreenArgs): Intent {
        return Intent(args.context, HomeScreenActivity::class.java)
    }
}
