/*
 * Groups remote configuration keys as enum constants under one interface, so code can take a key
 * from any group as a RemoteFeatureConfig. Each nested enum matches one remote config, apart from
 * FeatureGates, which lists gates. In snake case, an enum's name matches a config name used in
 * DebugRemoteFeatureConfigProvider, as UnfoldSubscriptions matches "unfold_subscriptions".
 */
package com.torlavio.unfold.config

/**
 * Declares no members and only ties the nested enums together as one type.
 */
interface RemoteFeatureConfig {
    enum class UnfoldVideoEditor : RemoteFeatureConfig {
        VARIABLE_SLOT_LENGTH_ENABLED,
        EFFECTS_ENABLED,
        END_OF_REEL_WATERMARK_INCLUDED_REEL_IDS,
        WATERMARK_EXCLUDED_REEL_IDS,
    }

    enum class UnfoldClassicEditor : RemoteFeatureConfig {
        POST_CAROUSEL_MAX_FREE_PAGES,
        WATERMARK_ENABLED,
        VIDEO_EXPORT_MAX_DURATION_SECONDS,
        WATERMARK_EXCLUDED_COLLECTION_IDS,
    }

    /**
     * UnfoldReviewPrompt, UnfoldFeedPlanner, BiositeMobileBioStores, UnfoldStability and
     * UnfoldTemplateDataKit have no entries in the debug provider's list.
     */
    enum class UnfoldReviewPrompt : RemoteFeatureConfig {
        BIOSITE_PUBLISH_TIER,
        REEL_EXPORT_TIER,
        STORY_POST_EXPORT_TIER,
        EXPORTS_THRESHOLD,
    }

    enum class UnfoldSubscriptions : RemoteFeatureConfig {
        FREE_TRIAL_LABEL_VISIBLE,
        FREE_TRIAL_OPEN_DELAY_MS,
        FREE_TRIAL_UPSELL_SKU,
        FREE_TRIAL_UPSELL_ENABLED,
        SKU_UPSELL_ENABLED,
        SUPERWALL_ENABLED,
    }

    enum class UnfoldFeedPlanner : RemoteFeatureConfig {
        FREE_IMPORTS_NUMBER,
        INSTAGRAM_PERSONAL_ACCOUNTS_REMOVAL_INFO_URL,
    }

    enum class BiositeLinkedStores : RemoteFeatureConfig {
        COMING_SOON_ENABLED,
        SHOPIFY_ENABLED,
        ETSY_ENABLED,
    }

    /**
     * Each constant, lowercased, equals a gate name listed in DebugRemoteFeatureConfigProvider, in
     * the same order. Adding or renaming a constant here without changing the matching debug entry
     * puts the two lists out of step.
     */
    enum class FeatureGates : RemoteFeatureConfig {
        DEVELOPMENT_COPY_TEST_COLLECTION_ENABLED,
        UNFOLD_PROJECT_THUMBNAIL_GENERATION_V2_ENABLED,
        UNFOLD_MOBILE_TIMELINE_EDITOR_ENABLED,
        UNFOLD_MANDATORY_ACCOUNT_CREATION_FIRST_LAUNCH_ENABLED,
        BIOSITE_CLAIM_USERNAME_SQUARESPACE_ENABLED,
        BIOSITE_CONSOLIDATED_EMBEDS_ENABLED,
        BIOSITE_NFT_GALLERY_DISABLED,
        BIOSITE_LOCKED_LINKS_DISABLED,
        BIOSITE_MOBILE_LSG_IG_DISABLED,
        BIOSITE_MOBILE_GROW_TAB_ENABLED,
        BIOSITE_MOBILE_APPOINTMENTS_ENABLED,
        BIOSITE_MOBILE_EMAIL_AUTOMATIONS_ENABLED,
        BIOSITE_MOBILE_ACUITY_LINKS_ENABLED,
        BIOSITE_MOBILE_FREE_DIGITAL_PRODUCTS_ENABLED,
        BIOSITE_MOBILE_ACCOUNT_VERIFICATION_ENABLED,
        SOCIAL_MOBILE_SDUI_TEMPLATES_FAVORITES_TAB_ENABLED,
        SOCIAL_MOBILE_SDUI_BIOSITES_ANALYTICS_CARDS_ENABLED,
        SOCIAL_MOBILE_SDUI_SPOTLIGHT_CAROUSEL_ENABLED,
        SOCIAL_MOBILE_SDUI_TEMPLATE_DATASOURCE_ENABLED,
        UNFOLD_MOBILE_AUDIIO_INTEGRATION_ENABLED,
        SOCIAL_MOBILE_UNLICENSED_MUSIC_PURGING_ENABLED,
        SOCIAL_MOBILE_BACKGROUND_REMOVAL_ENABLED,
        SOCIAL_MOBILE_CLASSIC_EDITOR_ASYNC_RENDER_ENABLED,
        SOCIAL_MOBILE_SIDE_MENU_CROSS_SELL_ENABLED,
        SOCIAL_MOBILE_FEED_PLANNER_DEPRECATED,
        SOCIAL_MOBILE_FEED_PLANNER_DISABLED,
        SOCIAL_MOBILE_TIK_TOK_HTTPS_REDIRECT_ENABLED,
        SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_REPORTING_ENABLED,
        SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_WARNING_ENABLED,
    }

    enum class BiositeMobileBioStores : RemoteFeatureConfig {
        FILE_ASSET_SIZE_LIMIT_KB,
    }

    enum class UnfoldStability : RemoteFeatureConfig {
        HLS_DEVICE_CLASS_MIN_LEVEL,
    }

    enum class UnfoldTemplateDataKit : RemoteFeatureConfig {
        NEW_TEMPLATE_THRESHOLD_DAYS,
    }
}
