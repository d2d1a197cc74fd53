/*
 * Enumerates two bio site user flows: onboarding and site preview.
 */
package com.torlavio.unfold.biosite.presentation.home

enum class BioSiteUserFlow {
    ONBOARDING,
    BIO_SITE_PREVIEW,
}
