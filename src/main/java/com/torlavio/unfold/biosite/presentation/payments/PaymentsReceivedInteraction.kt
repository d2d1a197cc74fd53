/*
 * Lists the user actions on the payments-received screen as a sealed hierarchy, so handlers can
 * match every case exhaustively; each action carries the BioSite it applies to.
 */
package com.torlavio.unfold.biosite.presentation.payments

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

sealed class PaymentsReceivedInteraction : UserInteraction {
    data class NextPageRequested(
        val bioSite: BioSite,
    ) : PaymentsReceivedInteraction()

    data class RefreshRequested(
        val bioSite: BioSite,
    ) : PaymentsReceivedInteraction()

    data class SetupPaymentMethod(
        val bioSite: BioSite,
    ) : PaymentsReceivedInteraction()

    data class ShareBioSite(
        val bioSite: BioSite,
    ) : PaymentsReceivedInteraction()

    /**
     * sectionType selects what kind of section to add.
     */
    data class AddNewSection(
        val bioSite: BioSite,
        val sectionType: SectionType,
    ) : PaymentsReceivedInteraction()

    /**
     * sectionId names which section of the BioSite finishes onboarding.
     */
    data class CompleteSectionOnboarding(
        val bioSite: BioSite,
        val sectionId: String,
    ) : PaymentsReceivedInteraction()
}
