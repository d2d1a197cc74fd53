/*
 * Defines a closed set of user attributes as singletons, each carrying the attribute name it is
 * stored under. Most hold that name as a compile-time string constant, but a few pass it through
 * asAttributeKey, so their KEY is computed at initialization and cannot be const. The three nested
 * sealed classes instead share one KEY in their companion, and each subtype supplies the allowed
 * string for that attribute through value.
 */
package com.torlavio.unfold.util.braze

import com.torlavio.unfold.marketing.engagement.braze.event.BrazeAttributeKey.Companion.asAttributeKey

sealed class BrazeAttribute {

    data object AppDownloadDate : BrazeAttribute() {
        const val KEY = "app_download_date"
    }

    data object BioSitePublishCount : BrazeAttribute() {
        const val KEY = "number_of_biosites_published"
    }

    data object InstagramProfessionalConnectionDate : BrazeAttribute() {
        /**
         * Because the name goes through a function call, this KEY is evaluated when the object
         * initializes and cannot appear where a compile-time constant is required, unlike the
         * const keys above.
         */
        val KEY = "pro_instagram_connection_date".asAttributeKey()
    }

    data object InstagramPersonalConnectionDate : BrazeAttribute() {
        val KEY = "personal_instagram_connection_date".asAttributeKey()
    }

    data object LastBioSitePublishDate : BrazeAttribute() {
        const val KEY = "last_biosite_publish_date"
    }

    data object LastBioSiteCreateDate : BrazeAttribute() {
        const val KEY = "last_biosite_create_date"
    }

    data object PlanProductId : BrazeAttribute() {
        const val KEY = "sku"
    }

    /**
     * KEY sits in the companion, so it is read as PlanStatus.KEY whichever subtype applies, while
     * value gives the string stored under it.
     */
    sealed class PlanStatus(val value: String) : BrazeAttribute() {

        companion object {

            const val KEY: String = "subscription_status"
        }

        /**
         *  User is currently doing a trial
         */
        data object Trial : PlanStatus("Trial")

        /**
         *  User is active
         */
        data object Active : PlanStatus("Active")

        /**
         *  User is expired
         */
        data object Expired : PlanStatus("Expired")
    }

    sealed class PlanType(val value: String) : BrazeAttribute() {

        companion object {

            const val KEY: String = "plan_type"
        }

        data object Free : PlanType("Free")
        /**
         * Plus stores the symbol "+" rather than a word, so anything comparing this attribute must
         * match that exact string.
         */
        data object Plus : PlanType("+")
        data object Pro : PlanType("Pro")
    }

    sealed class PlanPeriod(val value: String) : BrazeAttribute() {

        companion object {
            /**
             * Same pattern as PlanStatus and PlanType: one shared key, with Monthly or Annual
             * supplying the stored value.
             */
            const val KEY = "plan_period"
        }

        data object Monthly : PlanPeriod("Monthly")
        data object Annual : PlanPeriod("Annual")
    }

    data object PlusPlanStartDate : BrazeAttribute() {
        const val KEY = "plus_subscription_start_date"
    }

    data object PlusPlanExpireDate : BrazeAttribute() {
        const val KEY = "unfold_plus_expire_date"
    }

    data object ProPlanStartDate : BrazeAttribute() {
        const val KEY = "pro_subscription_start_date"
    }

    data object ProTrialStartDate : BrazeAttribute() {
        const val KEY = "pro_trial_start_date"
    }

    data object ProPlanExpireDate : BrazeAttribute() {
        const val KEY = "pro_expire_date"
    }

    data object CollectionsPurchased : BrazeAttribute() {
        const val KEY = "collections_purchased"
    }

    data object FirstName : BrazeAttribute() {
        const val KEY = "has_first_name_set"
    }

    /**
     * Has seen BioSite publish prompt from Instagram Planner.
     */
    data object BioSitePlannerPromptViewed : BrazeAttribute() {
        /**
         * Built through asAttributeKey like the Instagram connection keys, so it is not a const
         * String.
         */
        val KEY = "seen_biosite_instagram_publish_prompt".asAttributeKey()
    }

    data object StoryExportCount : BrazeAttribute() {
        const val KEY = "story_export_count"
    }

    data object DevicePerfClass : BrazeAttribute() {
        val KEY = "device_perf_class_android".asAttributeKey()
    }
}
