/*
 * Holds optional per-section ids for the current benefit and plan.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.tracker

data class SectionTrackingData(
    val sectionId: String?  = null,
    val currentBenefitId: String? = null,
    val currentPlanId: String? = null)
