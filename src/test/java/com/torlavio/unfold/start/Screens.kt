package com.torlavio.unfold.start

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.torlavio.unfold.R
import com.torlavio.unfold.data.sync.SyncDeltaWorker
import com.torlavio.unfold.resumeComposeFrames
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.home.HomeScreenActivity
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedChoreographer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A user's hands on the running program, for the tests that start it from the launcher: the start up to the home
 * screen, the activities that a tap opens, taps on what a screen shows and the texts that it shows. The frame clock
 * is paused (the home's animations never end); frames come as the looper's clock advances, and background work
 * runs on real threads, so every wait is in real time.
 */
object Screens {

    const val WAIT_MS = 40_000L
    const val POLL_MS = 100L
    private const val SWIPE_STEPS = 10

    /** The launcher, the splash screen and the home screen that it opens, as a user starts the app. */
    fun openHomeScreen(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        // A new process's file provider resolves its roots anew: the one that an earlier test's application filled
        // (Robolectric keeps the class) names that application's folders, and finds no root for this one's files.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        opened.clear()
        opened += Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().also { opened += it }.get()
        // With the frame clock paused, the window's first frame comes as the clock advances.
        if (ShadowChoreographer.isPaused()) ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        showWindow(splash.window.decorView)
        ShadowChoreographer.setPaused(true)
        val home = awaitStarted()
        assertEquals(HomeScreenActivity::class.java.name, home.component?.className)
        return open(home) as FragmentActivity
    }

    /** The home screen's Studio page, whose [format] is clicked: the intent of the editor that it starts, on its new project. */
    fun startFormat(format: String): Intent {
        val root = openHomeScreen().window.decorView
        // A format's project is made from its collection, which the start's catalog sync stores (the Carousel's comes
        // from the stand-in server): the format is clicked once that sync has ended.
        awaitCatalogSync()
        // The Studio's formats list, shown first from the last start's cache, is laid out anew as its content comes:
        // the format's item is clicked, as the Templates list's is, once its row has a position in the list: the list
        // ignores a tap on a row that is being laid out anew.
        val row = awaitFound {
            views<TextView>(root).firstOrNull { it.isShown && it.text.toString() == format }
                ?.let { item -> generateSequence<View>(item) { it.parent as? View }.first { it.parent is RecyclerView } }
                ?.takeIf { (it.parent as RecyclerView).getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
        }
        row.performClick()
        return awaitStarted()
    }

    /** Lets the start's catalog sync, which stores the collections from the stand-in server, end, as BackgroundWorkStartTest reads it. */
    fun awaitCatalogSync() {
        val works = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        await({ "the catalog sync still runs" }) {
            works.getWorkInfosByTag(SyncDeltaWorker::class.java.name).get().let { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } }
        }
    }

    /** A browser installed on the device (the package [browser]) that opens http and https pages, as the sign-in asks. */
    fun installBrowser(browser: String) {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val activity = ComponentName(browser, "$browser.Browser")
        packages.installPackage(PackageInfo().apply {
            packageName = browser
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
            applicationInfo = ApplicationInfo().apply { packageName = browser }
        })
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The activities of the last start, as the app's process holds them. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * The end of the last start's process, before a next start from the launcher: its activities are destroyed (a
     * screen's player stops asking for frames) and the frame clock begins anew, as a new process's Choreographer does.
     */
    fun endProcess() {
        opened.asReversed().forEach { it.close() }
        opened.clear()
        ReflectionHelpers.callStaticMethod<Any>(ShadowPausedChoreographer::class.java, "resetChoreographers")
        resumeComposeFrames()
    }

    /** The next activity that the app starts, once it does. */
    fun awaitStarted(): Intent {
        val application = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        await({ "no activity started" }) {
            next = shadowOf(application).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Opens the activity that [intent] names, as Android does, with its window shown. */
    fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(launchedClass(intent), intent).setup().also { opened += it }.get()
        showWindow(activity.window.decorView)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        return activity
    }

    /**
     * The window of the dialog that the app shows next (a bottom sheet, a full-screen dialog), none of [shownBefore],
     * once shown and laid out: a window takes a finger's taps from its first frame on.
     */
    fun awaitDialogWindow(shownBefore: List<Dialog> = emptyList()): View {
        val dialog = awaitFound { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !in shownBefore } }
        showWindow(dialog.window!!.decorView)
        await({ "the dialog's window is not laid out" }) { dialog.window!!.decorView.isLaidOut }
        return dialog.window!!.decorView
    }

    /**
     * Opens the template preview that [opener] started with [previewIntent], uses its template (its Compose button
     * takes no touch here: it is clicked as accessibility clicks it) and hands the preview's result back to [opener]
     * once the preview closes, as Android does; Android then destroys the finished preview, and its sheet with it.
     */
    fun useTemplate(opener: Activity, previewIntent: Intent) {
        // A dialog of the opener (the editor's template picker) may still show until the preview's sheet comes.
        val openerDialogs = ShadowDialog.getShownDialogs().toList()
        val preview = open(previewIntent)
        val sheet = awaitDialogWindow(openerDialogs)
        await({ texts(sheet) }) { "USE THIS TEMPLATE" in texts(sheet) }
        clickText(sheet, "USE THIS TEMPLATE")
        await({ "preview still open" }) { preview.isFinishing }
        shadowOf(opener).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        opened.first { it.get() === preview }.also { opened.remove(it) }.close()
    }

    /** Lets the main looper and its frames run, in real time for the work off the main thread, until [done]. */
    fun await(shown: () -> Any? = { "" }, waitMs: Long = WAIT_MS, pollMs: Long = POLL_MS, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + waitMs
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "Not shown in time: ${shown()}" }
            Thread.sleep(pollMs)
            ShadowLooper.idleMainLooper(pollMs, TimeUnit.MILLISECONDS)
        }
    }

    /** Lets the app run until [found] finds what it looks for, and gives that. */
    fun <T : Any> awaitFound(found: () -> T?): T {
        var result: T? = null
        await({ "nothing found" }) {
            result = found()
            result != null
        }
        return result!!
    }

    /** The views of type [T] under [view]. */
    inline fun <reified T : View> views(view: View): List<T> = allViews(view).filterIsInstance<T>()

    fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** A tap on the middle of [view]. */
    fun tapCenter(view: View) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        tap(view, location[0] + view.width / 2f, location[1] + view.height / 2f)
    }

    /** Waits until [root] shows [text] (in any case, as a button may spell it in capitals), then taps its middle. */
    fun tapText(root: View, text: String) {
        var bounds: Rect? = null
        await({ texts(root) }) {
            bounds = boundsOf(root, text)
            bounds != null
        }
        tap(root, bounds!!.exactCenterX(), bounds!!.exactCenterY())
    }

    /** A finger's tap at a point of [root]'s window. */
    fun tap(root: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            root.rootView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    /** A finger's swipe across the middle of [view], [dx] pixels sideways, as it scrolls a row into view. */
    fun swipe(view: View, dx: Float) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val downTime = SystemClock.uptimeMillis()
        (0..SWIPE_STEPS).forEach { step ->
            val action = when (step) {
                0 -> MotionEvent.ACTION_DOWN
                SWIPE_STEPS -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x + dx * step / SWIPE_STEPS, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    /** A finger's tap on the middle of the home's bottom menu item, wherever the window shows it. */
    fun tapMenuItem(activity: Activity, item: BottomNavigationMenuItem) {
        val menu = composeRoots(activity.requireViewById(R.id.bottom_navigation)).first()
        val node = requireNotNull(findNodes(menu).firstOrNull {
            it.config.getOrNull(SemanticsProperties.TestTag) == "BottomNav_${item.name}"
        }) { "The bottom menu shows no ${item.name}" }
        val center = node.boundsInWindow.center
        tap(activity.window.decorView, center.x, center.y)
    }

    /** The fragment of type [T] that [fragments] holds resumed, once it does. */
    inline fun <reified T : Fragment> awaitResumed(fragments: FragmentManager): T {
        await({ fragments.fragments }) { fragments.fragments.any { it is T && it.isResumed } }
        return fragments.fragments.filterIsInstance<T>().first { it.isResumed }
    }

    /** Taps the last clickable Compose node under [view] that shows [text], as an accessibility service's tap does. */
    fun clickText(view: View, text: String) = clickNode(composeRoots(view)) { node ->
        SemanticsActions.OnClick in node.config && text in semanticsTexts(node).map { it.first }
    }

    /** Taps the last Compose node under [roots] that [matches], as an accessibility service's tap does. */
    fun clickNode(roots: List<RootForTest>, matches: (SemanticsNode) -> Boolean) {
        val nodes = roots.flatMap { findNodes(it) }
        val node = requireNotNull(nodes.lastOrNull(matches)) { "Nothing to tap in ${nodes.flatMap { semanticsTexts(it) }.map { it.first }}" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** Swipes the scrolling Compose list on the screen under [view] down by [pixels], as a finger brings what is below into view. */
    fun scrollDown(view: View, pixels: Float) {
        val shown = composeRoots(view).filter { (it as View).getGlobalVisibleRect(Rect()) }
        val list = shown.flatMap { findNodes(it) }.first { SemanticsActions.ScrollBy in it.config }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** The Compose contents under [view]. */
    fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findNodes(root: RootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The visible texts of views and Compose content under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString(), view.hint?.toString().orEmpty()).filter { it.isNotEmpty() }
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode).map { it.first } +
            // Views that Compose hosts (AndroidView) are its children.
            (0 until (view as ViewGroup).childCount).flatMap { texts(view.getChildAt(it)) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Where [root]'s window shows [text], or null where it doesn't. */
    private fun boundsOf(view: View, text: String): Rect? = when {
        view.visibility != View.VISIBLE || !view.isShown -> null
        view is TextView && view.text.toString().equals(text, ignoreCase = true) && view.width > 0 -> {
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { it.first.equals(text, ignoreCase = true) }?.second?.boundsInWindow
            ?.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
            ?: (0 until (view as ViewGroup).childCount).firstNotNullOfOrNull { boundsOf(view.getChildAt(it), text) }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { boundsOf(view.getChildAt(it), text) }
        else -> null
    }

    private fun semanticsTexts(node: SemanticsNode): List<Pair<String, SemanticsNode>> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } +
            // A field's value.
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { it to node }) +
            node.children.flatMap { semanticsTexts(it) }

    /**
     * Draws [activity]'s window once, as the display does at each frame: Compose measures and places the Android views
     * that it hosts (AndroidView) when it draws, and Robolectric draws no window. Needs the native graphics mode.
     */
    fun drawFrame(activity: Activity) {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /** Android tells a resumed activity's or a shown dialog's window that it is visible; Robolectric doesn't. */
    private fun showWindow(decorView: View) {
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(decorView, "getViewRootImpl") ?: return
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    private fun launchedClass(intent: Intent) =
        Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)
}
