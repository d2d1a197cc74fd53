/*
 * Lists the stages the prerequisites flow can be in: auth, publish, then published.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

internal enum class PaymentsProviderPrerequisiteStep {
    AUTH,
    PUBLISH,
    PUBLISHED
}
