/*
 * Carries a support section's text, image, links, button label, product and payment presets; every
 * field is nullable and defaults to null.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class SectionSupportMe(
    val title: String? = null,
    val description: String? = null,
    val sectionImage: String? = null,
    val links: List<SupportMeLink>? = null,
    val buttonText: String? = null,
    val product: SupportMeProduct? = null,
    val paymentPresets: List<MonetaryValue>? = null,
)
