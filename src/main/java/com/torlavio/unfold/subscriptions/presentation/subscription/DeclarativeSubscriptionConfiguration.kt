/*
 * Holds a versioned, parcelable list of subscription sections; defaultSectionPosition is 0 when
 * omitted.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeclarativeSubscriptionConfiguration(
    val version: Int,
    val sectionsConfiguration: List<SubscriptionSectionConfiguration>,
    val defaultSectionPosition: Int = 0
) : Parcelable
