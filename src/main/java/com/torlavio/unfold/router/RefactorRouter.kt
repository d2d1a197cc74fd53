/*
 * Implements LegacyRouter by starting each target screen from the caller's Activity. Brand kit,
 * home and project editor are reached by class-name strings. Mandatory account creation uses a
 * destination looked up in the injected navigator's map. The splash and root-warning screens use
 * intents built from their classes. Going home or to mandatory account creation also launches an
 * onboarding tracking job in the injected scope, which sends its events only once.
 */
package com.torlavio.unfold.router

import android.app.Activity
import android.content.Intent
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.OnboardingTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import com.torlavio.unfold.util.IntentBuilder
import com.torlavio.unfold.util.storage.UnfoldPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefactorRouter @Inject constructor(
    private val preferences: UnfoldPreferences,
    private val dispatchers: CoroutineDispatchers,
    private val intentBuilder: IntentBuilder,
    private val onboardingTracker: OnboardingTracker,
    private val brazeTracker: UnfoldBrazeTracker,
    private val scope: CoroutineScope,
    private val activityNavigator: ActivityFeatureNavigator
) : LegacyRouter {

    /**
     * The job runs in the background and is not awaited, so the screen change never waits on it.
     * The flag is set before tracking, so the two events are sent only on the first call that
     * finds onboardingViewed false.
     */
    private fun trackLegacyOnboardingEvents() {
        scope.launch(dispatchers.io) {
            if (preferences.onboardingViewed.not()) {
                preferences.onboardingViewed = true

                onboardingTracker.userExitsOnboarding()
                brazeTracker.userCompletesOnboarding()
            }
        }
    }

    override fun gotoBrandKitScreen(origin: Activity) {
        // setClassName resolves the name inside the origin's package, and a name with no matching
        // activity makes startActivity throw ActivityNotFoundException.
        val intent = Intent().setClassName(origin, BRAND_KIT_SCREEN)
        origin.startActivity(intent)
    }

    override fun gotoHomeScreen(origin: Activity) {
        trackLegacyOnboardingEvents()

        val intent = Intent().setClassName(origin, HOME_SCREEN)
        origin.startActivity(intent)
    }

    override fun gotoMandatoryAccountCreationScreen(origin: Activity) {
        trackLegacyOnboardingEvents()

        // The destination is looked up by its class key and the map value's get() supplies the
        // instance. A missing key or a value of another type falls to error(), which throws
        // IllegalStateException.
        val destination = activityNavigator.destinations[MandatoryAccountCreationDestination::class.java]?.get()
        when (destination) {
            is MandatoryAccountCreationDestination -> {
                origin.startActivity(destination.getIntent(
                    MandatoryAccountCreationArgs(
                        context = origin,
                        isDismissible = false,
                        shouldCheckForUpsell = true,
                        productArea = ProductArea.Home,
                        productPage = ProductPage.Onboarding
                    )
                ))
            }
            else -> error(
                "Destination not found. Please use @Binds @LazyClassKey(" +
                    MandatoryAccountCreationDestination::class.java.simpleName +
                    ") to add this `ActivityDestination` to the map."
            )
        }
    }

    override fun gotoProjectEditorScreen(origin: Activity, projectId: Int, newProject: Boolean, startupAction: ProjectEditorStartupAction?) {
        val intent = Intent().setClassName(origin, PROJECT_EDITOR_SCREEN).apply {
            // The extra keys are plain strings that the receiving screen has to read under the
            // same names. startupAction may be null.
            putExtra("STORY_ID", projectId)
            putExtra("key_product_new_project", newProject)
            putExtra("key_editor_startup_action", startupAction)
        }
        origin.startActivity(intent)
    }

    override fun gotoRootAccessWarningScreen(origin: Activity) {
        origin.startActivity(RootAccessWarningHostActivity.newIntent(origin))
    }

    override fun gotoSplashScreen(origin: Activity) {
        // The builder starts from the origin's current intent, then points it at
        // SplashScreenActivity and adds FLAG_ACTIVITY_NO_ANIMATION so the switch shows no
        // transition.
        val splashScreenIntent = intentBuilder.builder(origin.intent)
            .withClass(origin, SplashScreenActivity::class.java)
            .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .build()
        origin.startActivity(splashScreenIntent)
    }

    private companion object {
        // Named, not referenced: these screens are built with their own parts (brand kit, home,
        // story editor); the intents are the same.
        const val BRAND_KIT_SCREEN = "com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity"
        const val HOME_SCREEN = "com.torlavio.unfold.ui.home.HomeScreenActivity"
        const val PROJECT_EDITOR_SCREEN = "com.torlavio.unfold.EditActivity"
    }
}
