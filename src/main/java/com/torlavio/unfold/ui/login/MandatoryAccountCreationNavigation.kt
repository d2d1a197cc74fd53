/*
 * Turns mandatory account creation arguments into the activity's launch intent, implementing the
 * destination interface with a stateless, injectable class.
 */
package com.torlavio.unfold.ui.login

import android.content.Intent
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import javax.inject.Inject

class MandatoryAccountCreationNavigation @Inject constructor() : MandatoryAccountCreationDestination {

    override fun getIntent(args: MandatoryAccountCreationArgs): Intent {
        // Passes the five argument fields positionally, in this order, to the activity's intent
        // factory.
        return MandatoryAccountCreationActivity.newIntent(
            args.context,
            args.isDismissible,
            args.shouldCheckForUpsell,
            args.productArea,
            args.productPage,
        )
    }
}
