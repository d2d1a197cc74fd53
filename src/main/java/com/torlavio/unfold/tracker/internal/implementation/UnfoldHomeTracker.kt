/*
 * Sends home-screen interactions through one private helper, userEvent, that fills the fields they
 * share: the user as actor and Home as product area. It also supplies defaults of a Click action,
 * a Button object and the Home page, and each override replaces only the ones that differ. Callers
 * name the parameters they change, so any they leave out keep those defaults. The cutting-out
 * event is the one method that skips the helper, because it belongs to another area. Every call
 * results in exactly one track invocation, and nothing is stored between calls.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * Builds one CustomEvent per user action on the home screen and hands it to track. The object
 * type of a format is sent as the event's metadata; without one the event is sent on a button.
 */
internal class UnfoldHomeTracker(
    private val track: (TrackableEvent) -> Unit
) : HomeTracker {

    /**
     * Metadata is a vararg of nullable entries, so a null content type reaches the event
     * unchanged, and a call that gives no metadata sends an empty array. The productPage parameter
     * is nullable and is passed through as given.
     */
    private fun userEvent(
        name: String,
        action: Action = Action.Click,
        objectType: ObjectType = ObjectType.Button,
        productPage: ProductPage? = ProductPage.Home,
        vararg metadata: TrackableMetadata?
    ) = track(
        CustomEvent(
            name = EventName(name),
            actor = Actor.User,
            action = action,
            productArea = ProductArea.Home,
            objectType = objectType,
            productPage = productPage,
            metadata = metadata
        )
    )

    /**
     * Keeps all three defaults and tags the event with the Brand identifier.
     */
    override fun userClickedBrandsBanner() =
        userEvent("unfold_user_clicks_brands_banner", metadata = arrayOf(ObjectIdentifier.Brand))

    /**
     * The side-menu identifier the caller picked is the only metadata entry.
     */
    override fun userClickedSidePanel(objectIdentifier: ObjectIdentifier.SideMenuIdentifier) =
        userEvent("unfold_user_clicks_side_panel", metadata = arrayOf(objectIdentifier))

    /**
     * Only the object type changes, to TabNavigation, and no metadata is attached.
     */
    override fun userClicksSideMenu() =
        userEvent("unfold_user_clicks_side_menu", objectType = ObjectType.TabNavigation)

    override fun userClicksSidePanelCrossSell() =
        userEvent("unfold_user_clicks_side_panel_cross_sell", objectType = ObjectType.Card)

    /**
     * Shares the TabNavigation object type with the side-menu event, so the feature passed in as
     * metadata is what marks which bottom tab was used.
     */
    override fun userClicksBottomNavigationFeature(feature: ObjectIdentifier.DiscoveryNavigationFeature) =
        userEvent("unfold_user_clicks_bottom_navigation", objectType = ObjectType.TabNavigation, metadata = arrayOf(feature))

    /**
     * A null object type falls back to Button, so a call of userClickedOnFormatPanel(null, page)
     * records the same shape as a plain button click on that page.
     */
    override fun userClickedOnFormatPanel(objectType: ObjectType?, productPage: ProductPage) =
        userEvent("unfold_user_clicks_format_panel", objectType = objectType ?: ObjectType.Button, productPage = productPage)

    /**
     * Switches the page to GlobalPlus and the action to Select, while the area stays Home.
     */
    override fun userSelectedGlobalPlusOption(contentType: ContentType.HomeScreenContentType) =
        userEvent("unfold_user_selects_global_plus_option", action = Action.Select, productPage = ProductPage.GlobalPlus, metadata = arrayOf(contentType))

    /**
     * templateId and collectionId are passed positionally after productPage, so they fill the
     * metadata vararg in the order TemplateId, CollectionId, content type. A null content type
     * stays there as a null third entry. A null object type falls back to
     * CreatorToolsProject.StartFromScratch.
     */
    override fun userStartedProjectFromScratch(
        objectType: ObjectType?,
        productPage: ProductPage,
        contentType: ContentType?,
        templateId: String,
        collectionId: String,
    ) = userEvent(
        "unfold_user_starts_project_from_scratch",
        action = Action.Start,
        objectType = objectType ?: ObjectType.CreatorToolsProject.StartFromScratch,
        productPage = productPage,
        TemplateId(templateId), CollectionId(collectionId), contentType
    )

    /**
     * Built directly on track because its area is BackgroundRemoval, which userEvent fixes to Home
     * and cannot change; no metadata is passed.
     */
    override fun userStartsCuttingOutMedia() = track(
        CustomEvent(
            name = EventName("unfold_user_starts_cutting_out_media"),
            actor = Actor.User,
            action = Action.Start,
            productArea = ProductArea.BackgroundRemoval,
            objectType = ObjectType.Media,
            productPage = ProductPage.GlobalPlus,
        )
    )
}
