package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Every activity of the program that the manifest declares and the build holds opens, as Android would open it
 * with a plain intent, from the app's own graph (LiveUnfoldApplication) and shows its first state:
 * a content view, or, for one that only routes on (the launcher), it finishes by itself.
 */
@RunWith(RobolectricTestRunner::class)
class ManifestActivitiesTest {

    // Compose's endless animations (progress rings, shimmer) never let a running frame clock idle.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `each built activity of the manifest opens from the app's graph and shows its first state`() {
        val application = RuntimeEnvironment.getApplication()
        val declared = application.packageManager
            .getPackageInfo(application.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        // The program's own activities (the libraries' ones, such as AppAuth's, are theirs to test).
        val built = declared.filter { it.name.startsWith("${application.packageName}.") }
            .mapNotNull { info -> runCatching { Class.forName(info.name) }.getOrNull() }
        assertTrue("No activity of the manifest is built", built.isNotEmpty())

        val failures = built.mapNotNull { activityClass ->
            runCatching {
                val intent = Intent().setClassName(application, activityClass.name)
                val controller = Robolectric.buildActivity(activityClass.asSubclass(Activity::class.java), intent).create()
                val routesOn = controller.get().isFinishing
                if (!routesOn) controller.start().postCreate(null).resume().visible()
                shadowOf(Looper.getMainLooper()).idle()
                val activity = controller.get()
                val content = activity.findViewById<ViewGroup>(android.R.id.content)
                check(activity.isFinishing || (content?.childCount ?: 0) > 0) { "shows nothing" }
                if (!routesOn) controller.pause().stop()
                controller.destroy()
            }.exceptionOrNull()?.let { "${activityClass.name}: ${it.javaClass.simpleName}: ${it.message?.lineSequence()?.first()}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
