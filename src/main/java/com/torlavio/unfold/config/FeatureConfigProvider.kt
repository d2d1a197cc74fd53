/*
 * Exposes remote configuration as typed, read-only properties for the rest of the app. Every
 * property is a getter with no backing field, so each read goes back to the injected RemoteConfig
 * and nothing is cached in this class. On/off flags share one private extension that looks up a
 * FeatureConfig's key with getBoolean. Numeric and text settings call getLong or getString with
 * the key directly.
 */
package com.torlavio.unfold.config

import javax.inject.Inject

/**
 * Holds no state besides the injected RemoteConfig, so the provider can be created and shared
 * freely. Whether values stay fixed for a session depends only on which RemoteConfig is injected.
 */
class FeatureConfigProvider @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {
    /**
     * This is an extension on FeatureConfig that is visible only inside this class, so `key` here
     * means the receiver constant's key. Every Boolean property below reads its value through this
     * one line.
     */
    private val FeatureConfig.isEnabled get() = remoteConfig.getBoolean(key)

    /**
     * Each read calls remoteConfig again. A caller that needs one consistent value for a whole
     * operation should read the property once and keep the result.
     */
    val isStudioHomeEnabled: Boolean
        get() = FeatureConfig.STUDIO_HOME_ENABLED.isEnabled

    val isDevelopingCollection: Boolean
        get() = FeatureConfig.DEVELOPING_COLLECTION.isEnabled

    val isClassicEditorWatermark: Boolean
        get() = FeatureConfig.CLASSIC_EDITOR_WATERMARK.isEnabled

    /**
     * This flag is separate from isClassicEditorWatermark and is read on its own key. Neither
     * property checks or combines the other.
     */
    val isClassicEditorWatermarkAbcTestEnabled: Boolean
        get() = FeatureConfig.CLASSIC_EDITOR_WATERMARK_ABC_TEST_ENABLED.isEnabled

    val isClassicEditorDurationControlEnabled: Boolean
        get() = FeatureConfig.CLASSIC_EDITOR_DURATION_CONTROL_ENABLED.isEnabled

    val isPromoUpsellExperimentEnabled: Boolean
        get() = FeatureConfig.PROMO_UPSELL_EXPERIMENT_ENABLED.isEnabled

    val isGrowthSkuUpsellEnabled: Boolean
        get() = FeatureConfig.GROWTH_SKU_UPSELL_ENABLED.isEnabled

    /**
     * The name is used as it stands. The value is just the Boolean stored under its FeatureConfig
     * key.
     */
    val isGrowthIsUserRegionEligibleToPurchaseCollection: Boolean
        get() = FeatureConfig.GROWTH_IS_USER_REGION_ELIGIBLE_TO_PURCHASE_COLLECTION.isEnabled

    val isGrowthIsUserPlusLifetimeSubscriptionEligible: Boolean
        get() = FeatureConfig.GROWTH_IS_USER_PLUS_LIFETIME_SUBSCRIPTION_ELIGIBLE.isEnabled

    val isGrowthIsUserProPriceTestEligible: Boolean
        get() = FeatureConfig.GROWTH_IS_USER_PRO_PRICE_TEST_ELIGIBLE.isEnabled

    val isGrowthDynamicFreeTrialUpsellEnabled: Boolean
        get() = FeatureConfig.GROWTH_DYNAMIC_FREE_TRIAL_UPSELL_ENABLED.isEnabled

    val isReelsWatermarkEnabled: Boolean
        get() = FeatureConfig.REELS_WATERMARK_ENABLED.isEnabled

    val isSqspPromoCodeEnabled: Boolean
        get() = FeatureConfig.SQSP_PROMO_CODE_ENABLED.isEnabled

    val isBiositeStoreSectionEnabled: Boolean
        get() = FeatureConfig.BIOSITE_STORE_SECTION_ENABLED.isEnabled

    val isBiositeLinktreeQuickstartEnabled: Boolean
        get() = FeatureConfig.BIOSITE_LINKTREE_QUICKSTART_ENABLED.isEnabled

    val isBiositeClaimUsernameSquarespaceEnabled: Boolean
        get() = FeatureConfig.BIOSITE_CLAIM_USERNAME_SQUARESPACE_ENABLED.isEnabled

    val isBiositeSquarespaceQuickstartEnabled: Boolean
        get() = FeatureConfig.BIOSITE_SQUARESPACE_QUICKSTART_ENABLED.isEnabled

    val isHomeScreenProjectsThumbnailsV2Enabled: Boolean
        get() = FeatureConfig.HOME_SCREEN_PROJECTS_THUMBNAILS_V2_ENABLED.isEnabled

    val isNewEditorScreenEnabled: Boolean
        get() = FeatureConfig.NEW_EDITOR_SCREEN_ENABLED.isEnabled

    val isVideoEditorLivePreviewEnabled: Boolean
        get() = FeatureConfig.VIDEO_EDITOR_LIVE_PREVIEW_ENABLED.isEnabled

    val isClassicEditorReportExportingErrorsEnabled: Boolean
        get() = FeatureConfig.CLASSIC_EDITOR_REPORT_EXPORTING_ERRORS_ENABLED.isEnabled

