/*
 * Every method funnels into event(), which fixes the product area and calls track once. The track
 * function comes from TrackerBuilder.build, so each call returns at once and a send failure
 * reaches the error handler, not the caller. The metadata list keeps the order in which each
 * method writes it: nearly always the site id, then the url, then the rest. The few methods that
 * take no site arguments pass an empty list or only their own value. The list may hold nulls,
 * because field() returns null for a missing value and some typed parameters are nullable.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.BioSiteAutogenerateSource
import com.torlavio.unfold.tracker.BioSiteCollectedInfo
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PaymentProcessor
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * Builds one CustomEvent per bio site action and hands it to track. Every event stands in the bio
 * site area; the site's id and url, and each other plain value a method takes, go in as metadata
 * under the parameter's name, the typed values (content types, identifiers, processors) as they
 * are. A null value is left out.
 */
internal class UnfoldBioSiteTracker(
    private val track: (TrackableEvent) -> Unit
) : BioSiteTracker {

    /** A plain value of an event, under its own key. */
    private class Field(key: String, value: String) : TrackableMetadata(key = key, value = value)

    /**
     * Turns a value into metadata through toString. For example, a link count of 3 becomes "3"
     * under its key, and a null value gives null instead of an entry.
     */
    private fun field(key: String, value: Any?): TrackableMetadata? = value?.let { Field(key, it.toString()) }

    /**
     * The only place this class calls track. Callers choose the actor, action, object type and
     * page, while the area is always the bio site. The metadata list is passed on as built, nulls
     * included.
     */
    private fun event(
        name: String,
        actor: Actor,
        action: Action,
        objectType: ObjectType,
        productPage: ProductPage,
        metadata: List<TrackableMetadata?>
    ) = track(
        CustomEvent(
            name = EventName(name),
            actor = actor,
            action = action,
            productArea = ProductArea.Biosite,
            objectType = objectType,
            productPage = productPage,
            metadata = metadata
        )
    )

    /**
     * A template scroll counts as Swipes on a Template in the editor. The template phase is a
     * typed value and goes last, after the id and url fields.
     */
    override fun userScrollsTemplates(bioSiteId: String, bioSiteUrl: String, bioSiteTemplatePhase: ContentType.BioSiteTemplatePhase) =
        event(
            name = "unfold_user_scrolls_templates",
            actor = Actor.User,
            action = Action.Swipes,
            objectType = ObjectType.Template,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), bioSiteTemplatePhase)
        )

    /**
     * The only event filed on the share sheet page. The share option is passed as a typed
     * identifier after the id and url.
     */
    override fun userSelectsShareOption(bioSiteId: String, bioSiteUrl: String, shareOption: ObjectIdentifier.BioSiteShareOption) =
        event(
            name = "unfold_user_selects_share_option",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeShareSheet,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), shareOption)
        )

    /**
     * Takes no arguments, so the event has an empty metadata list and no site id or url. It is
     * filed on the bio site home page.
     */
    override fun userClicksCreateNewBioSiteCard() =
        event(
            name = "unfold_user_clicks_create_new_bio_site_card",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Card,
            productPage = ProductPage.BiositeHome,
            metadata = listOf()
        )

    /**
     * Both values may be null, and the caller chooses the page. For example, an id of "42" with no
     * template name gives the list [bio_site_id "42", null].
     */
    override fun userCreatesBioSite(bioSiteId: String?, templateName: String?, productPage: ProductPage) =
        event(
            name = "unfold_user_creates_bio_site",
            actor = Actor.User,
            action = Action.Create,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("template_name", templateName))
        )

    /**
     * No metadata at all. The object type is Onboarding and the page is the bio site home, not the
     * editor.
     */
    override fun userClicksLoginFromOnboarding() =
        event(
            name = "unfold_user_clicks_login_from_onboarding",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.BiositeHome,
            metadata = listOf()
        )

    /**
     * Records four entries in order: id, url, the template_name field, and then the typed template
     * phase.
     */
    override fun userSelectsTemplate(bioSiteId: String, bioSiteUrl: String, templateName: String, bioSiteTemplatePhase: ContentType.BioSiteTemplatePhase) =
        event(
            name = "unfold_user_selects_template",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Template,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("template_name", templateName), bioSiteTemplatePhase)
        )

    /**
     * Only the id and url are recorded. The caller chooses the page, so the same event can come
     * from more than one screen.
     */
    override fun userViewsClaimUsernamePrompt(bioSiteId: String, bioSiteUrl: String, productPage: ProductPage) =
        event(
            name = "unfold_user_views_claim_username_prompt",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The page is the first parameter here, and each remaining value may be null. With nothing
     * known, the list holds three nulls.
     */
    override fun userEditsClaimUsername(productPage: ProductPage, bioSiteId: String?, bioSiteUrl: String?, autogenerateSource: BioSiteAutogenerateSource?) =
        event(
            name = "unfold_user_edits_claim_username",
            actor = Actor.User,
            action = Action.Edit,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), autogenerateSource)
        )

    /**
     * Clicks on a button in the editor. The empty state CTA follows the id and url as a typed
     * value.
     */
    override fun userClicksEmptyStateCta(bioSiteId: String, bioSiteUrl: String, emptyStateCta: ContentType.BioSiteEmptyStateCta) =
        event(
            name = "unfold_user_clicks_empty_state_cta",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), emptyStateCta)
        )

    /**
     * A tap on a button, on whatever page the caller passes. Only the id and url are recorded.
     */
    override fun userTapsShareButton(bioSiteId: String, bioSiteUrl: String, productPage: ProductPage) =
        event(
            name = "unfold_user_taps_share_button",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a button, with the page chosen by the caller. Only the id and url are recorded.
     */
    override fun userSelectsSetupPayment(bioSiteId: String, bioSiteUrl: String, productPage: ProductPage) =
        event(
            name = "unfold_user_selects_setup_payment",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a button, always filed on the editor page.
     */
    override fun userSelectsEmailAutomation(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_selects_email_automation",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Uses the Open action, not Select. That sets it apart from the email automation selection
     * just above.
     */
    override fun userOpensEmailAutomationsWebEditor(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_opens_email_automations_web_editor",
            actor = Actor.User,
            action = Action.Open,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Edit on a Url object, carrying only the id and url.
     */
    override fun userUpdatesUrl(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_updates_url",
            actor = Actor.User,
            action = Action.Edit,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Save on a Url object. The url field holds the value passed in, which may be the new custom
     * one.
     */
    override fun userSaveCustomUrl(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_save_custom_url",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Reuses the share option type for the add-to-bio choice, so both events draw from the same
     * identifiers.
     */
    override fun userTapsAddToBio(bioSiteId: String, bioSiteUrl: String, addToBioOption: ObjectIdentifier.BioSiteShareOption) =
        event(
            name = "unfold_user_taps_add_to_bio",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), addToBioOption)
        )

    /**
     * The user's submission of the link, as Save on a Url. The system's success and failure events
     * follow.
     */
    override fun userSubmitsAcuityLink(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_submits_acuity_link",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The system is the actor and Trigger the action. It differs from the failure event only in
     * its name.
     */
    override fun acuityLinkUrlAddSuccess(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_acuity_link_url_add_success",
            actor = Actor.System,
            action = Action.Trigger,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same fields as the success event. Only the name tells the two outcomes apart.
     */
    override fun acuityLinkUrlAddFailure(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_acuity_link_url_add_failure",
            actor = Actor.System,
            action = Action.Trigger,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Change on a Url object. The price visibility choice goes after the id and url as a typed
     * value.
     */
    override fun userChangesProductLinkPriceVisibility(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks.PriceVisibility) =
        event(
            name = "unfold_user_changes_product_link_price_visibility",
            actor = Actor.User,
            action = Action.Change,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * The font name is a plain string field, font_name, after the id and url.
     */
    override fun userSelectsCustomFont(bioSiteId: String, bioSiteUrl: String, fontName: String) =
        event(
            name = "unfold_user_selects_custom_font",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("font_name", fontName))
        )

    /**
     * Four entries in order: id, url, the typed theme field, then the color string under color.
     * The object is a ColorPicker.
     */
    override fun userSelectsCustomThemeColor(bioSiteId: String, bioSiteUrl: String, field: ContentType.BioSiteCustomThemeField, color: String) =
        event(
            name = "unfold_user_selects_custom_theme_color",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.ColorPicker,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field, field("color", color))
        )

    /**
     * Like the color event but on a Button, without a color value: only id, url and the typed
     * theme field.
     */
    override fun userSelectsCustomThemeOption(bioSiteId: String, bioSiteUrl: String, field: ContentType.BioSiteCustomThemeField) =
        event(
            name = "unfold_user_selects_custom_theme_option",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field)
        )

    /**
     * The copy is recorded as a Click on the Url object.
     */
    override fun userCopiesUrl(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_copies_url",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The page stays the editor. The previewed page type goes in as metadata, not as the
     * productPage.
     */
    override fun userPreviewsBioSite(bioSiteId: String, bioSiteUrl: String, pageType: ProductPage.BioSiteType) =
        event(
            name = "unfold_user_previews_bio_site",
            actor = Actor.User,
            action = Action.Preview,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), pageType)
        )

    /**
     * The post's address goes in as the post_url field, after the site's own id and url.
     */
    override fun userClicksGrowPost(bioSiteId: String, bioSiteUrl: String, postUrl: String) =
        event(
            name = "unfold_user_clicks_grow_post",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("post_url", postUrl))
        )

    /**
     * Delete on Content. The section's content type follows the id and url.
     */
    override fun userDeletesSection(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteContentType) =
        event(
            name = "unfold_user_deletes_section",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Clicks on a button. The shortcut identifier is the third entry.
     */
    override fun userClicksEditShortcut(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteEditShortcut) =
        event(
            name = "unfold_user_clicks_edit_shortcut",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Select on the Account object type. The typed account type follows the id and url.
     */
    override fun userSelectsInstagramAccountType(bioSiteId: String, bioSiteUrl: String, accountType: ObjectIdentifier.SocialMediaAccountType) =
        event(
            name = "unfold_user_selects_instagram_account_type",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), accountType)
        )

    /**
     * The theme goes in as a plain theme_id string, not as a typed value. The object is a
     * ColorPicker.
     */
    override fun userSelectsColorTheme(bioSiteId: String, bioSiteUrl: String, themeId: String) =
        event(
            name = "unfold_user_selects_color_theme",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.ColorPicker,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("theme_id", themeId))
        )

    /**
     * Filed on the payments page. The platform name is the third entry.
     */
    override fun userSelectsPaymentOption(bioSiteId: String, bioSiteUrl: String, platform: ObjectIdentifier.SupportMePlatformName) =
        event(
            name = "unfold_user_selects_payment_option",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), platform)
        )

    /**
     * The refresh is recorded as Swipes on a Tab, on the analytics page.
     */
    override fun userRefreshesAnalyticsTab(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_refreshes_analytics_tab",
            actor = Actor.User,
            action = Action.Swipes,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeAnalytics,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The caller chooses the page. The typed analytics period follows the id and url.
     */
    override fun userSelectsMetricsDateRange(bioSiteId: String, bioSiteUrl: String, analyticsPeriod: ObjectIdentifier.BioSiteAnalyticsPeriod, productPage: ProductPage) =
        event(
            name = "unfold_user_selects_metrics_date_range",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = productPage,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), analyticsPeriod)
        )

    /**
     * Views on a Screen in the analytics page, with only the id and url.
     */
    override fun userViewsClickAnalyticsDetails(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_click_analytics_details",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeAnalytics,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a Tab. The navigation page is a typed identifier.
     */
    override fun userSelectsNavigationTab(bioSiteId: String, bioSiteUrl: String, navigationPage: ObjectIdentifier.BioSiteNavigationPage) =
        event(
            name = "unfold_user_selects_navigation_tab",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), navigationPage)
        )

    /**
     * Change on Content, recording only which site was changed, not which sections.
     */
    override fun userChangeSections(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_change_sections",
            actor = Actor.User,
            action = Action.Change,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Clicks on a button. The section editor identifier names the section being opened on the web.
     */
    override fun userClicksEditOnWeb(bioSiteId: String, bioSiteUrl: String, objectIdentifier: ObjectIdentifier.BioSiteSectionEditor) =
        event(
            name = "unfold_user_clicks_edit_on_web",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), objectIdentifier)
        )

    /**
     * The link count becomes a string field. For example, 2 links with no platform give [id, url,
     * link_count "2", null].
     */
    override fun userSaveSupportMeSection(bioSiteId: String, bioSiteUrl: String, linkCount: Int, identifier: ObjectIdentifier.SupportMePlatformName?) =
        event(
            name = "unfold_user_save_support_me_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("link_count", linkCount), identifier)
        )

    /**
     * Six entries in order: id, url, platform, account type, the handle string, and the count as a
     * string. For example, 5 becomes "5".
     */
    override fun userConnectsSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform, accountType: ObjectIdentifier.SocialMediaAccountType, socialAccountHandle: String, count: Int) =
        event(
            name = "unfold_user_connects_social_account",
            actor = Actor.User,
            action = Action.Connects,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform, accountType, field("social_account_handle", socialAccountHandle), field("count", count))
        )

    /**
     * Filed on the bio site home page rather than the editor. The chosen action follows the id and
     * url.
     */
    override fun userSelectionsActionFromActionSheet(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.ActionSheetAction) =
        event(
            name = "unfold_user_selections_action_from_action_sheet",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeHome,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Clicks on Content. The shortcut's content type is the third entry.
     */
    override fun userClicksSectionShortcut(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteSectionEditorShortcut) =
        event(
            name = "unfold_user_clicks_section_shortcut",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Uses the Click action. The cross-sell identifier says which offer was clicked.
     */
    override fun userClickBioSiteCrossSell(bioSiteId: String, bioSiteUrl: String, objectIdentifier: ObjectIdentifier.BioSiteCrossSell) =
        event(
            name = "unfold_user_click_bio_site_cross_sell",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), objectIdentifier)
        )

    /**
     * A tap on a button in the editor, carrying only the id and url.
     */
    override fun userTapsEditBioSite(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_edit_bio_site",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the edit bio site tap. Only the name differs.
     */
    override fun userTapsToEditDesign(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_to_edit_design",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Logging out is recorded as Delete on the Account. The platform and the handle string follow
     * the id and url.
     */
    override fun userLogsOutFromSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform, socialAccountHandle: String) =
        event(
            name = "unfold_user_logs_out_from_social_account",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform, field("social_account_handle", socialAccountHandle))
        )

    /**
     * Taps on the Account. The platform is the third entry.
     */
    override fun userTapsConnectSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform) =
        event(
            name = "unfold_user_taps_connect_social_account",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform)
        )

    /**
     * The user is the actor even though this is an error view. The platform is recorded.
     */
    override fun userViewsSocialAccountError(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform) =
        event(
            name = "unfold_user_views_social_account_error",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform)
        )

    /**
     * A tap on a button, with only the id and url.
     */
    override fun userTapsRemoveWatermark(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_remove_watermark",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the remove watermark tap. Only the name differs.
     */
    override fun userTapsWatermark(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_watermark",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The only method here that puts its typed value before the id. The design object id may be
     * null, which leaves a null last entry.
     */
    override fun userViewsUpsellPopup(contentType: ContentType.BiositeUpsellPopup, bioSiteId: String, bioSiteUrl: String, designObjectId: String?) =
        event(
            name = "unfold_user_views_upsell_popup",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Popup,
            productPage = ProductPage.BiositeUpsellPopup,
            metadata = listOf(contentType, field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("design_object_id", designObjectId))
        )

    /**
     * On the upsell popup page. The content type and then the tapped identifier follow the id and
     * url.
     */
    override fun userTapsUpsellPopup(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BiositeUpsellPopup, identifier: ObjectIdentifier.BiositeUpsellPopup) =
        event(
            name = "unfold_user_taps_upsell_popup",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Popup,
            productPage = ProductPage.BiositeUpsellPopup,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType, identifier)
        )

    /**
     * Views on a Screen in the editor, with only the id and url.
     */
    override fun userViewsPaywallExplainer(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_paywall_explainer",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Takes no arguments, so the metadata list is empty. It is filed on the payments page.
     */
    override fun userViewsPaymentDetails() =
        event(
            name = "unfold_user_views_payment_details",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf()
        )

    /**
     * Views on Content. The identifier says which section editor was shown.
     */
    override fun userViewsSectionEditor(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteSectionEditor) =
        event(
            name = "unfold_user_views_section_editor",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * No metadata. Views on a Card on the home page, matching the create card click.
     */
    override fun userViewsAddBioSiteCard() =
        event(
            name = "unfold_user_views_add_bio_site_card",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Card,
            productPage = ProductPage.BiositeHome,
            metadata = listOf()
        )

    /**
     * Select on a button. The style editor identifier is the third entry.
     */
    override fun userSelectsStyleOption(bioSiteId: String, bioSiteUrl: String, bioSiteStyleEditor: ObjectIdentifier.BioSiteStyleEditor) =
        event(
            name = "unfold_user_selects_style_option",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), bioSiteStyleEditor)
        )

    /**
     * Takes nothing, so the list is empty. Click on a button on the payments page.
     */
    override fun userCopiesCustomerEmail() =
        event(
            name = "unfold_user_copies_customer_email",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf()
        )

    /**
     * Clicks on a button on the payments page, with only the id and url.
     */
    override fun userClicksAddPresetPaymentAmount(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_add_preset_payment_amount",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Delete on a button on the payments page. The number removed is not recorded.
     */
    override fun userDeletesAllPresetPayments(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_deletes_all_preset_payments",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a Tab. The section editor tab value is shared with the profile tab event.
     */
    override fun userSelectsLinkTab(bioSiteId: String, bioSiteUrl: String, bioSiteSectionEditorTab: ContentType.BioSiteSectionEditorTab) =
        event(
            name = "unfold_user_selects_link_tab",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), bioSiteSectionEditorTab)
        )

    /**
     * Same shape and tab type as the link tab event. The name tells them apart.
     */
    override fun userSelectsProfileTab(bioSiteId: String, bioSiteUrl: String, bioSiteSectionEditorTab: ContentType.BioSiteSectionEditorTab) =
        event(
            name = "unfold_user_selects_profile_tab",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), bioSiteSectionEditorTab)
        )

    /**
     * Object type Background. The picker tab is the third entry.
     */
    override fun userSelectsBackgroundTab(bioSiteId: String, bioSiteUrl: String, tab: ObjectIdentifier.BackgroundPickerTab) =
        event(
            name = "unfold_user_selects_background_tab",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Background,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), tab)
        )

    /**
     * The typed background type comes before the design_object_id string, which is never null
     * here.
     */
    override fun userChangesBackground(bioSiteId: String, bioSiteUrl: String, type: ContentType.BioSiteBackgroundType, designObjectId: String) =
        event(
            name = "unfold_user_changes_background",
            actor = Actor.User,
            action = Action.Change,
            objectType = ObjectType.Background,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), type, field("design_object_id", designObjectId))
        )

    /**
     * Save on a Url. The link count is a string field, followed by the link content type.
     */
    override fun userSavesLinks(bioSiteId: String, bioSiteUrl: String, linkCount: Int, contentType: ContentType.BioSiteLink) =
        event(
            name = "unfold_user_saves_links",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("link_count", linkCount), contentType)
        )

    /**
     * Clicks on a Url object, with only the id and url.
     */
    override fun userClicksAddAcuityLink(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_add_acuity_link",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * On the payments page. The processor is passed as a typed value.
     */
    override fun userClicksFinishPaymentProcessorSetup(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor) =
        event(
            name = "unfold_user_clicks_finish_payment_processor_setup",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), paymentProcessor)
        )

    /**
     * Views on a Screen in the editor. The product links type names the service.
     */
    override fun userViewsConnectScreen(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_views_connect_screen",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Same shape as the preset payment click. Only the name differs.
     */
    override fun userClicksAddTippingPresetPaymentAmount(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_add_tipping_preset_payment_amount",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the preset payment deletion. Only the name differs.
     */
    override fun userDeletesAllTippingPresetPayments(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_deletes_all_tipping_preset_payments",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Button,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Save on a button. The profile content type is the third entry.
     */
    override fun userSaveProfile(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteSaveProfile) =
        event(
            name = "unfold_user_save_profile",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Views on a Modal in the editor, with only the id and url.
     */
    override fun userViewsAccountVerificationModal(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_account_verification_modal",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Modal,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The object type is Url, not Button, and only the id and url are recorded.
     */
    override fun userClicksResendVerificationLink(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_resend_verification_link",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The only Toggle action here. The visibility identifier records the state chosen.
     */
    override fun userTogglesSiteVisibility(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.BioSiteVisibility) =
        event(
            name = "unfold_user_toggles_site_visibility",
            actor = Actor.User,
            action = Action.Toggle,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Views on a Modal, with only the id and url.
     */
    override fun userViewsPublishModal(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_publish_modal",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Modal,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the publish modal view. Only the name differs.
     */
    override fun userViewsPendingChangesModal(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_pending_changes_modal",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Modal,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Clicks on a Popup, filed on the upsell popup page.
     */
    override fun userClicksRemindLaterDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_remind_later_digital_download_upsell",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Popup,
            productPage = ProductPage.BiositeUpsellPopup,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the remind-later click. The name tells them apart.
     */
    override fun userClicksDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_digital_download_upsell",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Popup,
            productPage = ProductPage.BiositeUpsellPopup,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Views on a Popup on the upsell page, with only the id and url.
     */
    override fun userViewsDigitalDownloadUpsell(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_digital_download_upsell",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Popup,
            productPage = ProductPage.BiositeUpsellPopup,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Delete on a button. The download type is the third entry.
     */
    override fun userDeletesDigitalDownload(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type) =
        event(
            name = "unfold_user_deletes_digital_download",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Taps on a button, with only the id and url. No file details are recorded.
     */
    override fun userTapsRemoveDigitalDownloadFile(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_remove_digital_download_file",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the file removal tap. Only the name differs.
     */
    override fun userTapsUploadDigitalDownload(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_upload_digital_download",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Filed on the audience page as Views on a Screen.
     */
    override fun userViewsMailingListContactDetails(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_mailing_list_contact_details",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Delete on a button on the audience page. The contact itself is not recorded.
     */
    override fun userDeletesMailingListContact(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_deletes_mailing_list_contact",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Save on Content. The gallery identifier is the third entry.
     */
    override fun userSavesNftGallerySection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.NftGallery) =
        event(
            name = "unfold_user_saves_nft_gallery_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * The pairs are joined as "first=second" with commas, so [("a","x"),("b","y")] gives
     * "a=x,b=y". social_count is taken from the argument, not from the list size.
     */
    override fun userSavesSocial(bioSiteId: String, bioSiteUrl: String, socialCount: Int, socials: List<Pair<String, String>>) =
        event(
            name = "unfold_user_saves_social",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("social_count", socialCount), field("socials", socials.joinToString(",") { "${it.first}=${it.second}" }))
        )

    /**
     * The price and currency code are stored as the strings given, with no parsing.
     */
    override fun userSaveDigitalDownloadSection(bioSiteId: String, bioSiteUrl: String, productPrice: String, currencyCode: String) =
        event(
            name = "unfold_user_save_digital_download_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("product_price", productPrice), field("currency_code", currencyCode))
        )

    /**
     * Save on Content. The music platform is the typed identifier.
     */
    override fun userSaveEmbedMusicSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.Music) =
        event(
            name = "unfold_user_save_embed_music_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Same shape as the music save, with a social post platform instead.
     */
    override fun userSaveEmbedSocialSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.SocialPost) =
        event(
            name = "unfold_user_save_embed_social_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Same shape as the music save, with a video platform instead.
     */
    override fun userSaveEmbedVideoSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.EmbedMediaPlatform.Video) =
        event(
            name = "unfold_user_save_embed_video_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier)
        )

    /**
     * Five entries in order: id, url, platform, the handle string, and the post count as a string.
     */
    override fun userSaveLinkedSocialGridSection(bioSiteId: String, bioSiteUrl: String, identifier: ObjectIdentifier.LinkedSocialGridPlatform, socialAccountHandle: String, postCount: Int) =
        event(
            name = "unfold_user_save_linked_social_grid_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifier, field("social_account_handle", socialAccountHandle), field("post_count", postCount))
        )

    /**
     * Save on Content, with only the id and url.
     */
    override fun userSaveTextBoxSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_save_text_box_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Six entries in order: id, url, link_count, layout_name, the product links type, and the
     * editor phase.
     */
    override fun userSavesProductLink(bioSiteId: String, bioSiteUrl: String, linkCount: Int, layoutName: String, contentType: ContentType.BioSiteProductLinks, editorPhase: ObjectIdentifier.BioSiteSectionEditorPhase) =
        event(
            name = "unfold_user_saves_product_link",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("link_count", linkCount), field("layout_name", layoutName), contentType, editorPhase)
        )

    /**
     * Save on Content, with only the id and url.
     */
    override fun userSaveCrowdfundingSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_save_crowdfunding_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Each item's value is joined with commas. Two items with values "a" and "b" give "a,b" under
     * collected_info. Filed on the audience page.
     */
    override fun userSaveMailingListSection(bioSiteId: String, bioSiteUrl: String, collectedInfo: List<BioSiteCollectedInfo>) =
        event(
            name = "unfold_user_save_mailing_list_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("collected_info", collectedInfo.joinToString(",") { it.value }))
        )

    /**
     * Views on a Url object. The product links type is the third entry.
     */
    override fun userViewsProductLinksImport(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_views_product_links_import",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Select on a button. The chosen download type is the third entry.
     */
    override fun userChoosesDigitalDownloadType(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type) =
        event(
            name = "unfold_user_chooses_digital_download_type",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Filed on the bio site home page. The file extension may be null, which leaves a null last
     * entry.
     */
    override fun userCreatesDigitalDownloadProduct(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteDigitalDownload.Type, fileExtension: String?) =
        event(
            name = "unfold_user_creates_digital_download_product",
            actor = Actor.User,
            action = Action.Create,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeHome,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType, field("file_extension", fileExtension))
        )

    /**
     * Uses the Add action. The link_url string comes before the autofill identifier.
     */
    override fun userAutofillLinkDetails(bioSiteId: String, bioSiteUrl: String, linkUrl: String, objectIdentifier: ObjectIdentifier.BioSiteLinkAutofill) =
        event(
            name = "unfold_user_autofill_link_details",
            actor = Actor.User,
            action = Action.Add,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("link_url", linkUrl), objectIdentifier)
        )

    /**
     * Carries only the page number as a string, so page 2 gives "2". No site id or url is
     * recorded.
     */
    override fun userViewsOnboardingPage(page: Int) =
        event(
            name = "unfold_user_views_onboarding_page",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("page", page))
        )

    /**
     * Taps on Content, with only the id and url.
     */
    override fun userTapsEditSiteSections(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_edit_site_sections",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Five entries: id, url, the typed image source, then the icon_identifier and design_object_id
     * strings.
     */
    override fun userAddImageLink(bioSiteId: String, bioSiteUrl: String, imageSource: ContentType.BiositeThumbnailSource, iconIdentifier: String, designObjectId: String) =
        event(
            name = "unfold_user_add_image_link",
            actor = Actor.User,
            action = Action.Add,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), imageSource, field("icon_identifier", iconIdentifier), field("design_object_id", designObjectId))
        )

    /**
     * Save on Content, with only the id and url.
     */
    override fun userSaveProductLinksSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_save_product_links_section",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Uses the Connects action on a Url. The store's product links type is the third entry.
     */
    override fun userConnectsProductLinkStore(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_connects_product_link_store",
            actor = Actor.User,
            action = Action.Connects,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Disconnecting is recorded as Delete, with the same fields as the connect event.
     */
    override fun userDisconnectsProductLinkStore(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_disconnects_product_link_store",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Same fields as the connect social account tap. The name sets it apart.
     */
    override fun userTapsAddSocialAccount(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform) =
        event(
            name = "unfold_user_taps_add_social_account",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Account,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform)
        )

    /**
     * Clicks on a Url object, with only the id and url.
     */
    override fun userClicksProductLinksSearch(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_product_links_search",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a Url. The chosen service's product links type is the third entry.
     */
    override fun userSelectsProductLinkService(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_selects_product_link_service",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Clicks on a Tab. The product links type is the third entry.
     */
    override fun userClicksProductLinksEditTab(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteProductLinks) =
        event(
            name = "unfold_user_clicks_product_links_edit_tab",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType)
        )

    /**
     * Views on a Screen on the payments page. The processor is the third entry.
     */
    override fun userViewsPaymentProcessorExplainer(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor) =
        event(
            name = "unfold_user_views_payment_processor_explainer",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), paymentProcessor)
        )

    /**
     * The only Export action here. Filed on the audience page.
     */
    override fun userExportsMailingList(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_exports_mailing_list",
            actor = Actor.User,
            action = Action.Export,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Click on a button. The audience detail says which field was copied.
     */
    override fun userCopiesMailingListContactDetails(bioSiteId: String, bioSiteUrl: String, audienceDetail: ObjectIdentifier.BioSiteAudienceDetail) =
        event(
            name = "unfold_user_copies_mailing_list_contact_details",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), audienceDetail)
        )

    /**
     * The only method here whose object type comes from the caller. The metadata is just the id
     * and url.
     */
    override fun userTapsPublish(bioSiteId: String, bioSiteUrl: String, objectType: ObjectType) =
        event(
            name = "unfold_user_taps_publish",
            actor = Actor.User,
            action = Action.Taps,
            objectType = objectType,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The publish count becomes a string. The autogenerate source may be null, which leaves a null
     * last entry.
     */
    override fun userViewsPublishConfirmationPage(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.PublishConfirmation, publishCount: Int, autogenerateSource: BioSiteAutogenerateSource?) =
        event(
            name = "unfold_user_views_publish_confirmation_page",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType, field("publish_count", publishCount), autogenerateSource)
        )

    /**
     * Click on a button on the audience page. The recipient is not recorded.
     */
    override fun userSendsEmailToMailingListContact(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_sends_email_to_mailing_list_contact",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The target amount and currency are passed as given, as two string fields.
     */
    override fun userUpdatesCrowdfundingTarget(bioSiteId: String, bioSiteUrl: String, targetValue: String, targetCurrency: String) =
        event(
            name = "unfold_user_updates_crowdfunding_target",
            actor = Actor.User,
            action = Action.Edit,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("target_value", targetValue), field("target_currency", targetCurrency))
        )

    /**
     * Clicks on a button, with only the id and url.
     */
    override fun userClicksUpdateCampaignAfterCompletion(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_update_campaign_after_completion",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Uses Clicks, not Delete, because it records the click and not the removal.
     */
    override fun userClicksDeleteCampaignAfterCompletion(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_clicks_delete_campaign_after_completion",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Recorded as Views on a Screen, not on a Popup.
     */
    override fun userViewsCampaignCompletionPopUp(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_campaign_completion_pop_up",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Uses the Adds action. The identifier may be null, which leaves a null after the content
     * type.
     */
    override fun userAddsNewSection(bioSiteId: String, bioSiteUrl: String, contentType: ContentType.BioSiteContentType, objectIdentifier: ObjectIdentifier?) =
        event(
            name = "unfold_user_adds_new_section",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), contentType, objectIdentifier)
        )

    /**
     * Adds on Content in the editor, with only the id and url.
     */
    override fun userAddsImageToTippingSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_image_to_tipping_section",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the tipping image event, but filed on the audience page.
     */
    override fun userAddsImageToMailingListSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_image_to_mailing_list_section",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeAudience,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Clicks on a Tab. The color theme tab is the third entry.
     */
    override fun userClicksColorThemeTab(bioSiteId: String, bioSiteUrl: String, tab: ContentType.BioSiteColorThemeTab) =
        event(
            name = "unfold_user_clicks_color_theme_tab",
            actor = Actor.User,
            action = Action.Clicks,
            objectType = ObjectType.Tab,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), tab)
        )

    /**
     * Same shape as the tipping image event, on the editor page.
     */
    override fun userAddsImageToCrowdfundingSection(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_image_to_crowdfunding_section",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Content,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The object type is Media, not Content.
     */
    override fun userAddsDigitalDownloadImage(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_digital_download_image",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Media,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Adds on a button, with only the id and url.
     */
    override fun userAddsManualProduct(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_manual_product",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Completion is recorded as Save on Onboarding, on the payments page.
     */
    override fun userCompletesPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor) =
        event(
            name = "unfold_user_completes_payment_processor_onboarding",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), paymentProcessor)
        )

    /**
     * Pausing is recorded as Close. The reason follows the processor as a fourth entry.
     */
    override fun userPausesPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor, contentType: ContentType.BioSitePaymentProviderSetupPauseReason) =
        event(
            name = "unfold_user_pauses_payment_processor_onboarding",
            actor = Actor.User,
            action = Action.Close,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), paymentProcessor, contentType)
        )

    /**
     * Uses the Start action on a Url, with only the id and url.
     */
    override fun userStartsProductLinkImport(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_starts_product_link_import",
            actor = Actor.User,
            action = Action.Start,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Adds on a Url, with only the id and url.
     */
    override fun userAddsPaywallToLink(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_adds_paywall_to_link",
            actor = Actor.User,
            action = Action.Adds,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Removal is recorded as Delete, with the same fields as the add event.
     */
    override fun userRemovesPaywallFromLink(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_removes_paywall_from_link",
            actor = Actor.User,
            action = Action.Delete,
            objectType = ObjectType.Url,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The combined identifiers go in as one typed entry after the id and url.
     */
    override fun userSavesPixelTracking(bioSiteId: String, bioSiteUrl: String, identifiers: ObjectIdentifier.PixelTracking.CombinedIdentifiers) =
        event(
            name = "unfold_user_saves_pixel_tracking",
            actor = Actor.User,
            action = Action.Save,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), identifiers)
        )

    /**
     * Open on a button, filed on the bio site home page.
     */
    override fun userOpensActionSheet(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_opens_action_sheet",
            actor = Actor.User,
            action = Action.Open,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeHome,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same action as the action sheet event, but filed on the editor page.
     */
    override fun userOpensEditorFromPixelTracking(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_opens_editor_from_pixel_tracking",
            actor = Actor.User,
            action = Action.Open,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Select on a button in the editor, with only the id and url.
     */
    override fun userSelectsPixelTracking(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_selects_pixel_tracking",
            actor = Actor.User,
            action = Action.Select,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The chosen currency goes in as a plain currency string.
     */
    override fun userSwitchesCurrency(bioSiteId: String, bioSiteUrl: String, currency: String) =
        event(
            name = "unfold_user_switches_currency",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), field("currency", currency))
        )

    /**
     * Start on Onboarding, on the payments page. The pause and completion events share its fields.
     */
    override fun userStartsPaymentProcessorOnboarding(bioSiteId: String, bioSiteUrl: String, paymentProcessor: PaymentProcessor) =
        event(
            name = "unfold_user_starts_payment_processor_onboarding",
            actor = Actor.User,
            action = Action.Start,
            objectType = ObjectType.Onboarding,
            productPage = ProductPage.BioSitePayments,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), paymentProcessor)
        )

    /**
     * Taps on a button, with only the id and url.
     */
    override fun userTapsNftGalleryLearnMore(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_nft_gallery_learn_more",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the learn-more tap. Only the name differs.
     */
    override fun userTapsNftGalleryLearnMoreAdvanced(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_nft_gallery_learn_more_advanced",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Taps on a button, with only the id and url.
     */
    override fun userTapsAddNftGallery(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_taps_add_nft_gallery",
            actor = Actor.User,
            action = Action.Taps,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Swipes on a button. The platform and the post count as a string follow the id and url.
     */
    override fun userScrollsTopClickedCarousel(bioSiteId: String, bioSiteUrl: String, socialMediaPlatform: ContentType.SocialMediaPlatform, postCount: Int) =
        event(
            name = "unfold_user_scrolls_top_clicked_carousel",
            actor = Actor.User,
            action = Action.Swipes,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), socialMediaPlatform, field("post_count", postCount))
        )

    /**
     * Views on a Screen, with only the id and url.
     */
    override fun userViewsPlannerPublishPrompt(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_planner_publish_prompt",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * The event's action is fixed as Click. The caller's prompt action goes into the metadata, not
     * the action field.
     */
    override fun userTapPlannerPublishPrompt(bioSiteId: String, bioSiteUrl: String, action: ObjectIdentifier.BioSitePublishPromptAction) =
        event(
            name = "unfold_user_tap_planner_publish_prompt",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), action)
        )

    /**
     * Same shape as the prompt view. Only the name differs.
     */
    override fun userViewsPlannerPublishPromptSuccess(bioSiteId: String, bioSiteUrl: String) =
        event(
            name = "unfold_user_views_planner_publish_prompt_success",
            actor = Actor.User,
            action = Action.Views,
            objectType = ObjectType.Screen,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl))
        )

    /**
     * Same shape as the prompt tap, with the caller's prompt action as the third entry.
     */
    override fun userTapPlannerPublishPromptSuccess(bioSiteId: String, bioSiteUrl: String, action: ObjectIdentifier.BioSitePublishPromptAction) =
        event(
            name = "unfold_user_tap_planner_publish_prompt_success",
            actor = Actor.User,
            action = Action.Click,
            objectType = ObjectType.Button,
            productPage = ProductPage.BiositeEditor,
            metadata = listOf(field("bio_site_id", bioSiteId), field("bio_site_url", bioSiteUrl), action)
        )
}
