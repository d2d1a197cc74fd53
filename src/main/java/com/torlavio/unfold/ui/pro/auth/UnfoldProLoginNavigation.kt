/*
 * Fulfils the pro login navigation destination by building the intent with
 * UxBLoginActivity.newInstance from the context in the args. It has no dependencies, so injection
 * can construct it directly.
 */
package com.torlavio.unfold.ui.pro.auth

import android.content.Intent
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginDestination
import javax.inject.Inject

internal class UnfoldProLoginNavigation @Inject constructor(
): UnfoldProLoginDestination {

    override fun getIntent(args: UnfoldProLoginArgs): Intent {
        return UxBLoginActivity.newInstance(context = args.context)
    }
}