    val isSubscriptionFreeTrialLabelVisible: Boolean
        get() = FeatureConfig.SUBSCRIPTION_FREE_TRIAL_LABEL_VISIBLE.isEnabled

    /**
     * The value comes from whatever the injected RemoteConfig returns for this key. This class
     * adds no memoization of its own.
     */
    val isSduiEnabled: Boolean
        get() = FeatureConfig.SDUI_ENABLED.isEnabled

    val isVideoTemplateV2RenderingPipelineEnabled: Boolean
        get() = FeatureConfig.VIDEO_TEMPLATE_V2_RENDERING_PIPELINE_ENABLED.isEnabled

    val isTransitionsUiEnabled: Boolean
        get() = FeatureConfig.TRANSITIONS_UI_ENABLED.isEnabled

    val isNewTranscoderPipelineEnabled: Boolean
        get() = FeatureConfig.NEW_TRANSCODER_PIPELINE_ENABLED.isEnabled

    val isPostCarouselEnabled: Boolean
        get() = FeatureConfig.POST_CAROUSEL_ENABLED.isEnabled

    val isBiositeRemoteRendererEnabled: Boolean
        get() = FeatureConfig.BIOSITE_REMOTE_RENDERER_ENABLED.isEnabled

    val isBiositeIgPersonalPublishPromptsEnabled: Boolean
        get() = FeatureConfig.BIOSITE_IG_PERSONAL_PUBLISH_PROMPTS_ENABLED.isEnabled

    val isBiositeIgProPublishPromptsEnabled: Boolean
        get() = FeatureConfig.BIOSITE_IG_PRO_PUBLISH_PROMPTS_ENABLED.isEnabled

    /**
     * This is read from remote config like every other flag. Nothing here checks whether the build
     * is a test build.
     */
    val isScreenshotsEnabledForTesting: Boolean
        get() = FeatureConfig.SCREENSHOTS_ENABLED_FOR_TESTING.isEnabled

    /**
     * This follows the same path as the flags above: a getBoolean lookup on the constant's key.
     */
    val isRevenueCatStopAnonymousAliasesEnabled: Boolean
        get() = FeatureConfig.REVENUE_CAT_STOP_ANONYMOUS_ALIASES_ENABLED.isEnabled

    // Convenience functions to check inner values of features
    val postCarouselMaxFreePagesNumber: Long
        get() = FeatureConfig.POST_CAROUSEL_MAX_FREE_PAGES_NUMBER.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    /**
     * The Long is returned exactly as getLong gives it. No unit conversion, clamping or check for
     * zero or negative values happens here.
     */
    val videoExportMaximumDurationSeconds: Long
        get() = FeatureConfig.VIDEO_EXPORT_MAXIMUM_DURATION_SECONDS.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    /**
     * This returns the raw Long. Any comparison against a device's level is left to callers.
     */
    val hlsEnabledDeviceClassMinLevel: Long
        get() = FeatureConfig.HLS_ENABLED_DEVICE_CLASS_MIN_LEVEL.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    val feedPlannerFreeImportsNumber: Long
        get() = FeatureConfig.FEED_PLANNER_FREE_IMPORTS_NUMBER.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    val biositeIgPublishPromptsShowLaterDelayHours: Long
        get() = FeatureConfig.BIOSITE_IG_PUBLISH_PROMPTS_SHOW_LATER_DELAY_HOURS.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    /**
     * This is a raw Long threshold. Callers decide how an export count is compared with it.
     */
    val reviewPromptExportsThreshold: Long
        get() = FeatureConfig.REVIEW_PROMPT_EXPORTS_THRESHOLD.let { feature ->
            remoteConfig.getLong(feature.key)
        }

    /**
     * This returns the String from getString unchanged, with no parsing, trimming or validation.
     * Callers must handle any text they do not recognise.
     */
    val reviewPromptTierReelExport: String
        get() = FeatureConfig.REVIEW_PROMPT_TIER_REEL_EXPORT.let { feature ->
            remoteConfig.getString(feature.key)
        }

    val reviewPromptTierBiositePublish: String
        get() = FeatureConfig.REVIEW_PROMPT_TIER_BIOSITE_PUBLISH.let { feature ->
            remoteConfig.getString(feature.key)
        }

    val reviewPromptTierStoryPostExport: String
        get() = FeatureConfig.REVIEW_PROMPT_TIER_STORY_POST_EXPORT.let { feature ->
            remoteConfig.getString(feature.key)
        }

    /**
     * This is passed through as text. Any lookup of a matching product is done elsewhere.
     */
    val growthDynamicFreeTrialUpsellSku: String
        get() = FeatureConfig.GROWTH_DYNAMIC_FREE_TRIAL_UPSELL_SKU.let { feature ->
            remoteConfig.getString(feature.key)
        }

    /**
     * The unit comes only from the key's name. The value is returned as getLong produces it, so
     * callers must convert it themselves if they need another unit.
     */
    val homeFreeTrialOpenDelayMs: Long
        get() = FeatureConfig.HOME_FREE_TRIAL_OPEN_DELAY_MS.let { feature ->
            remoteConfig.getLong(feature.key)
        }
}
