/*
 * Availability tiers whose serialized names equal their constant names, with a lookup from text
 * back to a tier.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class Availability(val serializedName: String) {
    FREE("FREE"),
    PLUS("PLUS"),
    PRO("PRO"),
    BIO_SITES_PRO("BIO_SITES_PRO");

    companion object {
        /**
         * The match is exact and case-sensitive, so "free" returns null rather than throwing.
         */
        fun fromSerializedName(value: String) = when (value) {
            FREE.serializedName -> FREE
            PLUS.serializedName -> PLUS
            PRO.serializedName -> PRO
            BIO_SITES_PRO.serializedName -> BIO_SITES_PRO
            else -> null
        }
    }
}
