/*
 * Drives the payments prerequisites view model through its interactions and reads the first
 * command each one produces. The helper after() sends one interaction and then waits for the next
 * command, so every assertion pairs one input with one output. One view model serves the whole
 * test, so the order matters. The two screen-loaded interactions check where the sheet opens, then
 * auth, publish and done follow the sheet's path to closing.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisiteStep
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesCommand
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesInteraction
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sheet that the payments screen opens before a provider can be connected: sign in, publish, done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsPrerequisitesTest {

    private val viewModel = PaymentsProviderPrerequisitesViewModel()

    /**
     * The command is collected only after interact returns, so commandFlow must keep a command
     * emitted with no collector yet. The five-second timeout turns a missing command into a
     * failure instead of a hang.
     */
    private fun after(interaction: UserInteraction): ViewCommand {
        viewModel.interact(interaction)
        return runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
    }

    @Test
    fun eachStepLeadsToTheNextAndTheSheetOpensAtTheStepAskedFor() {
        // Loading at PUBLISH opens directly on the publish step without passing through auth.
        assertEquals(
            PaymentsProviderPrerequisitesCommand.ShowPublishStep,
            after(PaymentsProviderPrerequisitesInteraction.ScreenLoadedWithStep(PaymentsProviderPrerequisiteStep.PUBLISH))
        )
        assertEquals(
            PaymentsProviderPrerequisitesCommand.ShowAuthStep,
            after(PaymentsProviderPrerequisitesInteraction.ScreenLoadedWithStep(PaymentsProviderPrerequisiteStep.AUTH))
        )
        // Each success moves exactly one step forward: auth leads to publish, publish leads to
        // published, and done closes the dialog.
        assertEquals(PaymentsProviderPrerequisitesCommand.ShowPublishStep, after(PaymentsProviderPrerequisitesInteraction.AuthSuccessful))
        assertEquals(PaymentsProviderPrerequisitesCommand.ShowPublishedStep, after(PaymentsProviderPrerequisitesInteraction.PublishSuccessful))
        assertEquals(PaymentsProviderPrerequisitesCommand.ClosePrerequisitesDialog, after(PaymentsProviderPrerequisitesInteraction.DonePublishing))
    }
}
