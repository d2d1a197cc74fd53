/*
 * Builds the comparison rows afresh on each call, reading the three remote flags at that moment;
 * every feature row is marked as in Pro. With every optional feature off the list has 7 rows
 * (header, one section, five features); with all of them on it has 13.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.subscriptions.presentation.R
import javax.inject.Inject

/**
 * The rows of the Plus and Pro comparison: the creation features, then the planning features.
 * Features that the remote config turns off (background removal, the watermark, the feed
 * planner) are left out.
 */
class ComparisonListProvider @Inject constructor(
    private val remoteConfigProvider: RemoteFeatureConfigProvider
) {

    /**
     * Order here is display order: the header must come first, and each section title precedes its
     * features.
     */
    fun provide(): List<ComparisonDataItem> = buildList {
        add(ComparisonTop(R.string.subscription_compare, R.string.subscription_plus, R.string.subscription_pro))
        add(ComparisonSection(R.string.growth_plan_comparison_create_header))
        add(content(R.string.growth_plan_comparison_create_unlock_all_title, R.string.growth_plan_comparison_create_unlock_all_description, isInPlus = true))
        add(content(R.string.growth_plan_comparison_create_all_templates_title, R.string.growth_plan_comparison_create_all_templates_description, isInPlus = true))
        add(content(R.string.growth_plan_comparison_create_sfs_title, R.string.growth_plan_comparison_create_sfs_description, isInPlus = true))
        add(content(R.string.growth_plan_comparison_create_story_links_title, R.string.growth_plan_comparison_create_story_links_description, isInPlus = true))
        // Each of these two flags adds a single feature in both plans, between story links and the
        // brand kit.
        if (remoteConfigProvider.isSocialMobileBackgroundRemovalEnabled()) {
            add(content(R.string.growth_plan_comparison_create_background_removal_title, R.string.growth_plan_comparison_create_background_removal_description, isInPlus = true))
        }
        if (remoteConfigProvider.isUnfoldClassicEditorWatermarkEnabled()) {
            add(content(R.string.growth_plan_comparison_create_watermark_removal_title, R.string.growth_plan_comparison_create_watermark_removal_description, isInPlus = true))
        }
        // Brand kit is Pro only and ends the creation part.
        add(content(R.string.growth_plan_comparison_create_brand_kit_title, R.string.growth_plan_comparison_create_brand_kit_description, isInPlus = false))
        // The flag is negative: when the planner is disabled, the planning section title goes too,
        // so no empty section shows.
        if (!remoteConfigProvider.isSocialMobileFeedPlannerDisabled()) {
            add(ComparisonSection(R.string.growth_plan_comparison_plan_header))
            add(content(R.string.growth_plan_comparison_plan_feed_planning_title, R.string.growth_plan_comparison_plan_feed_planning_description, isInPlus = true))
            // Post scheduling and multiple accounts are Pro only; feed planning is in both.
            add(content(R.string.growth_plan_comparison_plan_post_scheduling_title, R.string.growth_plan_comparison_plan_post_scheduling_description, isInPlus = false))
            add(content(R.string.growth_plan_comparison_plan_multiple_accounts_title, R.string.growth_plan_comparison_plan_multiple_accounts_description, isInPlus = false))
        }
    }

    // Every feature is in Pro; Plus lacks the brand and multi-account ones.
    private fun content(title: Int, details: Int, isInPlus: Boolean) =
        ComparisonContent(title = title, details = details, isInPlus = isInPlus, isInPro = true)
}
