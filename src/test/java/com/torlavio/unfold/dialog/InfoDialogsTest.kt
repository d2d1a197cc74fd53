package com.torlavio.unfold.dialog

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.dialog.databinding.DialogInfoBottomSheetBinding
import com.torlavio.unfold.dialog.databinding.DialogInfoPopupBinding
import com.torlavio.unfold.dialog.infopopup.InfoBottomSheetDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The info popup and the info bottom sheet, shown over a Hilt screen as the app's callers show them, still show
 * the title, body and buttons that they were given after the screen is recreated, as on a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class InfoDialogsTest {

    // The recreated screen's window is attached at its first frame, which the recreate waits for.
    @Before
    fun runFrames() = ShadowChoreographer.setPaused(false)

    private val options = InfoPopupOptions.NegativePositiveInfoPopupOptions(
        title = "Become a member",
        body = SpannableString("Members get every template."),
        negative = "Cancel",
        positive = "Reactivate",
    )

    private val given = listOf("Become a member", "Members get every template.", "Cancel", "Reactivate")

    @Test
    fun aRecreatedInfoPopupShowsTheOptionsThatItWasGiven() {
        val controller = Robolectric.buildActivity(RootAccessWarningHostActivity::class.java).setup()
        InfoPopupDialog.showNewInstance(controller.get().supportFragmentManager, options, TAG)
        shownView(controller.get())

        controller.recreate()
        val popup = DialogInfoPopupBinding.bind(shownView(controller.get()))
        assertEquals(given, texts(popup.title, popup.body, popup.negative, popup.positive))
    }

    @Test
    fun aRecreatedInfoBottomSheetShowsTheOptionsThatItWasGiven() {
        val controller = Robolectric.buildActivity(RootAccessWarningHostActivity::class.java).setup()
        InfoBottomSheetDialog.showNewInstance(controller.get().supportFragmentManager, options, TAG)
        shownView(controller.get())

        controller.recreate()
        val sheet = DialogInfoBottomSheetBinding.bind(shownView(controller.get()))
        assertEquals(given, texts(sheet.title, sheet.body, sheet.negative, sheet.positive))
    }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    /** The view of the dialog with [TAG], once the screen's fragments have shown it. */
    private fun shownView(activity: FragmentActivity): View {
        repeat(WAIT_POLLS) {
            activity.supportFragmentManager.findFragmentByTag(TAG)?.view?.let { return it }
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
        error("The dialog isn't shown")
    }

    private companion object {
        const val TAG = "info"
        const val WAIT_POLLS = 100
        const val POLL_MS = 50L
    }
}
