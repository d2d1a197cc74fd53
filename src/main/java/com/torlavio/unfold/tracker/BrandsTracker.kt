/*
 * Groups brand kit and web story events as one call each; asset additions take only the area they
 * happen in, while onboarding choices pass raw strings.
 */
package com.torlavio.unfold.tracker

/**
 * The events of the brand kit and of the web stories; UnfoldBrandsTracker records them.
 */
interface BrandsTracker {
    fun userSelectedOnboardingBrandCategory(category: String)
    fun userSelectedOnboardingBrandGoals(goals: Array<String>)
    fun userClickedOnBrandButton()
    fun userAddedBrandColor(productArea: ProductArea)
    fun userUploadedBrandFont(productArea: ProductArea)
    fun userUploadedBrandSticker(productArea: ProductArea)
    fun userUploadedBrandLogo(productArea: ProductArea)
    /**
     * The four web story calls share one signature: catalog area, where the screen was opened
     * from, and privacy setting.
     */
    fun userPublishedWebStory(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy)
    fun userDeletedWebStory(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy)
    fun userToggledMadeWithUnfoldPage(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy)
    fun userCopiedWebStoryLink(catalog: ProductArea, openedFrom: String, privacySettings: StoryPrivacy)
    fun userEditedSquarespaceAccount()
}
