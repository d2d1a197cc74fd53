package com.torlavio.unfold.start

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.canhub.cropper.CropImageView
import com.torlavio.unfold.android.util.R as CroppingR
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity
import com.torlavio.unfold.app.UnfoldApplicationEarlyEntryPoint
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterRoute
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteActivity
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.build.BuildClasses
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity
import com.torlavio.unfold.ui.login.MandatoryAccountCreationActivity
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.EarlyEntryPoints
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * Every activity of the program that the manifest declares and the build holds opens, once the app has configured
 * itself (the splash waits for that), from the app's own graph (LiveUnfoldApplication), with the intent that the
 * app builds for it (a plain one where it takes no extras), and shows its first state: a content view, or, for one
 * that only routes on (the launcher, the camera, the OAuth page), it finishes or opens the next screen itself.
 */
@RunWith(StartRunner::class)
class ManifestActivitiesTest {

    // Compose's endless animations (progress rings, shimmer) never let a running frame clock idle.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * The choreographer's paused flag is global to the shadow, so it is put back for any test that
     * runs after this class.
     */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `each built activity of the manifest opens from the app's graph and shows its first state`() {
        val application = RuntimeEnvironment.getApplication()
        // The app's configurator is reached through Hilt's early entry point, which works before
        // any activity has injected anything.
        val configured = EarlyEntryPoints.get(application, UnfoldApplicationEarlyEntryPoint::class.java)
            .unfoldApplicationConfigurator().isConfigured
        // The wait is bounded in real time, while each pass advances the main looper's clock by
        // POLL_MS and runs what falls due.
        val deadline = System.currentTimeMillis() + CONFIGURE_WAIT_MS
        while (!configured.value && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
        assertTrue("The app doesn't configure itself", configured.value)

        // orEmpty covers a package info whose activities array is null.
        val declared = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        // The program's own activities (the libraries' ones, such as AppAuth's, are theirs to test).
        val built = declared.filter { it.name.startsWith("${application.packageName}.") }
            .mapNotNull { info -> runCatching { Class.forName(info.name) }.getOrNull() }
        // Without this, a filter that dropped every activity would let the test pass having opened
        // nothing.
        assertTrue("No activity of the manifest is built", built.isNotEmpty())
        val appIntents = appIntents(application)

        // A null from the lambda means the activity passed; a caught exception becomes its failure
        // line.
        val failures = built.mapNotNull { activityClass ->
            runCatching {
                // Clearing here keeps an activity started by the previous screen from counting as
                // this one handing on.
                shadowOf(application).clearNextStartedActivities()
                // An activity with no app-built intent gets an explicit intent naming only its
                // class.
                val intent = appIntents[activityClass.name] ?: Intent().setClassName(application, activityClass.name)
                val controller = Robolectric.buildActivity(activityClass.asSubclass(Activity::class.java), intent).create()
                // Finishing already after create means the activity routed on from onCreate, so
                // start, postCreate and resume are skipped for it.
                val routesOn = controller.get().isFinishing
                if (!routesOn) controller.start().postCreate(null).resume()
                val activity = controller.get()
                // Some screens pick their first state from work off the main thread: wait for it in real time.
                val shownBy = System.currentTimeMillis() + SHOW_WAIT_MS
                settle()
                while (!activity.showsItsFirstState() && System.currentTimeMillis() < shownBy) {
                    Thread.sleep(POLL_MS)
                    settle()
                }
                // After SHOW_WAIT_MS with nothing shown, this throws, and the failure reads "shows
                // nothing".
                check(activity.showsItsFirstState()) { "shows nothing" }
                if (activity is ImageCroppingActivity) {
                    // Its default frame is the bio site cover's, 9:16.
                    val ratio = activity.requireViewById<CropImageView>(CroppingR.id.cropImageView).aspectRatio
                    // Comparing pairs makes a 16:9 frame fail as well as any other ratio, for
                    // example "crop frame 16:9".
                    check((ratio.first to ratio.second) == (9 to 16)) { "crop frame ${ratio.first}:${ratio.second}" }
                }
                // Only activities that were resumed are paused and stopped, mirroring the branch
                // after create.
                if (!routesOn) controller.pause().stop()
                controller.destroy()
                // Settling after destroy runs the teardown's posted tasks before the next activity
                // is built.
                settle()
            }.exceptionOrNull()?.let {
                // The full trace goes to the log, while the failure line keeps only the message's
                // first line.
                it.printStackTrace()
                "${activityClass.name}: ${it.javaClass.simpleName}: ${it.message?.lineSequence()?.first()}"
            }
        }
        // Comparing to an empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun `the manifest names each activity, service, receiver and provider of the build`() {
        val application = RuntimeEnvironment.getApplication()
        // MATCH_DISABLED_COMPONENTS makes components declared as disabled count as declared too.
        val info = application.packageManager.getPackageInfo(
            application.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or
                PackageManager.GET_PROVIDERS or PackageManager.MATCH_DISABLED_COMPONENTS,
        )
        val declared = listOf(info.activities, info.services, info.receivers, info.providers)
            .flatMap { it.orEmpty().map { component -> component.name } }.toSet()
        val kinds = listOf(Activity::class.java, Service::class.java, BroadcastReceiver::class.java, ContentProvider::class.java)
        // Candidates are classes named with one of the suffixes; abstract ones and those that
        // extend none of the four kinds are dropped, so a concrete FooReceiver extending
        // BroadcastReceiver but missing from the manifest ends up listed.
        val undeclared = BuildClasses.named { name -> COMPONENT_SUFFIXES.any { name.endsWith(it) } }
            .filter { type -> !Modifier.isAbstract(type.modifiers) && kinds.any { it.isAssignableFrom(type) } }
            .map { it.name }
            .filter { it !in declared }
        // Comparing to an empty list names each undeclared class in the failure.
        assertEquals(emptyList<String>(), undeclared)
    }

    /**
     * A screen counts as shown when it finished, started another activity, or added a view under
     * the content frame; a missing content frame counts as zero children.
     */
    private fun Activity.showsItsFirstState(): Boolean {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val handedOn = shadowOf(application).peekNextStartedActivity() != null
        return isFinishing || handedOn || (content?.childCount ?: 0) > 0
    }

    /** The intents that the app builds for the screens that take extras. */
    private fun appIntents(context: Context): Map<String, Intent> {
        // The story editor and its slideshow editor open on a project: the one that the Studio's Carousel format makes
        // from the stand-in server's collection, before that start's process ends.
        val editorIntent = Screens.startFormat("Carousel")
        Screens.endProcess()
        // The editor intent's STORY_ID picks the stored project; the -1 default and the !! make a
        // missing extra or story fail here.
        val project = Stories.byId(editorIntent.getIntExtra("STORY_ID", -1))!!
        // The page with the lowest orderNumber is the project's first; minBy throws if the project
        // has no pages.
        val page = project.storyItemsList().minBy { it.orderNumber }
        // Keying by component class name matches the activityClass.name lookup; requireNotNull
        // rejects an intent without a component, and a repeated class keeps the last intent.
        return listOf(
            editorIntent,
            EditSlideshowActivity.launchingIntent(
                Robolectric.buildActivity(Activity::class.java).get(),
                project.id,
                page.id,
                templateId = requireNotNull(page.layoutId),
                collectionId = page.pack,
                pageViewSize = AspectRatio.PORTRAIT.resolution,
                pageAspectRatio = AspectRatio.PORTRAIT,
            ),
            ImageCroppingActivity.newIntent(
                context,
                sourceUri = Uri.fromFile(File(context.cacheDir, "picked.jpg")),
                destinationUri = Uri.fromFile(File(context.cacheDir, "cropped.jpg")),
            ),
            PreviewBioSiteActivity.newIntent(context, BIO_SITE_ID),
            PixelTrackingActivity.newIntent(context, BIO_SITE_ID),
            EditBioSiteActivity.newIntent(context, id = BIO_SITE_ID),
            SelectTemplateActivity.newIntent(context, BIO_SITE_ID),
            OfferingImporterActivity.newIntent(
                context,
                bioSiteId = BIO_SITE_ID,
                bioSiteUrl = "https://unfold.bio/site",
                sectionId = "section-1",
                startDestination = OfferingImporterRoute.ITEM_SELECTION,
                linkedStoreType = LinkedStoreType.SQSP,
                linkedStoreId = "store-1",
            ),
            LinkedStoresOnboardingActivity.newIntent(
                context,
                bioSiteId = BIO_SITE_ID,
                bioSiteUrl = "https://unfold.bio/site",
                sectionId = "section-1",
                startDestination = LinkedStoresOnboardingRoute.PROVIDER_SELECTION,
            ),
            SeeAllAssetsActivity.newInstance(Robolectric.buildActivity(Activity::class.java).get(), BrandKitAssetType.LOGO),
            OnboardingClaimUsernameActivity.newIntent(context),
            FreeTrialUpsellActivity.getIntent(context, PLUS_PLANS.first()),
            MandatoryAccountCreationActivity.newIntent(
                context,
                isDismissible = false,
                shouldCheckForUpsell = true,
                productArea = ProductArea.Home,
                productPage = ProductPage.Onboarding,
            ),
        ).associateBy { requireNotNull(it.component).className }
    }

    /**
     * Runs what the main thread has due, up to a bound: a screen that keeps working (one that asks the store for
     * its product again after each failure) has shown its first state all the same.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        // The post-increment caps the run at MAX_TASKS tasks: with tasks at 500 the check 500 <
        // 500 fails and settling stops even if the looper still has work.
        while (!looper.isIdle && tasks++ < MAX_TASKS) looper.runOneTask()
    }

    private companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // One server start serves every test of the class, including the intents built in
            // appIntents.
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()

        /**
         * Real milliseconds allowed for the app to configure itself before the first test fails.
         */
        const val CONFIGURE_WAIT_MS = 30_000L
        /**
         * Used both as the looper's clock step while waiting for configuration and as the real
         * sleep between show checks.
         */
        const val POLL_MS = 50L
        const val SHOW_WAIT_MS = 10_000L
        /**
         * The cap on main-thread tasks that one settle call runs.
         */
        const val MAX_TASKS = 500
        const val BIO_SITE_ID = "bio-site-1"
        val COMPONENT_SUFFIXES = listOf("Activity", "Service", "Receiver", "Provider")
    }
}
