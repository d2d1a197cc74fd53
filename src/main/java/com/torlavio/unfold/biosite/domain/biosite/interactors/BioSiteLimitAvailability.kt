/*
 * Three limit states that a bio site check can report.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

enum class BioSiteLimitAvailability {
    AVAILABLE,
    SUBSCRIPTION_REQUIRED,
    LIMIT_REACHED,
}
