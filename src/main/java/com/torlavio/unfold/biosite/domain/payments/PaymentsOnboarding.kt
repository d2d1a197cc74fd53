/*
 * Pairs an onboarding link with a status, and offers a check for whether any given status is
 * complete.
 */
package com.torlavio.unfold.biosite.domain.payments

data class PaymentsOnboarding(
    val onboardingUrl: String,
    val status: Status
) {
    enum class Status(val value: String) {
        NOT_STARTED("NOT_STARTED"),
        IN_PROGRESS("IN_PROGRESS"),
        COMPLETED("COMPLETED")
    }

    companion object {
        /**
         * Null entries never match, and with no arguments the result is false.
         */
        fun anyCompleted(vararg status: Status?): Boolean {
            status.forEach {
                if (Status.COMPLETED == it) {
                    return true
                }
            }
            return false
        }
    }
}
