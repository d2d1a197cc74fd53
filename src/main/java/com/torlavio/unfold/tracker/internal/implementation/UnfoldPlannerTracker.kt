/*
 * Translates planner screen interactions into analytics events: every method builds exactly one
 * CustomEvent and hands it to the track function supplied at construction, returning nothing. Each
 * event combines a fixed snake-case EventName, Actor.User, an Action, a product area, an
 * ObjectType and a product page, plus an optional metadata array built from the method's
 * arguments. The class keeps no state besides that function, so methods may be called in any order
 * and any number of times, and each call produces one event.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.InstagramHandle
import com.torlavio.unfold.tracker.IsError
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.PhotoCount
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.VideoCount

/**
 * The track function is the only output path; what happens to an event after it is handed over is
 * decided by whoever constructs this class.
 */
internal class UnfoldPlannerTracker(private val track: (TrackableEvent) -> Unit) : PlannerTracker {

    /**
     * The page comes from the caller, so the same deletion event can be attributed to different
     * screens; the area is always Planner and the object a Button.
     */
    override fun userDeletesScheduledPost(
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_deletes_scheduled_post"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                productPage
            )
        )
    }

    /**
     * Records the placeholder being opened as an Open on a ColorPicker object, pinned to the
     * MediaPicker page rather than the editor.
     */
    override fun userOpensPlaceholder() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_opens_placeholder"),
                Actor.User,
                Action.Open,
                ProductArea.Planner,
                ObjectType.ColorPicker,
                ProductPage.MediaPicker
            )
        )
    }

    /**
     * No arguments and no metadata: the event carries only the fixed double-tap name and the
     * PlannerEditor page.
     */
    override fun userPerformsDoubleTapMedia() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_double_taps_post"),
                Actor.User,
                Action.Taps,
                ProductArea.Planner,
                ObjectType.Media,
                ProductPage.PlannerEditor
            )
        )
    }

    /**
     * Metadata order here is action, handle, photo count, video count; the counts are wrapped as
     * given, so a call with 3 photos and 0 videos yields PhotoCount(3) and VideoCount(0). The
     * action is used directly as a metadata entry, with no wrapper.
     */
    override fun userPerformsMediaAction(
        handle: String,
        action: ObjectIdentifier.PlannerMediaAction,
        photosCount: Int,
        videosCount: Int
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_taps_post"),
                Actor.User,
                Action.Taps,
                ProductArea.Planner,
                ObjectType.Media,
                ProductPage.PlannerEditor,
                metadata = arrayOf(
                    action,
                    InstagramHandle(handle),
                    PhotoCount(photosCount),
                    VideoCount(videosCount)
                )
            )
        )
    }

    /**
     * Uses Action.Taps with a Button object; the page comes from the caller rather than being
     * fixed.
     */
    override fun userSavesCaption(
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_saves_caption"),
                Actor.User,
                Action.Taps,
                ProductArea.Planner,
                ObjectType.Button,
                productPage
            )
        )
    }

    /**
     * The handle is the only metadata, wrapped in InstagramHandle; the popup is logged as viewed,
     * not clicked.
     */
    override fun userViewsUpSellPopup(
        handle: String,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_views_upsell_popup"),
                Actor.User,
                Action.Views,
                ProductArea.Planner,
                ObjectType.Popup,
                productPage,
                metadata = arrayOf(InstagramHandle(handle))
            )
        )
    }

    /**
     * Unlike every other method here, the product area is taken from the caller instead of being
     * fixed to Planner, yet the event name keeps the grid-planner prefix whatever area is given.
     */
    override fun userViewsContinueWithFacebookWarning(
        productArea: ProductArea,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_views_facebook_warning_pop-up"),
                Actor.User,
                Action.Views,
                productArea,
                ObjectType.Popup,
                productPage
            )
        )
    }

    /**
     * The event name always says Instagram and the object is Account; the accountType string
     * reaches the event only as a PlannerAccountType metadata entry, followed by the handle.
     */
    override fun userConnectAccount(
        accountType: String,
        handle: String,
        productPage: ProductPage
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_connects_instagram"),
                Actor.User,
                Action.Connects,
                ProductArea.Planner,
                ObjectType.Account,
                productPage,
                metadata = arrayOf(
                    ObjectIdentifier.PlannerAccountType(accountType),
                    InstagramHandle(handle)
                )
            )
        )
    }

    /**
     * The caller decides which identifier describes the post; it becomes the single metadata
     * entry, and the page is fixed to PlannerEditor.
     */
    override fun userClicksPostToInstagram(
        objectIdentifier: ObjectIdentifier
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_post-to-instagram"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(objectIdentifier)
            )
        )
    }

    /**
     * Selecting a placeholder is logged as Adds on a Media object on the MediaPicker page, the
     * same page as userOpensPlaceholder but with a different object type.
     */
    override fun userSelectsPlaceholder() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_selects_placeholder"),
                Actor.User,
                Action.Adds,
                ProductArea.Planner,
                ObjectType.Media,
                ProductPage.MediaPicker
            )
        )
    }

    /**
     * The caller's hasError flag is carried as IsError; metadata order is action, error flag,
     * handle.
     */
    override fun userClicksInstagramHandle(
        handle: String,
        action: ObjectIdentifier.PlannerInstagramAction,
        hasError: Boolean
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_instagram_handle"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(
                    action,
                    IsError(hasError),
                    InstagramHandle(handle)
                )
            )
        )
    }

    /**
     * Same shape as userClicksPostToInstagram: the caller-supplied identifier is the only
     * metadata.
     */
    override fun userClicksColorMap(objectIdentifier: ObjectIdentifier) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_color-map"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(objectIdentifier)
            )
        )
    }

    /**
     * Logged against a Screen object, the only use of that type in this class, with the handle as
     * metadata.
     */
    override fun userViewsGrid(handle: String) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_views_grid_editor"),
                Actor.User,
                Action.Views,
                ProductArea.Planner,
                ObjectType.Screen,
                ProductPage.PlannerEditor,
                metadata = arrayOf(InstagramHandle(handle))
            )
        )
    }

    /**
     * Metadata order differs from userPerformsMediaAction: counts come first and the handle last,
     * so 2 photos and 1 video give PhotoCount(2), VideoCount(1), InstagramHandle(handle).
     */
    override fun userAddsMediaToGrid(
        handle: String,
        photosCount: Int,
        videosCount: Int
    ) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_adds_media"),
                Actor.User,
                Action.Adds,
                ProductArea.Planner,
                ObjectType.Media,
                ProductPage.PlannerEditor,
                metadata = arrayOf(
                    PhotoCount(photosCount),
                    VideoCount(videosCount),
                    InstagramHandle(handle)
                )
            )
        )
    }

    /**
     * Action.Reorders appears only here; the handle is the sole metadata.
     */
    override fun userReorderMedia(handle: String) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_reorders_media"),
                Actor.User,
                Action.Reorders,
                ProductArea.Planner,
                ObjectType.Media,
                ProductPage.PlannerEditor,
                metadata = arrayOf(InstagramHandle(handle))
            )
        )
    }

    /**
     * Unlike userAddsMediaToGrid, this click carries no media counts, only the handle.
     */
    override fun userClicksGridAdd(handle: String) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_grid_add"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(InstagramHandle(handle))
            )
        )
    }

    /**
     * No metadata; records only that the shift button was clicked in the editor.
     */
    override fun userClicksShift() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_shift"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor
            )
        )
    }

    /**
     * Same fields as userClicksShift apart from the event name.
     */
    override fun userClicksCalendarIcon() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_calendar_icon"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor
            )
        )
    }

    /**
     * The only method with the page fixed to PlannerOnboard.
     */
    override fun userClicksNotSure() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_clicks_not-sure"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerOnboard
            )
        )
    }

    /**
     * An account switch is recorded as a Button click rather than with a dedicated action, with
     * the handle as metadata.
     */
    override fun userSwitchesAccount(handle: String) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_switches_account"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(InstagramHandle(handle))
            )
        )
    }

    /**
     * Uses Action.Swipes with a Page object; the caller supplies the page.
     */
    override fun userSwipesOnboarding(productPage: ProductPage) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_swipes_onboarding"),
                Actor.User,
                Action.Swipes,
                ProductArea.Planner,
                ObjectType.Page,
                productPage
            )
        )
    }

    /**
     * Sharing carries no metadata, so the event holds nothing about which post was shared.
     */
    override fun userSharesPost() {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_shares_post"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor
            )
        )
    }

    /**
     * The caller's identifier is the only metadata, as in the post-to-Instagram and color-map
     * events.
     */
    override fun userSchedulesPost(objectIdentifier: ObjectIdentifier) {
        track(
            CustomEvent(
                EventName("unfold_grid-planner_user_schedules_post"),
                Actor.User,
                Action.Clicks,
                ProductArea.Planner,
                ObjectType.Button,
                ProductPage.PlannerEditor,
                metadata = arrayOf(objectIdentifier)
            )
        )
    }

}
