package com.torlavio.unfold.storekit.revenuecat

enum class RevenueCatEntitlement {
    PLUS, PRO;

    companion object {
        /**
         * Identifiers must equal the enum names exactly, so matching is case-sensitive.
         */
        private val names: Set<String> by lazy { RevenueCatEntitlement.values().map { it.name }.toSet() }

        /**
         * This lets callers write "id in RevenueCatEntitlement".
         */
        operator fun contains(other: String) = other in names

        /**
         * Returns the entitlement matching the given identifier, or null if there is none.
         */
        fun from(identifier: String) = when (identifier) {
            PLUS.name -> PLUS
            PRO.name -> PRO
            else -> null
        }
    }
}
