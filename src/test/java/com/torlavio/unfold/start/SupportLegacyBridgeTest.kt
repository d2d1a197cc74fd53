package com.torlavio.unfold.start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import com.torlavio.unfold.R
import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.dialogs.faq.SupportLegacyBridgeImpl
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.AppPreferencesTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact form that the support module hands to the settings and side menu screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportLegacyBridgeTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A bare activity set up by Robolectric; its shadow records the intents it starts, read back
     * with nextStartedActivity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * JUnit builds a fresh test instance per test, so this log starts empty in each test and
     * gathers calls from all proxies of that test.
     */
    private val calls = mutableListOf<String>()

    /**
     * Calls are matched on the JVM method name, so a property reads as its getter, for example
     * getLatestBillingId answers "billing-1". An unlisted method gets 0 if it returns a primitive
     * int, otherwise null. A listed answer of null also falls through to that default.
     */
    private inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answers.toMap()[method.name] ?: if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        } as T

    /**
     * The installation id "install-1" and the store's billing id "billing-1" are the values the
     * assertions later look for in the opened intent.
     */
    private val bridge = SupportLegacyBridgeImpl(
        environment = TrackingEnvironmentInfo(
            "unfold-android", "production", "Android", "mobile", "1.0", "100", "unfold",
            provideInstallationId = { "install-1" }, provideSessionId = { "s" }, provideMemberAccountId = { null },
        ),
        preferences = answering<AuthenticationPreferences>("getSquarespaceUserId" to "user-1"),
        storeKit = answering<StoreKit>(
            "getLatestBillingId" to "billing-1",
            "getLatestActiveSubscription" to StoreKitSubscription.Free,
        ),
        appPreferencesTracker = answering<AppPreferencesTracker>(),
        themeUtils = answering<ThemeUtils>(),
        rendererRepository = answering<RendererRepository>("getLatestRendererVersion" to "7"),
    )

    /**
     * CATEGORY_DEFAULT is added because an implicit intent passed to startActivity only matches
     * filters that carry the default category.
     */
    private fun installActivity(name: String, filter: IntentFilter) {
        val component = ComponentName("org.example.$name", "org.example.$name.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun opensTheFormWithTheUsersDetailsInTheBrowser() {
        installActivity("browser", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })

        bridge.showContactForm(activity)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The metadata is read from the first value of the first query parameter, whatever its
        // name, so the link must carry at least one parameter.
        val metadata = opened.data!!.getQueryParameters(opened.data!!.queryParameterNames.first()).first()
        assertTrue(metadata, metadata.contains("billing id: billing-1"))
        assertTrue(metadata, metadata.contains("installation id: install-1"))
        // The tracker proxy logged the click.
        assertTrue(calls.contains("userClickedOnContactHelp"))
    }

    @Test
    fun writesToTheSupportAddressWithoutABrowser() {
        // Only a mailto SENDTO handler is installed, with no https viewer.
        installActivity("mail", IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })

        bridge.showContactForm(activity)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, opened.action)
        assertEquals(app.getString(R.string.contact_support_email), opened.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The mail body spells the label "Installation Id", unlike the lowercase "installation id"
        // in the link's metadata.
        assertTrue(opened.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Installation Id: install-1"))
        assertTrue(calls.contains("userClickedOnContactHelp"))
    }
}
