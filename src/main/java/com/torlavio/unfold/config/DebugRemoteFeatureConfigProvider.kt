/*
 * Holds a fixed list of debug entries for Statsig feature gates and dynamic-config keys, and lets
 * callers read that list or clear every local Statsig override. Gates are given by gate name
 * alone, and dynamic-config entries by config name plus key. The list is built once, when the
 * object is first used, and is handed out as is, so all callers share the same instance.
 */
package com.torlavio.unfold.config

import com.statsig.androidsdk.Statsig

internal object DebugRemoteFeatureConfigProvider {

    /**
     * Each DebugGate gateName is the lowercase form of a constant in
     * RemoteFeatureConfig.FeatureGates, and all 29 of those constants appear here in the same
     * order. Dynamic-config entries cover only part of their enum groups: unfold_subscriptions
     * lists four of the six UnfoldSubscriptions keys, leaving out FREE_TRIAL_OPEN_DELAY_MS and
     * FREE_TRIAL_UPSELL_SKU. unfold_classic_editor has only watermark_enabled, and
     * unfold_video_editor has two of its four keys.
     */
    private val configs = listOf(
        DebugDynamicConfig(id = "6cb8f666-e524-4acd-a3be-d0e1618204b7", configName = "biosite_linked_stores", configKey = "coming_soon_enabled"),
        DebugDynamicConfig(id = "5a7904e1-5c8e-4ea7-9d5e-01f35e790d3a", configName = "biosite_linked_stores", configKey = "shopify_enabled"),
        DebugDynamicConfig(id = "5a370e45-aa52-4a49-96da-841f93f1cb86", configName = "biosite_linked_stores", configKey = "etsy_enabled"),

        DebugGate(id = "9b20238a-a7a0-4ca5-b00a-7b7c5483d5a8", gateName = "development_copy_test_collection_enabled"),
        DebugGate(id = "8ecd89cb-9b79-4d27-9b8a-92358eff25a4", gateName = "unfold_project_thumbnail_generation_v2_enabled"),
        DebugGate(id = "799e614e-4ab0-44a2-b419-f8242c8dad84", gateName = "unfold_mobile_timeline_editor_enabled"),
        DebugGate(id = "f6e964ab-5cd9-4b92-8c61-a78d7a3b3443", gateName = "unfold_mandatory_account_creation_first_launch_enabled"),
        DebugGate(id = "80220441-08c6-44d3-b23e-57d1bfc5641b", gateName = "biosite_claim_username_squarespace_enabled"),
        DebugGate(id = "ae51e0c1-9e98-4591-bbbb-9d00a32e76f2", gateName = "biosite_consolidated_embeds_enabled"),
        DebugGate(id = "1fc2e002-e0b0-4079-b814-d725273616a4", gateName = "biosite_nft_gallery_disabled"),
        DebugGate(id = "1e845d53-6a2d-47ba-b040-96cdfbbfce00", gateName = "biosite_locked_links_disabled"),
        DebugGate(id = "969c8bb4-138f-4d54-a4f1-f8fe9fb7ce90", gateName = "biosite_mobile_lsg_ig_disabled"),
        DebugGate(id = "cfd68da8-1f28-4834-b617-c7cf2be6f6cb", gateName = "biosite_mobile_grow_tab_enabled"),
        DebugGate(id = "be1538f7-b653-4b4f-ada3-7529f537906f", gateName = "biosite_mobile_appointments_enabled"),
        DebugGate(id = "a1e40a52-4aa0-4855-be5e-2bd264abcbc2", gateName = "biosite_mobile_email_automations_enabled"),
        DebugGate(id = "1ecbcbd0-b2c5-4e3a-b242-c505b0cd1ad3", gateName = "biosite_mobile_acuity_links_enabled"),
        DebugGate(id = "f6439880-2b84-4cb5-8cd2-4e924b14a57e", gateName = "biosite_mobile_free_digital_products_enabled"),
        DebugGate(id = "906f2cdb-42d2-4c70-90c3-c320564c9207", gateName = "biosite_mobile_account_verification_enabled"),
        DebugGate(id = "13d5a454-7bf7-434e-b025-a296ef4a7a27", gateName = "social_mobile_sdui_templates_favorites_tab_enabled"),
        DebugGate(id = "945d650c-ddbe-4e73-9ab6-35b532c73a35", gateName = "social_mobile_sdui_biosites_analytics_cards_enabled"),
        DebugGate(id = "312a0bcd-7631-4d34-9857-187a69bd56e3", gateName = "social_mobile_sdui_spotlight_carousel_enabled"),
        DebugGate(id = "b961f669-3a91-4e2a-be52-e827f652e449", gateName = "social_mobile_sdui_template_datasource_enabled"),
        DebugGate(id = "90d988ac-e36d-498f-af00-a283e9f29684", gateName = "unfold_mobile_audiio_integration_enabled"),
        DebugGate(id = "c93de28e-e267-4199-8df5-c19703b835a1", gateName = "social_mobile_unlicensed_music_purging_enabled"),
        DebugGate(id = "437b8c20-44b1-43d0-abc9-909911523229", gateName = "social_mobile_background_removal_enabled"),
        DebugGate(id = "181ec47f-2a6c-4cc6-95d3-774a7cebf7eb", gateName = "social_mobile_classic_editor_async_render_enabled"),
        DebugGate(id = "6efa99f8-5843-4c14-8a62-70364baf5867", gateName = "social_mobile_side_menu_cross_sell_enabled"),
        DebugGate(id = "1ac6bb66-30c6-4803-859e-a9b1905932de", gateName = "social_mobile_feed_planner_deprecated"),
        DebugGate(id = "3a31e16d-ae1a-42ae-92f8-0d941b1503fe", gateName = "social_mobile_feed_planner_disabled"),
        DebugGate(id = "d2f14060-8cf0-4948-8b52-449b05cc91f8", gateName = "social_mobile_tik_tok_https_redirect_enabled"),
        DebugGate(id = "7dec6dc9-ab39-4894-9f93-9046ea6fc6f2", gateName = "social_mobile_android_root_access_reporting_enabled"),
        DebugGate(id = "41c8755d-e69a-4f4a-a8f4-f82ce49315ba", gateName = "social_mobile_android_root_access_warning_enabled"),

        DebugDynamicConfig(id = "280273f2-bc6d-4e60-8ae6-16d53bd82191", configName = "unfold_classic_editor", configKey = "watermark_enabled"),
        DebugDynamicConfig(id = "d9b37a2c-f3fe-426f-bc7c-9379ed8d032b", configName = "unfold_subscriptions", configKey = "free_trial_label_visible"),
        DebugDynamicConfig(id = "5c9cee44-80c8-41e7-b086-7d3dd9dd634c", configName = "unfold_subscriptions", configKey = "free_trial_upsell_enabled"),
        DebugDynamicConfig(id = "5a7e16e6-8e1e-495c-bb3e-48121291f97b", configName = "unfold_subscriptions", configKey = "sku_upsell_enabled"),
        DebugDynamicConfig(id = "60ef3105-3721-4013-8da3-2c4348a6ca9b", configName = "unfold_subscriptions", configKey = "superwall_enabled"),
        DebugDynamicConfig(id = "9994cfe1-da70-49b6-a1fb-8d55ccd3cfeb", configName = "unfold_video_editor", configKey = "variable_slot_length_enabled"),
        DebugDynamicConfig(id = "6425a9cd-2145-449d-bcab-14ffbd5bd778", configName = "unfold_video_editor", configKey = "effects_enabled"),
    )

    /**
     * Returns the private list itself rather than a copy. It is typed as a read-only List, so
     * callers can't add or remove entries through this reference.
     */
    fun getConfigs(): List<DebugRemoteConfig> = configs

    /**
     * Clears every override set through the Statsig SDK, which affects all gates and configs and
     * not only those in the list above.
     */
    fun removeAllOverrides() {
        // Skips the SDK call before Statsig is initialized. This makes the method a no-op until
        // then, and it does not wait or retry.
        if (!Statsig.isInitialized()) return
        Statsig.removeAllOverrides()
    }
}
