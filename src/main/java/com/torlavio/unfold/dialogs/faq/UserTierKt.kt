/*
 * Converts between subscription kinds, their metadata text and the form's tier values. The two
 * functions connect through the metadataValue strings.
 */
package com.torlavio.unfold.dialogs.faq

import com.torlavio.unfold.storekit.models.StoreKitSubscription

internal fun StoreKitSubscription.toUserMetadataValue(): String = when (this) {
    is StoreKitSubscription.Free -> UserTier.Free
    is StoreKitSubscription.Paid.Plus -> UserTier.Plus
    is StoreKitSubscription.Paid.Pro -> UserTier.Pro
}.metadataValue

/**
 * Matches the metadata text exactly, so null, "FREE" or any other string, including lower case,
 * gives the Free tier value.
 */
internal fun String?.toUserTierValue(): String = when (this) {
    "PLUS" -> UserTier.Plus
    "PRO" -> UserTier.Pro
    else -> UserTier.Free
}.tierValue
