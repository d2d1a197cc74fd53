/*
 * Shows ClaimUsernameDialog in a PixelTrackingActivity, then drives it through the view model and
 * the editor's back button, checking the dialog's current fragment after each step. The view model
 * comes from the activity's ViewModelProvider, so the interaction reaches the dialog only if the
 * dialog uses that same activity-scoped instance. Each settle call is followed by an assertion,
 * because settle returns quietly when it runs out of time.
 */
package com.torlavio.unfold.biosite.growth

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameDialog
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameFragment
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameInteraction
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameViewModel
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The claim prompt's edit-username command opens the username editor over the prompt; its back button returns. */
@RunWith(RobolectricTestRunner::class)
class EditUsernameTest {

    private val site = BioSite(
        id = "sqsp",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", handle = "ana"),
        header = BioSiteHeader(name = "Ana"),
        body = emptyList(),
    )

    @Test
    fun `editing the username opens the editor over the prompt and back returns to it`() {
        // setup() brings the activity to the resumed state before the dialog is shown.
        val activity = Robolectric.buildActivity(
            PixelTrackingActivity::class.java,
            PixelTrackingActivity.newIntent(RuntimeEnvironment.getApplication(), "1"),
        ).setup().get()
        // The dialog is added through the activity's fragment manager, so the activity's looper
        // drives its transactions.
        val sheet = ClaimUsernameDialog.showNewInstance(activity.supportFragmentManager)
        settle { sheet.current is ClaimUsernameFragment }
        assertTrue(sheet.current is ClaimUsernameFragment)

        ViewModelProvider(activity)[ClaimUsernameViewModel::class.java]
            .interact(ClaimUsernameInteraction.EditUsernameClicked(site))
        // The editor replaces the prompt as the dialog's current fragment only after this
        // interaction is handled.
        settle { sheet.current is EditUsernameFragment }
        val editor = sheet.current as EditUsernameFragment
        // Checks that the editor is resumed and that its error mapper produces text even for a
        // generic exception.
        assertTrue(editor.isResumed && editor.errorMessageMapper(IllegalStateException()).isNotEmpty())

        // requireNotNull fails the test if the editor's layout has no back button.
        requireNotNull(editor.requireView().findViewById<android.view.View>(
            com.torlavio.unfold.biosite.presentation.R.id.button_back
        )).performClick()
        settle { sheet.current is ClaimUsernameFragment }
        assertTrue(sheet.current is ClaimUsernameFragment)
    }

    /** Runs the main thread, in real time for the view model's work off it, until [done] (a bounded wait). */
    private fun settle(done: () -> Boolean) {
        // The deadline uses wall-clock time, because work off the main thread does not follow the
        // looper's clock.
        val deadline = System.currentTimeMillis() + 5_000L
        do {
            // Runs 20 ms of main-looper time before each check, so the check sees the fragment
            // transactions that have run.
            shadowOf(Looper.getMainLooper()).idleFor(20L, TimeUnit.MILLISECONDS)
            if (done()) return
            // Sleeping gives background threads real time before the next pass; the check comes
            // before the sleep, so a done state costs no wait.
            Thread.sleep(20L)
        } while (System.currentTimeMillis() < deadline)
    }
}
