/*
 * Lists the remote feature flags and settings the app reads, each named by a string key. An
 * entry's key is its explicit override when one is given, otherwise its enum name in lower case,
 * and fromKey maps a key back to its entry.
 */
package com.torlavio.unfold.config

/**
 * keyOverride is needed only where the remote key differs from the lowercased name, for example
 * TRANSITIONS_UI_ENABLED mapping to video_editor_transitions_ui_enabled.
 */
enum class FeatureConfig(private val keyOverride: String? = null) {
    DEVELOPING_COLLECTION("development_copy_test_collection_enabled"),
    SCREENSHOTS_ENABLED_FOR_TESTING,

    BIOSITE_CLAIM_USERNAME_SQUARESPACE_ENABLED,
    BIOSITE_LINKTREE_QUICKSTART_ENABLED,
    BIOSITE_SQUARESPACE_QUICKSTART_ENABLED,
    BIOSITE_REMOTE_RENDERER_ENABLED("biosite_remote_renderer_update_enabled"),
    BIOSITE_IG_PRO_PUBLISH_PROMPTS_ENABLED,
    BIOSITE_IG_PERSONAL_PUBLISH_PROMPTS_ENABLED,
    BIOSITE_STORE_SECTION_ENABLED,
    BIOSITE_IG_PUBLISH_PROMPTS_SHOW_LATER_DELAY_HOURS,

    NEW_TRANSCODER_PIPELINE_ENABLED("new_transcoding_pipeline_enabled"),

    VIDEO_TEMPLATE_V2_RENDERING_PIPELINE_ENABLED,

    SDUI_ENABLED,
    STUDIO_HOME_ENABLED,
    TRANSITIONS_UI_ENABLED("video_editor_transitions_ui_enabled"),
    VIDEO_EDITOR_LIVE_PREVIEW_ENABLED,
    CLASSIC_EDITOR_WATERMARK("classic_editor_watermark_enabled"),
    CLASSIC_EDITOR_WATERMARK_ABC_TEST_ENABLED("story_post_watermarking_a_b_c_test_enabled"),
    CLASSIC_EDITOR_DURATION_CONTROL_ENABLED,
    CLASSIC_EDITOR_REPORT_EXPORTING_ERRORS_ENABLED,
    REVENUE_CAT_STOP_ANONYMOUS_ALIASES_ENABLED,
    GROWTH_DYNAMIC_FREE_TRIAL_UPSELL_ENABLED("growth_free_trial_upsell_enabled"),
    GROWTH_SKU_UPSELL_ENABLED,
    HOME_SCREEN_PROJECTS_THUMBNAILS_V2_ENABLED("generate_projects_thumbnails_v2_enabled"),
    NEW_EDITOR_SCREEN_ENABLED("android_new_editor_screen_enabled"),
    REELS_WATERMARK_ENABLED,
    SQSP_PROMO_CODE_ENABLED,
    POST_CAROUSEL_ENABLED,
    PROMO_UPSELL_EXPERIMENT_ENABLED,

    FEED_PLANNER_FREE_IMPORTS_NUMBER,
    GROWTH_DYNAMIC_FREE_TRIAL_UPSELL_SKU,
    GROWTH_IS_USER_PLUS_LIFETIME_SUBSCRIPTION_ELIGIBLE,
    GROWTH_IS_USER_PRO_PRICE_TEST_ELIGIBLE,
    GROWTH_IS_USER_REGION_ELIGIBLE_TO_PURCHASE_COLLECTION,
    HOME_FREE_TRIAL_OPEN_DELAY_MS,
    POST_CAROUSEL_MAX_FREE_PAGES_NUMBER,
    VIDEO_EXPORT_MAXIMUM_DURATION_SECONDS,
    SUBSCRIPTION_FREE_TRIAL_LABEL_VISIBLE,
    HLS_ENABLED_DEVICE_CLASS_MIN_LEVEL,
    REVIEW_PROMPT_TIER_BIOSITE_PUBLISH,
    REVIEW_PROMPT_TIER_REEL_EXPORT,
    REVIEW_PROMPT_TIER_STORY_POST_EXPORT,
    REVIEW_PROMPT_EXPORTS_THRESHOLD;

    val key: String
        get() = keyOverride ?: name.lowercase()

    companion object {
        fun fromKey(key: String): FeatureConfig? {
            // Linear, exact, case-sensitive scan over all entries. It returns null for an unknown
            // key, and if two entries shared a key only the first would ever be returned.
            return FeatureConfig.entries.firstOrNull { it.key == key }
        }
    }
}
