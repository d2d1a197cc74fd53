/*
 * Answers every RemoteFeatureConfigProvider query from the Statsig SDK's global client, guarding
 * each SDK read with Statsig.isInitialized() so that calls made before initialization return a
 * fixed fallback instead of reaching the SDK. Methods follow four shapes: gate checks funnel
 * through checkGate, named settings read one key from a config group, the generic
 * RuntimeConfigCheckApi methods read any group or experiment, and three switches return constants
 * without asking Statsig. Boolean lookups mostly hand their name and result to the injected
 * ErrorReporter, while long and string lookups and experiment reads never do. The only held state
 * is that reporter; gate and group names used here live in the companion object.
 */
package com.torlavio.unfold.config

import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.statsig.androidsdk.Statsig
import javax.inject.Inject

public class RemoteFeatureConfigProviderImpl @Inject constructor(
    private val errorReporter: ErrorReporter,
) : RemoteFeatureConfigProvider {

    /**
     * The trailing also applies to the whole if expression, so the gate name is reported in both
     * branches, including a false that comes only from the client being uninitialized. Every
     * gate-backed method below delegates here and shares that reporting.
     */
    @RuntimeConfigCheckApi
    override fun checkGate(gateName: String): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.checkGate(gateName)
        } else {
            false
        }.also { errorReporter.addFeatureFlag(gateName, it) }


    /**
     * The also sits inside the initialized branch, so nothing is reported before initialization.
     * The reported name joins group and key with no separator:
     * biosite_linked_storesshopify_enabled, whereas getBooleanConfig would report
     * biosite_linked_stores#shopify_enabled for the same field.
     */
    override fun isBiositeLinkedStoresShopifyEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(BIOSITE_LINKED_STORES)
                .getBoolean("shopify_enabled", false)
                .also { errorReporter.addFeatureFlag("${BIOSITE_LINKED_STORES}shopify_enabled", it) }
        } else {
            false
        }

    /**
     * Same shape as isBiositeLinkedStoresShopifyEnabled, reading coming_soon_enabled from the same
     * group and reporting only when initialized.
     */
    override fun isBiositeLinkedStoresComingSoonEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(BIOSITE_LINKED_STORES)
                .getBoolean("coming_soon_enabled", false)
                .also { errorReporter.addFeatureFlag("${BIOSITE_LINKED_STORES}coming_soon_enabled", it) }
        } else {
            false
        }

    override fun isBiositeLinkedStoresEtsyEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(BIOSITE_LINKED_STORES)
                .getBoolean("etsy_enabled", false)
                .also { errorReporter.addFeatureFlag("${BIOSITE_LINKED_STORES}etsy_enabled", it) }
        } else {
            false
        }

    /**
     * A true result means the gate is on. Before initialization checkGate yields false, so this
     * reports not disabled.
     */
    override fun isBiositeLockedLinksDisabled(): Boolean = checkGate(BIOSITE_LOCKED_LINKS_DISABLED)

    override fun isBiositeConsolidatedEmbedsEnabled(): Boolean =
        checkGate(BIOSITE_CONSOLIDATED_EMBEDS_ENABLED)

    /**
     * orEmpty turns a null from getString into an empty string, and the uninitialized branch also
     * returns an empty string, so callers never get null. String settings are never reported.
     */
    override fun getUnfoldVideoEditorWatermarkExcludedReelIds(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_VIDEO_EDITOR)
                .getString("watermark_excluded_reel_ids", "")
                .orEmpty()
        } else {
            ""
        }

    /**
     * Reads a second key of the same unfold_video_editor group that the effects and slot-length
     * switches use.
     */
    override fun getUnfoldVideoEditorEndOfReelWatermarkIncludedReelIds(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_VIDEO_EDITOR)
                .getString("end_of_reel_watermark_included_reel_ids", "")
                .orEmpty()
        } else {
            ""
        }

    override fun isSocialMobileSduiSpotlightCarouselEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_SDUI_SPOTLIGHT_CAROUSEL_ENABLED)

    override fun isSocialMobileTikTokHttpsRedirectEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_TIK_TOK_HTTPS_REDIRECT_ENABLED)

    /**
     * Unlike the named boolean settings, the report covers both branches and names the flag
     * group#key. For example, group unfold_video_editor with key effects_enabled reports as
     * unfold_video_editor#effects_enabled, and an uninitialized call reports defaultValue.
     */
    @RuntimeConfigCheckApi
    override fun getBooleanConfig(group: String, key: String, defaultValue: Boolean): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(group)
                .getBoolean(key, defaultValue)
        } else {
            defaultValue
        }.also { errorReporter.addFeatureFlag("$group#$key", it) }

    /**
     * Reads through getExperiment instead of getConfig and reports nothing, unlike
     * getBooleanConfig. defaultValue is returned both before initialization and as the SDK's own
     * default for the key.
     */
    @RuntimeConfigCheckApi
    override fun getBooleanExperiment(
        experimentName: String,
        key: String,
        defaultValue: Boolean,
    ): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getExperiment(experimentName)
                .getBoolean(key, defaultValue)
        } else {
            defaultValue
        }

    /**
     * Returns the SDK's long for key unchanged, with no range check, so zero or negative remote
     * values pass straight through.
     */
    @RuntimeConfigCheckApi
    override fun getLongConfig(group: String, key: String, defaultValue: Long): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(group)
                .getLong(key, defaultValue)
        } else {
            defaultValue
        }

    @RuntimeConfigCheckApi
    override fun getLongExperiment(experimentName: String, key: String, defaultValue: Long): Long =
        if (Statsig.isInitialized()) {
            Statsig.getExperiment(experimentName)
                .getLong(key, defaultValue)
        } else {
            defaultValue
        }

    /**
     * If getString yields null, the elvis returns defaultValue, so the result is never null even
     * when the client is initialized.
     */
    @RuntimeConfigCheckApi
    override fun getStringConfig(group: String, key: String, defaultValue: String): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(group)
                .getString(key, defaultValue)
                ?: defaultValue
        } else {
            defaultValue
        }

    /**
     * Same null handling as getStringConfig, but the value comes from an experiment rather than a
     * config group.
     */
    @RuntimeConfigCheckApi
    override fun getStringExperiment(
        experimentName: String,
        key: String,
        defaultValue: String,
    ): String =
        if (Statsig.isInitialized()) {
            Statsig.getExperiment(experimentName)
                .getString(key, defaultValue)
                ?: defaultValue
        } else {
            defaultValue
        }

    /**
     * 300_000 kilobytes serves as both the SDK default and the uninitialized result, so both paths
     * agree.
     */
    override fun getBiositeMobileBioStoresFileAssetSizeLimitKb(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(BIOSITE_MOBILE_BIO_STORES_CONFIG_NAME)
                .getLong("file_asset_size_limit_kb", 300_000L)
        } else {
            300_000L
        }

    override fun isDevelopmentCopyTestCollectionEnabled(): Boolean =
        checkGate(DEVELOPMENT_COPY_TEST_COLLECTION_ENABLED)

    /**
     * Constant true that never touches Statsig. It is still reported under
     * unfold_mobile_audiio_integration_enabled on every call, the only use of that constant.
     */
    override fun isUnfoldMobileAudiioIntegrationEnabled(): Boolean =
        true.also { errorReporter.addFeatureFlag(UNFOLD_MOBILE_AUDIIO_INTEGRATION_ENABLED, it) }

    /**
     * Reports under unfold_classic_editorwatermark_enabled and only after initialization, like the
     * other named config switches.
     */
    override fun isUnfoldClassicEditorWatermarkEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_CLASSIC_EDITOR)
                .getBoolean("watermark_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_CLASSIC_EDITOR}watermark_enabled", it) }
        } else {
            false
        }

    /**
     * Returns the raw string unchanged, empty when unset or uninitialized, with any parsing left
     * to the caller.
     */
    override fun getUnfoldClassicEditorWatermarkExcludedCollectionIds(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_CLASSIC_EDITOR)
                .getString("watermark_excluded_collection_ids", "")
                .orEmpty()
        } else {
            ""
        }

    /**
     * 60 seconds is the fallback for both the missing key and the uninitialized client. The remote
     * value is returned unchanged.
     */
    override fun getUnfoldClassicEditorVideoExportMaxDurationSeconds(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_CLASSIC_EDITOR)
                .getLong("video_export_max_duration_seconds", 60L)
        } else {
            60L
        }

    /**
     * A fallback of 2 free pages applies on both paths.
     */
    override fun getUnfoldClassicEditorPostCarouselMaxFreePages(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_CLASSIC_EDITOR)
                .getLong("post_carousel_max_free_pages", 2L)
        } else {
            2L
        }

    /**
     * The four subscription switches share the unfold_subscriptions group and report names such as
     * unfold_subscriptionsfree_trial_upsell_enabled, only once the client is initialized.
     */
    override fun isUnfoldSubscriptionsFreeTrialUpsellEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getBoolean("free_trial_upsell_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_SUBSCRIPTIONS}free_trial_upsell_enabled", it) }
        } else {
            false
        }

    override fun isUnfoldSubscriptionsFreeTrialLabelVisible(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getBoolean("free_trial_label_visible", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_SUBSCRIPTIONS}free_trial_label_visible", it) }
        } else {
            false
        }

    override fun isUnfoldSubscriptionsSuperwallEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getBoolean("superwall_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_SUBSCRIPTIONS}superwall_enabled", it) }
        } else {
            false
        }

    override fun isUnfoldSubscriptionsSkuUpsellEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getBoolean("sku_upsell_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_SUBSCRIPTIONS}sku_upsell_enabled", it) }
        } else {
            false
        }

    /**
     * The fallback PRO_YEARLY2 appears three times: as the SDK default, after the elvis and in the
     * uninitialized branch. Changing the fallback means changing all three.
     */
    override fun getUnfoldSubscriptionsFreeTrialUpsellSku(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getString("free_trial_upsell_sku", "PRO_YEARLY2")
                ?: "PRO_YEARLY2"
        } else {
            "PRO_YEARLY2"
        }

    /**
     * A fallback of 500 milliseconds applies on both paths.
     */
    override fun getUnfoldSubscriptionsFreeTrialOpenDelayMs(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_SUBSCRIPTIONS)
                .getLong("free_trial_open_delay_ms", 500L)
        } else {
            500L
        }

    override fun isUnfoldMandatoryAccountCreationFirstLaunchEnabled(): Boolean =
        checkGate(UNFOLD_MANDATORY_ACCOUNT_CREATION_FIRST_LAUNCH_ENABLED)

    /**
     * Constant false that never reads Statsig. UNFOLD_MOBILE_TIMELINE_EDITOR_ENABLED is used only
     * to report it.
     */
    override fun isUnfoldMobileTimelineEditorEnabled(): Boolean =
        false.also { errorReporter.addFeatureFlag(UNFOLD_MOBILE_TIMELINE_EDITOR_ENABLED, it) }

    override fun isUnfoldVideoEditorEffectsEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_VIDEO_EDITOR)
                .getBoolean("effects_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_VIDEO_EDITOR}effects_enabled", it) }
        } else {
            false
        }

    override fun isUnfoldVideoEditorVariableSlotLengthEnabled(): Boolean =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_VIDEO_EDITOR)
                .getBoolean("variable_slot_length_enabled", false)
                .also { errorReporter.addFeatureFlag("${UNFOLD_VIDEO_EDITOR}variable_slot_length_enabled", it) }
        } else {
            false
        }

    /**
     * Constant true, reported on each call like the other two fixed switches.
     */
    override fun isSocialMobileSduiTemplateDatasourceEnabled(): Boolean =
        true.also { errorReporter.addFeatureFlag(SOCIAL_MOBILE_SDUI_TEMPLATE_DATASOURCE_ENABLED, it) }

    override fun isSocialMobileSduiBiositesAnalyticsCardsEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_SDUI_BIOSITES_ANALYTICS_CARDS_ENABLED)

    override fun isSocialMobileBackgroundRemovalEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_BACKGROUND_REMOVAL_ENABLED)

    override fun isSocialMobileClassicEditorAsyncRenderEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_CLASSIC_EDITOR_ASYNC_RENDER_ENABLED)

    override fun isSocialMobileSideMenuCrossSellEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_SIDE_MENU_CROSS_SELL_ENABLED)

    override fun isSocialMobileUnlicensedMusicPurgingEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_UNLICENSED_MUSIC_PURGING_ENABLED)

    /**
     * Separate gate from SOCIAL_MOBILE_FEED_PLANNER_DEPRECATED, so the two can be on
     * independently.
     */
    override fun isSocialMobileFeedPlannerDisabled(): Boolean =
        checkGate(SOCIAL_MOBILE_FEED_PLANNER_DISABLED)

    override fun isSocialMobileFeedPlannerDeprecated(): Boolean =
        checkGate(SOCIAL_MOBILE_FEED_PLANNER_DEPRECATED)

    override fun isBiositeMobileAccountVerificationEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_ACCOUNT_VERIFICATION_ENABLED)

    override fun isBiositeMobileAppointmentsEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_APPOINTMENTS_ENABLED)

    override fun isBiositeMobileAcuityLinksEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_ACUITY_LINKS_ENABLED)

    override fun isBiositeMobileGrowTabEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_GROW_TAB_ENABLED)

    override fun isBiositeNftGalleryDisabled(): Boolean =
        checkGate(BIOSITE_NFT_GALLERY_DISABLED)

    /**
     * The fallback string is written three times, as SDK default, null fallback and uninitialized
     * result, and all three must stay in step.
     */
    override fun getUnfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_FEED_PLANNER_MIGRATION)
                .getString(
                    "instagram_personal_accounts_removal_info_url",
                    "https://help.mellevik.com/",
                )
                ?: "https://help.mellevik.com/"
        } else {
            "https://help.mellevik.com/"
        }

    /**
     * Reads the same group as the info URL above. A fallback of 3 applies on both paths.
     */
    override fun getUnfoldFeedPlannerFreeImportsNumber(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_FEED_PLANNER_MIGRATION)
                .getLong("free_imports_number", 3L)
        } else {
            3L
        }

    override fun isBiositeMobileLsgIgDisabled(): Boolean =
        checkGate(BIOSITE_MOBILE_LSG_IG_DISABLED)

    override fun isBiositeMobileFreeDigitalProductsEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_FREE_DIGITAL_PRODUCTS_ENABLED)

    override fun isBiositeMobileEmailAutomationsEnabled(): Boolean =
        checkGate(BIOSITE_MOBILE_EMAIL_AUTOMATIONS_ENABLED)

    override fun isBiositeClaimUsernameSquarespaceEnabled(): Boolean =
        checkGate(BIOSITE_CLAIM_USERNAME_SQUARESPACE_ENABLED)

    override fun isSocialMobileAndroidRootAccessReportingEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_REPORTING_ENABLED)

    override fun isSocialMobileAndroidRootAccessWarningEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_WARNING_ENABLED)

    /**
     * Returns the level as a free-form string with fallback average. Nothing here limits it to a
     * known set of levels.
     */
    override fun getUnfoldStabilityHlsDeviceClassMinLevel(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_STABILITY)
                .getString("hls_device_class_min_level", "average")
                ?: "average"
        } else {
            "average"
        }

    /**
     * A fallback of 60 days applies on both paths.
     */
    override fun getUnfoldTemplateDataKitNewTemplateThresholdDays(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_TEMPLATE_DATA_KIT)
                .getLong("new_template_threshold_days", 60L)
        } else {
            60L
        }

    override fun isSocialMobileSduiTemplatesFavoritesTabEnabled(): Boolean =
        checkGate(SOCIAL_MOBILE_SDUI_TEMPLATES_FAVORITES_TAB_ENABLED)

    override fun isUnfoldProjectThumbnailGenerationV2Enabled(): Boolean =
        checkGate(UNFOLD_PROJECT_THUMBNAIL_GENERATION_V2_ENABLED)

    /**
     * A fallback of 3 applies on both paths. The value is not reported, like every long lookup
     * here.
     */
    override fun getUnfoldReviewPromptExportsThreshold(): Long =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_REVIEW_PROMPT)
                .getLong("exports_threshold", 3L)
        } else {
            3L
        }

    /**
     * The reel and story/post tiers fall back to subscribed, and the biosite publish tier falls
     * back to nil.
     */
    override fun getUnfoldReviewPromptReelExportTier(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_REVIEW_PROMPT)
                .getString("reel_export_tier", "subscribed")
                ?: "subscribed"
        } else {
            "subscribed"
        }

    override fun getUnfoldReviewPromptStoryPostExportTier(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_REVIEW_PROMPT)
                .getString("story_post_export_tier", "subscribed")
                ?: "subscribed"
        } else {
            "subscribed"
        }

    /**
     * The fallback nil is an ordinary three-letter String here, not a Kotlin null, so callers
     * comparing against null will not match it.
     */
    override fun getUnfoldReviewPromptBiositePublishTier(): String =
        if (Statsig.isInitialized()) {
            Statsig.getConfig(UNFOLD_REVIEW_PROMPT)
                .getString("biosite_publish_tier", "nil")
                ?: "nil"
        } else {
            "nil"
        }

    /**
     * Gate names passed to checkGate and group names passed to getConfig. The keys inside each
     * group are written inline at the call sites.
     */
    public companion object {
        private const val BIOSITE_LOCKED_LINKS_DISABLED = "biosite_locked_links_disabled"
        private const val BIOSITE_CONSOLIDATED_EMBEDS_ENABLED = "biosite_consolidated_embeds_enabled"
        private const val SOCIAL_MOBILE_TIK_TOK_HTTPS_REDIRECT_ENABLED = "social_mobile_tik_tok_https_redirect_enabled"
        /**
         * Group names are also prefixed directly onto keys when reporting, so renaming a group
         * changes the reported flag names as well.
         */
        private const val BIOSITE_LINKED_STORES = "biosite_linked_stores"
        private const val BIOSITE_MOBILE_BIO_STORES_CONFIG_NAME = "biosite_mobile_bio_stores"

        private const val UNFOLD_VIDEO_EDITOR = "unfold_video_editor"
        private const val UNFOLD_CLASSIC_EDITOR = "unfold_classic_editor"
        private const val DEVELOPMENT_COPY_TEST_COLLECTION_ENABLED = "development_copy_test_collection_enabled"

        private const val BIOSITE_MOBILE_ACCOUNT_VERIFICATION_ENABLED = "biosite_mobile_account_verification_enabled"
        private const val BIOSITE_MOBILE_APPOINTMENTS_ENABLED = "biosite_mobile_appointments_enabled"
        private const val BIOSITE_MOBILE_ACUITY_LINKS_ENABLED = "biosite_mobile_acuity_links_enabled"
        private const val BIOSITE_MOBILE_GROW_TAB_ENABLED = "biosite_mobile_grow_tab_enabled"
        private const val BIOSITE_MOBILE_LSG_IG_DISABLED = "biosite_mobile_lsg_ig_disabled"
        private const val BIOSITE_NFT_GALLERY_DISABLED = "biosite_nft_gallery_disabled"

        private const val BIOSITE_MOBILE_FREE_DIGITAL_PRODUCTS_ENABLED =
            "biosite_mobile_free_digital_products_enabled"

        private const val BIOSITE_MOBILE_EMAIL_AUTOMATIONS_ENABLED =
            "biosite_mobile_email_automations_enabled"

        private const val UNFOLD_MOBILE_AUDIIO_INTEGRATION_ENABLED = "unfold_mobile_audiio_integration_enabled"
        private const val UNFOLD_MANDATORY_ACCOUNT_CREATION_FIRST_LAUNCH_ENABLED =
            "unfold_mandatory_account_creation_first_launch_enabled"
        private const val UNFOLD_MOBILE_TIMELINE_EDITOR_ENABLED = "unfold_mobile_timeline_editor_enabled"
        /**
         * The constant's name differs from its value unfold_feed_planner, so search by value when
         * tracing this group remotely.
         */
        private const val UNFOLD_FEED_PLANNER_MIGRATION = "unfold_feed_planner"
        private const val UNFOLD_SUBSCRIPTIONS = "unfold_subscriptions"
        private const val UNFOLD_STABILITY = "unfold_stability"
        private const val UNFOLD_TEMPLATE_DATA_KIT = "unfold_template_data_kit"
        private const val UNFOLD_REVIEW_PROMPT = "unfold_review_prompt"

        private const val SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_REPORTING_ENABLED =
            "social_mobile_android_root_access_reporting_enabled"
        private const val SOCIAL_MOBILE_ANDROID_ROOT_ACCESS_WARNING_ENABLED =
            "social_mobile_android_root_access_warning_enabled"

        private const val SOCIAL_MOBILE_SDUI_TEMPLATES_FAVORITES_TAB_ENABLED =
            "social_mobile_sdui_templates_favorites_tab_enabled"

        private const val SOCIAL_MOBILE_SDUI_SPOTLIGHT_CAROUSEL_ENABLED =
            "social_mobile_sdui_spotlight_carousel_enabled"

        private const val UNFOLD_PROJECT_THUMBNAIL_GENERATION_V2_ENABLED =
            "unfold_project_thumbnail_generation_v2_enabled"

        private const val SOCIAL_MOBILE_SDUI_TEMPLATE_DATASOURCE_ENABLED =
            "social_mobile_sdui_template_datasource_enabled"

        private const val SOCIAL_MOBILE_SDUI_BIOSITES_ANALYTICS_CARDS_ENABLED =
            "social_mobile_sdui_biosites_analytics_cards_enabled"

        private const val SOCIAL_MOBILE_BACKGROUND_REMOVAL_ENABLED =
            "social_mobile_background_removal_enabled"

        private const val SOCIAL_MOBILE_CLASSIC_EDITOR_ASYNC_RENDER_ENABLED =
            "social_mobile_classic_editor_async_render_enabled"

        private const val BIOSITE_CLAIM_USERNAME_SQUARESPACE_ENABLED =
            "biosite_claim_username_squarespace_enabled"

        private const val SOCIAL_MOBILE_SIDE_MENU_CROSS_SELL_ENABLED = "social_mobile_side_menu_cross_sell_enabled"

        private const val SOCIAL_MOBILE_UNLICENSED_MUSIC_PURGING_ENABLED =
            "social_mobile_unlicensed_music_purging_enabled"

        private const val SOCIAL_MOBILE_FEED_PLANNER_DISABLED = "social_mobile_feed_planner_disabled"

        private const val SOCIAL_MOBILE_FEED_PLANNER_DEPRECATED = "social_mobile_feed_planner_deprecated"
    }
}
