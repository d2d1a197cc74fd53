/*
 * Two singleton view commands, one to open the Squarespace get-started flow and one to open
 * Squarespace store selection.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

import com.torlavio.unfold.architecture.ViewCommand

internal sealed interface LinkedStoresOnboardingCommand : ViewCommand {
    data object OpenGetStartedWithSquarespace : LinkedStoresOnboardingCommand
    data object OpenSquarespaceStoreSelection : LinkedStoresOnboardingCommand
}
