/*
 * Defines the one-off ViewCommand values for navigating to payment settings, a section, the share
 * sheet or an onboarding section, and an exhaustive when over them must handle all four.
 */
package com.torlavio.unfold.biosite.presentation.payments

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink

sealed class PaymentsReceivedCommand : ViewCommand {
    data object NavigateToPaymentSettings : PaymentsReceivedCommand()
    /**
     * sectionDeepLink defaults to null, so a section can be opened without a deep link target.
     */
    data class NavigateToSection(
        val sectionId: String,
        val sectionType: SectionType,
        val sectionDeepLink: SectionDeepLink? = null,
    ) : PaymentsReceivedCommand()
    data object NavigateToShareSheet : PaymentsReceivedCommand()
    data class OpenOnboardingSection(
        val sectionType: SectionType
    ) : PaymentsReceivedCommand()
}
