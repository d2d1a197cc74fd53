/*
 * Describes a crowdfunding section whose fields all default to null, so it can be built empty, and
 * exposes it as a TrackableSubject.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue

data class SectionCrowdfunding(
    val title: String? = null,
    val description: String? = null,
    val sectionImage: String? = null,
    val buttonText: String? = null,
    val productId: String? = null,
    val target: MonetaryValue? = null,
    val paymentPresets: List<MonetaryValue>? = null
): TrackableSubject {
    /**
     * A null productId becomes an empty id.
     */
    override val trackableId: String
        get() = productId ?: ""
    /**
     * A null title becomes an empty name.
     */
    override val trackableName: String
        get() = title ?: ""
}
