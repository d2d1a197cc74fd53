/*
 * Pairs each linked-store kind with the lowercase name it has remotely.
 */
package com.torlavio.unfold.biosite.domain.linkedstores

enum class LinkedStoreType(val remoteName: String) {
    SQSP("sqsp"),
    ETSY("etsy"),
    SHOPIFY("shopify");

    companion object {
        /**
         * Linear search over entries with an exact, case-sensitive match, so "Etsy" or any unknown
         * name returns null.
         */
        fun from(remoteName: String): LinkedStoreType? = entries.find { it.remoteName == remoteName }
    }
}
