/*
 * Declares the app's read-only view of remotely controlled settings: boolean switches, numeric
 * limits, and string values such as ID lists, a SKU and tier names. Members marked
 * RuntimeConfigCheckApi take the gate, config group or experiment name, key and fallback from the
 * caller, while every other member fixes one setting and its fallback inside the implementation.
 * Callers need no particular call order. RemoteFeatureConfigProviderImpl answers calls made before
 * the Statsig client is initialized with fallback values instead of failing.
 */
package com.torlavio.unfold.config

interface RemoteFeatureConfigProvider {

    /**
     * Generic gate lookup by name. In the implementation it returns false whenever the Statsig
     * client is not yet initialized.
     */
    @RuntimeConfigCheckApi
    fun checkGate(gateName: String): Boolean

    /**
     * Each named boolean member maps to one gate or one config key chosen in the implementation,
     * so callers never pass names for these.
     */
    fun isBiositeLinkedStoresShopifyEnabled(): Boolean

    fun isBiositeLinkedStoresComingSoonEnabled(): Boolean

    fun isBiositeLinkedStoresEtsyEnabled(): Boolean

    /**
     * A true result means the gate is on, so the uninitialized fallback of false reads as not
     * disabled.
     */
    fun isBiositeLockedLinksDisabled(): Boolean

    fun isBiositeConsolidatedEmbedsEnabled(): Boolean

    /**
     * Returns one raw string rather than a list. The implementation gives an empty string when the
     * value is unset, so turning it into individual IDs is the caller's job.
     */
    fun getUnfoldVideoEditorWatermarkExcludedReelIds(): String

    fun getUnfoldVideoEditorEndOfReelWatermarkIncludedReelIds(): String

    fun isSocialMobileSduiSpotlightCarouselEnabled(): Boolean

    fun isSocialMobileTikTokHttpsRedirectEnabled(): Boolean

    /**
     * Typed lookups where group or experimentName selects the config and key selects the field.
     * defaultValue comes back while the client is uninitialized.
     */
    @RuntimeConfigCheckApi
    fun getBooleanConfig(group: String, key: String, defaultValue: Boolean): Boolean

    @RuntimeConfigCheckApi
    fun getBooleanExperiment(experimentName: String, key: String, defaultValue: Boolean): Boolean

    @RuntimeConfigCheckApi
    fun getLongConfig(group: String, key: String, defaultValue: Long): Long

    @RuntimeConfigCheckApi
    fun getLongExperiment(experimentName: String, key: String, defaultValue: Long): Long

    @RuntimeConfigCheckApi
    fun getStringConfig(group: String, key: String, defaultValue: String): String

    @RuntimeConfigCheckApi
    fun getStringExperiment(experimentName: String, key: String, defaultValue: String): String

    fun getBiositeMobileBioStoresFileAssetSizeLimitKb(): Long

    fun isDevelopmentCopyTestCollectionEnabled(): Boolean

    /**
     * In the implementation, this switch, isUnfoldMobileTimelineEditorEnabled and
     * isSocialMobileSduiTemplateDatasourceEnabled are constants that never read Statsig.
     */
    fun isUnfoldMobileAudiioIntegrationEnabled(): Boolean
    fun isUnfoldClassicEditorWatermarkEnabled(): Boolean
    fun getUnfoldClassicEditorWatermarkExcludedCollectionIds(): String
    fun getUnfoldClassicEditorVideoExportMaxDurationSeconds(): Long
    fun getUnfoldClassicEditorPostCarouselMaxFreePages(): Long
    fun isUnfoldSubscriptionsFreeTrialUpsellEnabled(): Boolean
    fun isUnfoldSubscriptionsFreeTrialLabelVisible(): Boolean
    fun isUnfoldSubscriptionsSuperwallEnabled(): Boolean
    fun isUnfoldSubscriptionsSkuUpsellEnabled(): Boolean
    fun getUnfoldSubscriptionsFreeTrialUpsellSku(): String
    fun getUnfoldSubscriptionsFreeTrialOpenDelayMs(): Long
    fun isUnfoldMandatoryAccountCreationFirstLaunchEnabled(): Boolean
    fun isUnfoldMobileTimelineEditorEnabled(): Boolean
    fun isUnfoldVideoEditorEffectsEnabled(): Boolean
    fun isUnfoldVideoEditorVariableSlotLengthEnabled(): Boolean

    fun isSocialMobileSduiTemplateDatasourceEnabled(): Boolean

    fun isSocialMobileSduiBiositesAnalyticsCardsEnabled(): Boolean

    fun isSocialMobileBackgroundRemovalEnabled(): Boolean
    fun isSocialMobileClassicEditorAsyncRenderEnabled(): Boolean
    fun isSocialMobileSideMenuCrossSellEnabled(): Boolean
    fun isSocialMobileUnlicensedMusicPurgingEnabled(): Boolean
    fun isSocialMobileFeedPlannerDisabled(): Boolean
    fun isSocialMobileFeedPlannerDeprecated(): Boolean

    fun isBiositeMobileAccountVerificationEnabled(): Boolean
    fun isBiositeMobileAppointmentsEnabled(): Boolean
    fun isBiositeMobileAcuityLinksEnabled(): Boolean
    fun isBiositeMobileGrowTabEnabled(): Boolean
    fun isBiositeNftGalleryDisabled(): Boolean

    fun getUnfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl(): String
    fun getUnfoldFeedPlannerFreeImportsNumber(): Long

    fun isBiositeMobileLsgIgDisabled(): Boolean
    fun isBiositeMobileFreeDigitalProductsEnabled(): Boolean
    fun isBiositeMobileEmailAutomationsEnabled(): Boolean

    fun isSocialMobileAndroidRootAccessReportingEnabled(): Boolean
    fun isSocialMobileAndroidRootAccessWarningEnabled(): Boolean
    fun getUnfoldStabilityHlsDeviceClassMinLevel(): String
    fun getUnfoldTemplateDataKitNewTemplateThresholdDays(): Long
    fun isSocialMobileSduiTemplatesFavoritesTabEnabled(): Boolean
    fun getUnfoldReviewPromptExportsThreshold(): Long
    fun getUnfoldReviewPromptReelExportTier(): String
    fun getUnfoldReviewPromptStoryPostExportTier(): String
    fun getUnfoldReviewPromptBiositePublishTier(): String

    fun isBiositeClaimUsernameSquarespaceEnabled(): Boolean
    fun isUnfoldProjectThumbnailGenerationV2Enabled(): Boolean
}
