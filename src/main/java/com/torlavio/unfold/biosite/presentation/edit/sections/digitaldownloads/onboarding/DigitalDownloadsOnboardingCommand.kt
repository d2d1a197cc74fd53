/*
 * Commands for the onboarding view: only FinishOnboarding carries data, a section id, and the
 * other two are singletons with no state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import com.torlavio.unfold.architecture.ViewCommand

internal sealed interface DigitalDownloadsOnboardingCommand : ViewCommand {
    data class FinishOnboarding(val sectionId: String) : DigitalDownloadsOnboardingCommand
    data object CloseOnboarding : DigitalDownloadsOnboardingCommand
    data object NavigateToSquarespace : DigitalDownloadsOnboardingCommand
}
