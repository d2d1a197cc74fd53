package com.torlavio.unfold.account.presentation.details

import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's account: their Squarespace details, brand name and username, profile picture and
 * plan, with login, signup and sign-out. A locked Pro field opens the Pro plan's paywall.
 */
@AndroidEntryPoint
class UserAccountActivity : Hilt_UserAccountActivity() {

    @Inject
    lateinit var navigator: LaunchedFeatureNavigator

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var authDelegate: AuthDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        // Registered before the screen is started, as activity results require.
        authDelegate.prepareForAuth(this, this)
        setContent {
            UnfoldTheme {
                UserAccountScreen(
                    onBack = ::finish,
                    onSignIn = { authDelegate.launchLogin(ProductArea.Home) },
                    onSignUp = { authDelegate.launchSignup(ProductArea.Home) },
                    showProUpsell = ::showProUpsell
                )
            }
        }
    }

    private fun showProUpsell() {
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
            as SubscriptionDestination
        startActivity(
            destination.getIntent(
                SubscriptionArgs(
                    context = this,
                    productArea = ProductArea.BrandScreen,
                    subscriptionType = SubscriptionType.Pro,
                    isExclusive = true
                )
            )
        )
    }
}
