/*
 * Defines the user interactions the prerequisites screen sends: loading with a starting step, a
 * successful auth, a successful publish, and finishing after publishing.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class PaymentsProviderPrerequisitesInteraction : UserInteraction {
    /**
     * Only this interaction carries data, the step to begin from, so the flow can open partway
     * through instead of always at AUTH.
     */
    data class ScreenLoadedWithStep(val initialStep: PaymentsProviderPrerequisiteStep) : PaymentsProviderPrerequisitesInteraction()
    object AuthSuccessful : PaymentsProviderPrerequisitesInteraction()
    object PublishSuccessful : PaymentsProviderPrerequisitesInteraction()
    object DonePublishing : PaymentsProviderPrerequisitesInteraction()
}
