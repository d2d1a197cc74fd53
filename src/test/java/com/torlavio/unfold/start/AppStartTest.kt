package com.torlavio.unfold.start

import android.net.Uri
import com.torlavio.unfold.AppStarterRouterActivity
import com.torlavio.unfold.LiveUnfoldApplication
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: the Application that the manifest names, with its Hilt graph, and the
 * launcher, which hands the intent that started it on to the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the launcher, injected from the app's graph, hands its intent on to the splash screen`() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is LiveUnfoldApplication)
        val intent = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
            .setData(Uri.parse("unfold://subscription/pro"))
            .putExtra("source", "notification")

        // As Android does for an activity that finishes in onCreate, the lifecycle stops there.
        val launcher = Robolectric.buildActivity(AppStarterRouterActivity::class.java, intent).create().get()

        val next = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, next.component?.className)
        assertEquals(intent.data, next.data)
        assertEquals("notification", next.getStringExtra("source"))
        assertTrue(launcher.isFinishing)
    }
}
