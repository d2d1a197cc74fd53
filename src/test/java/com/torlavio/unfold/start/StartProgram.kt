package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import java.io.File
import java.util.concurrent.TimeUnit

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The program's start (see the README): Robolectric creates the Application that the manifest
 * names, and this opens the launcher activity as Android would (or the activity given by
 * -Dstart.activity, with -Dstart.data as the intent's link and -Dstart.extras=key=value,...),
 * follows the activities it hands on to, lets the screen settle, prints its visible texts and
 * writes a PNG of it (-Dstart.png, target/start.png by default). The stand-in server of the app's hosts
 * runs meanwhile, in this JVM.
 *
 * Not a test: surefire runs it only when asked with -Dtest=StartProgram.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        val activityName = System.getProperty("start.activity").orEmpty()
        val intent = if (activityName.isEmpty()) {
            requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName)) {
                "The manifest names no launcher activity"
            }
        } else {
            Intent().setClassName(application, activityName)
        }
        System.getProperty("start.data")?.takeIf { it.isNotEmpty() }?.let {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it))
        }
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }

        var activity = launch(intent)
        // An activity that opens another (the router, the splash) is followed to the one on top.
        // A screen may route on only after background work (the splash's first copy of the bundled
        // content), which runs on real threads: wait for it in real time (-Dstart.wait, in seconds).
        val waitMs = TimeUnit.SECONDS.toMillis(System.getProperty("start.wait")?.toLongOrNull() ?: DEFAULT_WAIT_S)
        for (hop in 0 until MAX_HOPS) {
            val next = awaitNextActivity(application, waitMs) ?: break
            if (!isBuilt(next)) {
                // A screen of a part that is still kept out of the build: the start stops before it.
                println("Opens ${next.component?.className}, which is not in the build")
                break
            }
            activity = launch(next)
        }
        settle()

        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("  $it") }
        val png = File(System.getProperty("start.png")?.takeIf { it.isNotEmpty() } ?: "target/start.png")
        writePng(root, png)
        println("PNG: ${png.absolutePath}")
    }

    private fun launch(intent: Intent): Activity {
        val activityClass = Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(activityClass, intent).create()
        // An activity that finishes in onCreate (the launcher) goes no further, as on Android.
        if (!controller.get().isFinishing) {
            controller.start().postCreate(null).resume().visible()
            showWindow(controller.get())
            // The splash's progress ring and the home's Compose animations never end, and a running frame clock
            // then never lets the main looper idle; paused, frames still come as the looper's clock advances.
            ShadowChoreographer.setPaused(true)
        }
        return controller.get()
    }

    /**
     * Android's window manager tells a resumed activity's window that it is visible; Robolectric
     * doesn't, so its views keep a hidden window (drawables stay invisible, animations don't run).
     */
    private fun showWindow(activity: Activity) {
        val root = ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView, "getViewRootImpl") ?: return
        ReflectionHelpers.callInstanceMethod<Any>(root, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    private fun isBuilt(intent: Intent): Boolean =
        runCatching { Class.forName(requireNotNull(intent.component).className) }.isSuccess

    /** Settles the main looper until an activity is started, or [waitMs] of real time have passed. */
    private fun awaitNextActivity(application: android.app.Application, waitMs: Long): Intent? {
        val deadline = System.currentTimeMillis() + waitMs
        settle()
        while (true) {
            shadowOf(application).nextStartedActivity?.let { return it }
            if (System.currentTimeMillis() >= deadline) return null
            Thread.sleep(POLL_MS)
            // The looper's clock follows real time while the work runs.
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun settle() {
        repeat(SETTLE_STEPS) {
            ShadowLooper.idleMainLooper(SETTLE_STEP_MS, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val texts = mutableListOf<String>()
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is RootForTest) texts += composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) texts += visibleTexts(view.getChildAt(index))
        }
        return texts
    }

    private fun composeTexts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }
        return own.filter { it.isNotBlank() } + node.children.flatMap { composeTexts(it) }
    }

    private fun writePng(root: View, file: File) {
        val width = root.width.takeIf { it > 0 } ?: DEFAULT_WIDTH
        val height = root.height.takeIf { it > 0 } ?: DEFAULT_HEIGHT
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The stand-in server of the app's hosts runs while the program does, unless -Dunfold.server names one. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (System.getProperty("unfold.server").isNullOrEmpty()) println("Stand-in server: ${StandIn.start().url()}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandIn.end()

        const val MAX_HOPS = 5
        const val DEFAULT_WAIT_S = 30L
        const val POLL_MS = 200L
        const val SETTLE_STEPS = 10
        const val SETTLE_STEP_MS = 500L
        const val DEFAULT_WIDTH = 1080
        const val DEFAULT_HEIGHT = 1920
    }
}
