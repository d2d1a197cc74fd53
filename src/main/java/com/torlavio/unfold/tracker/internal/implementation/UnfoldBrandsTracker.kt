/*
 * Turns each brand kit, onboarding, web story and account action into a CustomEvent with the user
 * as actor and passes it straight to the injected track function. Every public method funnels into
 * userEvent, which supplies a default area and page, and the web story methods first pass through
 * webStoryEvent. No state is kept besides track, so calls can come in any order.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.FreeText
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.StoryId
import com.torlavio.unfold.tracker.StoryPrivacy
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * Builds one CustomEvent per user action on the brand kit and on web stories and hands it to
 * track. A web story event names the story and its privacy; the area is where it was done.
 */
internal class UnfoldBrandsTracker(
    private val track: (TrackableEvent) -> Unit
) : BrandsTracker {

    /**
     * Metadata is a vararg after defaulted parameters, so a caller either names it with arrayOf or
     * passes every earlier argument positionally. The array goes to CustomEvent as is, with no
     * spread, and may hold nulls.
     */
    private fun userEvent(
        name: String,
        action: Action,
        objectType: ObjectType,
        productArea: ProductArea = ProductArea.BrandScreen,
        productPage: ProductPage? = ProductPage.BrankitScreen,
        vararg metadata: TrackableMetadata?
    ) = track(
        CustomEvent(
            name = EventName(name),
            actor = Actor.User,
            action = action,
            productArea = productArea,
            objectType = objectType,
            productPage = productPage,
            metadata = metadata
        )
    )

    /**
     * The chosen category is sent unchanged as a single FreeText entry.
     */
    override fun userSelectedOnboardingBrandCategory(category: String) = userEvent(
        "unfold_user_selects_onboarding_brand_category", Action.Select, ObjectType.Onboarding,
        productPage = ProductPage.BrandCategory, metadata = arrayOf(FreeText(category))
    )

    /**
     * The goals are joined with commas into one FreeText, so an array of "grow" and "sell" is sent
     * as "grow,sell".
     */
    override fun userSelectedOnboardingBrandGoals(goals: Array<String>) = userEvent(
        "unfold_user_selects_onboarding_brand_goals", Action.Select, ObjectType.Onboarding,
        productPage = ProductPage.BrandGoals, metadata = arrayOf(FreeText(goals.joinToString(",")))
    )

    /**
     * Both area and page are overridden to Home, because the tap happens outside the brand kit.
     */
    override fun userClickedOnBrandButton() = userEvent(
        "unfold_user_clicks_brand_button", Action.Click, ObjectType.Button,
        productArea = ProductArea.Home, productPage = ProductPage.Home, metadata = arrayOf(ObjectIdentifier.Brand)
    )

    /**
     * The area is passed positionally, so the page keeps its BrankitScreen default; the three
     * upload methods below follow the same pattern.
     */
    override fun userAddedBrandColor(productArea: ProductArea) =
        userEvent("unfold_user_adds_brand_color", Action.Add, ObjectType.ColorPicker, productArea)

    override fun userUploadedBrandFont(productArea: ProductArea) =
        userEvent("unfold_user_uploads_brand_font", Action.Add, ObjectType.TextBox, productArea)

    override fun userUploadedBrandSticker(productArea: ProductArea) =
        userEvent("unfold_user_uploads_brand_sticker", Action.Add, ObjectType.Sticker, productArea)

    override fun userUploadedBrandLogo(productArea: ProductArea) =
        userEvent("unfold_user_uploads_brand_logo", Action.Add, ObjectType.UnfoldLogo, productArea)

    /**
     * Every argument is positional, so the metadata is always the StoryId built from openedFrom,
     * then the privacy, then ExportDestination.WebStory.
     */
    private fun webStoryEvent(name: String, action: Action, catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy) =
        userEvent(
            name, action, ObjectType.CreatorToolsProject.Story, catalog, ProductPage.Projects,
            StoryId(openedFrom), privacySettings, ExportDestination.WebStory
        )

    override fun userPublishedWebStory(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy) =
        webStoryEvent("unfold_user_publishes_web_story", Action.Export, catalog, openedFrom, privacySettings)

    override fun userDeletedWebStory(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy) =
        webStoryEvent("unfold_user_deletes_web_story", Action.Delete, catalog, openedFrom, privacySettings)

    override fun userToggledMadeWithUnfoldPage(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy) =
        webStoryEvent("unfold_user_toggles_made_with_unfold", Action.Toggle, catalog, openedFrom, privacySettings)

    /**
     * Copying the link is recorded as a Click rather than an Export, even though the same web
     * story metadata is attached.
     */
    override fun userCopiedWebStoryLink(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy) =
        webStoryEvent("unfold_user_copies_web_story_link", Action.Click, catalog, openedFrom, privacySettings)

    /**
     * No metadata is passed here, so the event carries an empty metadata array.
     */
    override fun userEditedSquarespaceAccount() = userEvent(
        "unfold_user_edits_squarespace_account", Action.Edit, ObjectType.Account,
        productArea = ProductArea.Squarespace, productPage = ProductPage.AccountScreen
    )
}
