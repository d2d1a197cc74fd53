/*
 * Supplies a fixed answer for every member of RemoteFeatureConfigProvider, so code that depends on
 * that interface can receive one whose values never change. The constructor takes no parameters
 * and is marked @Inject, so an injection graph can build it without binding any inputs. Each
 * property is a getter that returns a literal and nothing is stored, so reads have no side effects
 * and can happen in any order. The generic lookups marked @RuntimeConfigCheckApi ignore every
 * argument and give one constant per type.
 */
package com.torlavio.unfold.config

import javax.inject.Inject

/**
 * Implementation-agnostic test implementation of [RemoteFeatureConfigProvider].
 */
class TestRemoteFeatureConfigProvider @Inject constructor(
) : RemoteFeatureConfigProvider {
    override val isUnfoldSubscriptionsSuperwallEnabled: Boolean
        get() = true
    /**
     * Free-trial upsell reads false while the SKU upsell on the next flag reads true, yet the
     * free-trial SKU and open delay below still return values.
     */
    override val isUnfoldSubscriptionsFreeTrialUpsellEnabled: Boolean
        get() = false
    override val isUnfoldSubscriptionsSkuUpsellEnabled: Boolean
        get() = true
    override val unfoldSubscriptionsFreeTrialUpsellSku: String
        get() = "PRO_MONTHLY"
    /**
     * The literal 500 is an Int constant converted to the declared Long type; the name gives the
     * unit as milliseconds.
     */
    override val unfoldSubscriptionsFreeTrialOpenDelayMs: Long
        get() = 500
    override val isUnfoldSubscriptionsFreeTrialLabelVisible: Boolean
        get() = true
    override val isUnfoldMandatoryAccountCreationFirstLaunchEnabled: Boolean
        get() = false
    override val isUnfoldVideoEditorEffectsEnabled: Boolean
        get() = true
    override val isUnfoldVideoEditorVariableSlotLengthEnabled: Boolean
        get() = true
    override val isSocialMobileTikTokHttpsRedirectEnabled: Boolean
        get() = true
    override val unfoldVideoEditorWatermarkExcludedReelIds: String
        get() = ""
    override val unfoldVideoEditorEndOfReelWatermarkIncludedReelIds: String
        get() = ""
    override val isSocialMobileAndroidRootAccessReportingEnabled: Boolean
        get() = false
    override val isSocialMobileAndroidRootAccessWarningEnabled: Boolean
        get() = false
    override val isSocialMobileBackgroundRemovalEnabled: Boolean
        get() = true
    override val isUnfoldClassicEditorWatermarkEnabled: Boolean
        get() = true
    /**
     * Returns the same value for any experiment name or key and ignores defaultValue, so a caller
     * never gets its own default back; the Long and Boolean lookups below behave the same way.
     */
    @RuntimeConfigCheckApi
    override fun getStringExperiment(
        experimentName: String,
        key: String,
        defaultValue: String
    ): String {
        return ""
    }

    @RuntimeConfigCheckApi
    override fun getStringConfig(
        group: String,
        key: String,
        defaultValue: String
    ): String {
        return ""
    }

    @RuntimeConfigCheckApi
    override fun getLongExperiment(
        experimentName: String,
        key: String,
        defaultValue: Long
    ): Long {
        return 0L
    }

    @RuntimeConfigCheckApi
    override fun getLongConfig(
        group: String,
        key: String,
        defaultValue: Long
    ): Long {
        return 0L
    }

    @RuntimeConfigCheckApi
    override fun getBooleanExperiment(
        experimentName: String,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        // Boolean lookups answer true, as checkGate does, so every boolean experiment, config
        // entry or gate reads as on.
        return true
    }

    @RuntimeConfigCheckApi
    override fun getBooleanConfig(
        group: String,
        key: String,
        defaultValue: Boolean
    ): Boolean {
        return true
    }

    @RuntimeConfigCheckApi
    override fun checkGate(gateName: String): Boolean {
        return true
    }

    /**
     * Limits are Longs: two free carousel pages and a 30-second video export cap.
     */
    override val unfoldClassicEditorPostCarouselMaxFreePages: Long
        get() = 2L
    override val unfoldClassicEditorVideoExportMaxDurationSeconds: Long
        get() = 30L
    /**
     * Comma-separated list; splitting on ',' gives three ids.
     */
    override val unfoldClassicEditorWatermarkExcludedCollectionIds: String
        get() = "cs1,cs1_an,yir2024"
    override val unfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl: String
        get() = "https://help.example/"
    override val unfoldReviewPromptExportsThreshold: Long
        get() = 3L
    /**
     * Tiers are plain strings, so "nil" on the biosite tier is the text nil and not a Kotlin null.
     */
    override val unfoldReviewPromptReelExportTier: String
        get() = "subscribed"
    override val unfoldReviewPromptStoryPostExportTier: String
        get() = "subscribed"
    override val unfoldReviewPromptBiositePublishTier: String
        get() = "nil"
    override val unfoldTemplateDataKitNewTemplateThresholdDays: Long
        get() = 60L
    override val isSocialMobileUnlicensedMusicPurgingEnabled: Boolean
        get() = true
    override val unfoldStabilityHlsDeviceClassMinLevel: String
        get() = "average"
    override val isSocialMobileClassicEditorAsyncRenderEnabled: Boolean
        get() = true
    override val isUnfoldProjectThumbnailGenerationV2Enabled: Boolean
        get() = true
    /**
     * 300000 is an Int literal converted to Long by the declared type; the name gives the unit as
     * kilobytes.
     */
    override val biositeMobileBioStoresFileAssetSizeLimitKb: Long
        get() = 300000
    override val unfoldFeedPlannerFreeImportsNumber: Long
        get() = 3
    /**
     * The deprecation and disable flags both read false, so neither state is reported.
     */
    override val isSocialMobileFeedPlannerDeprecated: Boolean
        get() = false
    override val isSocialMobileFeedPlannerDisabled: Boolean
        get() = false
    override val isBiositeClaimUsernameSquarespaceEnabled: Boolean
        get() = true
    override val isBiositeLinkedStoresEtsyEnabled: Boolean
        get() = true
    override val isBiositeLinkedStoresShopifyEnabled: Boolean
        get() = true
    override val isBiositeLinkedStoresComingSoonEnabled: Boolean
        get() = true
    override val isBiositeConsolidatedEmbedsEnabled: Boolean
        get() = true
    /**
     * These two are named as disabling flags, so true here reads in the opposite sense to the
     * surrounding Enabled flags.
     */
    override val isBiositeNftGalleryDisabled: Boolean
        get() = true
    override val isBiositeLockedLinksDisabled: Boolean
        get() = true
    override val isSocialMobileSideMenuCrossSellEnabled: Boolean
        get() = true
    override val isBiositeMobileGrowTabEnabled: Boolean
        get() = true
    override val isBiositeMobileFreeDigitalProductsEnabled: Boolean
        get() = true
    override val isBiositeMobileEmailAutomationsEnabled: Boolean
        get() = true
    override val isBiositeMobileAppointmentsEnabled: Boolean
        get() = true
    override val isBiositeMobileAcuityLinksEnabled: Boolean
        get() = true
    override val isBiositeMobileLsgIgDisabled: Boolean
        get() = true
    override val isDevelopmentCopyTestCollectionEnabled: Boolean
        get() = true
    override val isUnfoldMobileAudiioIntegrationEnabled: Boolean
        get() = true
    /**
     * The only SDUI flag set false; the three SDUI flags after it are true.
     */
    override val isSocialMobileSduiTemplateDatasourceEnabled: Boolean
        get() = false
    override val isSocialMobileSduiSpotlightCarouselEnabled: Boolean
        get() = true
    override val isSocialMobileSduiTemplatesFavoritesTabEnabled: Boolean
        get() = true
    override val isSocialMobileSduiBiositesAnalyticsCardsEnabled: Boolean
        get() = true
    override val isBiositeMobileAccountVerificationEnabled: Boolean
        get() = false
    override val isUnfoldMobileTimelineEditorEnabled: Boolean
        get() = true

}
