package com.torlavio.unfold.library.navigation.destinations.auth

import android.content.Context
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage

/**
 * What the account creation screen opens with: whether the user may close it, whether it offers
 * the free trial upsell once signed in, and where it was opened from (for tracking).
 */
data class MandatoryAccountCreationArgs(
    val context: Context,
    val isDismissible: Boolean,
    val shouldCheckForUpsell: Boolean,
    val productArea: ProductArea,
    val productPage: ProductPage,
)
