/*
 * Builds the attribute map handed to experiments from two inputs: the user's plan type, read from
 * the StoreKit subscription, and two eligibility flags from feature config, each turned into a
 * string. getAttributes is suspending because the plan lookup calls storeKit on every invocation,
 * and nothing is cached.
 */
package com.torlavio.unfold.data.experiments

import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.library.experiments.ExperimentsAttributeProvider
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription

import javax.inject.Inject

class UnfoldExperimentsAttributeProvider @Inject constructor(
    private val storeKit: StoreKit,
    private val featureConfig: FeatureConfigProvider,
) : ExperimentsAttributeProvider {

    /**
     * A failed or empty lookup (null) counts as free, so a plan type
     * is always reported.
     */
    private suspend fun getUserPlanType(): String =
        when (storeKit.getUserSubscription().dataOrNull()) {
            is StoreKitSubscription.Paid.Pro -> "pro"
            is StoreKitSubscription.Paid.Plus -> "plus"
            is StoreKitSubscription.Free, null -> "free"
        }

    /**
     * All values are strings, so the booleans become "true" or "false". The map always holds
     * exactly these three keys.
     */
    override suspend fun getAttributes(): Map<String, String> = mapOf(
        KnownAttributes.PLAN_TYPE to getUserPlanType(),
        KnownAttributes.PRO_PRICE_TEST_EXPERIMENT_ELIGIBLE to
            featureConfig.isGrowthIsUserProPriceTestEligible.toString(),
        KnownAttributes.WATERMARK_TEST_EXPERIMENT_ELIGIBLE to
            featureConfig.isClassicEditorWatermarkAbcTestEnabled.toString()
    )

    /**
     * Keys under which the attributes are reported. Renaming a value changes what the experiments
     * side receives.
     */
    object KnownAttributes {
        const val PLAN_TYPE = "plan_type"
        const val PRO_PRICE_TEST_EXPERIMENT_ELIGIBLE = "is_user_pro_price_test_experiment_eligible"
        const val WATERMARK_TEST_EXPERIMENT_ELIGIBLE = "is_user_story_post_watermarking_test_experiment_eligible"
    }
}
