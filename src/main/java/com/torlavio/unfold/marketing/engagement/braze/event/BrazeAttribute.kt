/*
 * Names the user attributes sent to Braze as a sealed hierarchy: each case exposes its attribute
 * key as KEY, and the plan cases also carry the string value to send, so callers pair a case's
 * value with its family's key. Most keys are plain const strings, but DevicePerfClass wraps its
 * key in BrazeAttributeKey.
 */
package com.torlavio.unfold.marketing.engagement.braze.event

import com.torlavio.unfold.marketing.engagement.braze.event.BrazeAttributeKey.Companion.asAttributeKey

sealed class BrazeAttribute {
    data object FirstName : BrazeAttribute() {
        const val KEY = "has_first_name_set"
    }

    /**
     * Status, type and period each keep one KEY in their companion object, because every subclass
     * writes to the same attribute with a different value.
     */
    sealed class PlanStatus(val value: String) : BrazeAttribute() {
        data object Active : PlanStatus("Active")
        data object Trial : PlanStatus("Trial")
        data object Expired : PlanStatus("Expired")

        companion object {
            const val KEY = "subscription_status"
        }
    }

    sealed class PlanType(val value: String) : BrazeAttribute() {
        data object Free : PlanType("Free")
        data object Pro : PlanType("Pro")
        /**
         * Plus is sent as the value "+", not as the word Plus.
         */
        data object Plus : PlanType("+")

        companion object {
            const val KEY = "plan_type"
        }
    }

    sealed class PlanPeriod(val value: String) : BrazeAttribute() {
        data object Monthly : PlanPeriod("Monthly")
        data object Annual : PlanPeriod("Annual")

        companion object {
            const val KEY = "plan_period"
        }
    }

    data object ProPlanStartDate : BrazeAttribute() {
        const val KEY = "pro_subscription_start_date"
    }

    /**
     * The Pro trial has its own start key but shares ProPlanExpireDate for its end date, which is
     * how BrazeAttributeFactory pairs them.
     */
    data object ProTrialStartDate : BrazeAttribute() {
        const val KEY = "pro_trial_start_date"
    }

    data object ProPlanExpireDate : BrazeAttribute() {
        const val KEY = "pro_expire_date"
    }

    data object PlusPlanStartDate : BrazeAttribute() {
        const val KEY = "plus_subscription_start_date"
    }

    data object PlusPlanExpireDate : BrazeAttribute() {
        const val KEY = "unfold_plus_expire_date"
    }

    data object AppDownloadDate : BrazeAttribute() {
        const val KEY = "app_download_date"
    }

    data object DevicePerfClass : BrazeAttribute() {
        /**
         * Not const, because a value class instance is not a compile-time constant, so callers get
         * a BrazeAttributeKey rather than a String here.
         */
        val KEY = "device_perf_class_android".asAttributeKey()
    }

    data object PlanProductId : BrazeAttribute() {
        const val KEY = "sku"
    }

    data object LastBioSiteCreateDate : BrazeAttribute() {
        const val KEY = "last_biosite_create_date"
    }

    data object LastBioSitePublishDate : BrazeAttribute() {
        const val KEY = "last_biosite_publish_date"
    }

    data object BioSitePublishCount : BrazeAttribute() {
        const val KEY = "number_of_biosites_published"
    }

    data object StoryExportCount : BrazeAttribute() {
        const val KEY = "story_export_count"
    }

    data object CollectionsPurchased : BrazeAttribute() {
        const val KEY = "collections_purchased"
    }
}
