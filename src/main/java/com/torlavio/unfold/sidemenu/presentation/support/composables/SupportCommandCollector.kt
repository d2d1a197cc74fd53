/*
 * Collects support commands from a flow and, for each one, runs the callback supplied for that
 * command type, such as showing the FAQ or the contact form.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import com.torlavio.unfold.sidemenu.presentation.support.SupportCommand
import kotlinx.coroutines.flow.FlowCollector

private class SupportCommandCollector(
    private val showContactForm: () -> Unit,
    private val showFaq: () -> Unit,
    private val showLeaveRating: () -> Unit,
    private val showShareApp: () -> Unit
) : FlowCollector<SupportCommand> {
    override suspend fun emit(value: SupportCommand) {
        // The callbacks are plain, non-suspending functions, so each emit returns as soon as its
        // callback finishes, and the flow delivers commands one at a time.
        when (value) {
            is SupportCommand.ShowContactForm -> showContactForm()
            is SupportCommand.ShowFaq -> showFaq()
            is SupportCommand.ShowLeaveRating -> showLeaveRating()
            is SupportCommand.ShowShareApp -> showShareApp()
        }
    }
}
