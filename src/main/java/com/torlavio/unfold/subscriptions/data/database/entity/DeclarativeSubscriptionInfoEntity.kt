/*
 * Holds an info record's Int id, version, variant name and optional two-level string localization
 * maps.
 */
package com.torlavio.unfold.subscriptions.data.database.entity

import java.util.HashMap

data class DeclarativeSubscriptionInfoEntity(
    val id: Int,
    val version: Int,
    val variantName: String,
    val localizations: HashMap<String, HashMap<String, String>>?
)
