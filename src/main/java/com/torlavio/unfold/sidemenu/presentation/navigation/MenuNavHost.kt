/*
 * Hosts the side menu's screens in a Compose navigation graph that opens at the route the caller
 * passes in. It forwards the caller's callbacks unchanged to each screen through thin wrapper
 * composables. The navigation controller is created here and never handed out, so no screen
 * receives it.
 */
package com.torlavio.unfold.sidemenu.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torlavio.unfold.sidemenu.presentation.legal.composables.Legal
import com.torlavio.unfold.sidemenu.presentation.settings.composables.Settings
import com.torlavio.unfold.sidemenu.presentation.support.composables.Support

@Composable
fun MenuNavHost(
    startDestination: String,
    onBackClick: () -> Unit,
    showLeaveRating: () -> Unit,
    showShareApp: () -> Unit,
    showHelpCenter: () -> Unit,
    showContactForm: () -> Unit,
) {
    // The controller is remembered across recompositions and stays local, so nothing shown here
    // moves between routes after the start destination.
    val navController = rememberNavController()

    // startDestination must match one of the route strings registered below.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        composable(route = MenuRoutes.ACCOUNT.route) { }

        composable(route = MenuRoutes.SETTINGS.route) {
            SettingsScreen(onBackClick)
        }

        composable(route = MenuRoutes.SUPPORT.route) {
            // Named arguments keep each callback matched correctly, even though this parameter
            // order differs from MenuNavHost's.
            SupportScreen(
                onBackClick = onBackClick,
                showLeaveRating = showLeaveRating,
                showShareApp = showShareApp,
                showContactForm = showContactForm,
                showHelpCenter = showHelpCenter
            )
        }

        composable(route = MenuRoutes.LEGAL.route) {
            LegalScreen(onBackClick = onBackClick)
        }
    }
}

@Composable
fun SettingsScreen(onBackClick: () -> Unit) {
    Settings(onBackClick = onBackClick)
}

@Composable
fun LegalScreen(onBackClick: () -> Unit) {
    Legal(onBackClick = onBackClick)
}

@Composable
fun SupportScreen(
    onBackClick: () -> Unit,
    showLeaveRating: () -> Unit,
    showShareApp: () -> Unit,
    showContactForm: () -> Unit,
    showHelpCenter: () -> Unit,
) {
    Support(
        onBackClick = onBackClick,
        showLeaveRating = showLeaveRating,
        showShareApp = showShareApp,
        showContactForm = showContactForm,
        showHelpCenter = showHelpCenter
    )
}
