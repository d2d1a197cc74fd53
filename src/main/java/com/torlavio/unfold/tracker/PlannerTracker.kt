/*
 * Records the planner's events for the grid, scheduled posts, placeholders, captions and connected
 * accounts, many of them keyed by the account handle string.
 */
package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldPlannerTracker records them.
 */
interface PlannerTracker {
    fun userDeletesScheduledPost(productPage: ProductPage)
    fun userOpensPlaceholder()
    fun userPerformsDoubleTapMedia()
    /**
     * Passes the media action kind with photo and video counts as plain Ints.
     */
    fun userPerformsMediaAction(handle: String, action: ObjectIdentifier.PlannerMediaAction, photosCount: Int, videosCount: Int)
    fun userSavesCaption(productPage: ProductPage)
    fun userViewsUpSellPopup(handle: String, productPage: ProductPage)
    fun userViewsContinueWithFacebookWarning(productArea: ProductArea, productPage: ProductPage)
    /**
     * accountType is free text, not one of the tracker's typed values.
     */
    fun userConnectAccount(accountType: String, handle: String, productPage: ProductPage)
    /**
     * Posting to Instagram and scheduling a post take only an object identifier.
     */
    fun userClicksPostToInstagram(objectIdentifier: ObjectIdentifier)
    fun userSelectsPlaceholder()
    /**
     * Takes the action on the handle plus a flag for whether an error is present.
     */
    fun userClicksInstagramHandle(handle: String, action: ObjectIdentifier.PlannerInstagramAction, hasError: Boolean)
    fun userClicksColorMap(objectIdentifier: ObjectIdentifier)
    fun userViewsGrid(handle: String)
    fun userAddsMediaToGrid(handle: String, photosCount: Int, videosCount: Int)
    fun userReorderMedia(handle: String)
    fun userClicksGridAdd(handle: String)
    fun userClicksShift()
    fun userClicksCalendarIcon()
    fun userClicksNotSure()
    fun userSwitchesAccount(handle: String)
    fun userSwipesOnboarding(productPage: ProductPage)
    fun userSharesPost()
    fun userSchedulesPost(objectIdentifier: ObjectIdentifier)
}
