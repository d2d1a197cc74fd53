/*
 * Enumerates product tiers, each paired with the string used to serialize it.
 */
package com.mellevik.templatedatakit.models

enum class ProductType(internal val serializedName: String) {
    Pro("pro"),
    Plus("plus"),
    Paid("paid"),
    Free("free"),
    FollowUnfold("follow_unfold");

    companion object {

        fun fromSerializedName(serializedName: String): ProductType {
            // Matching is exact and case-sensitive, and unmatched names yield Free.
            return entries.firstOrNull { it.serializedName == serializedName } ?: Free
        }
    }
}
