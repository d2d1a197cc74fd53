package com.torlavio.unfold.tracker

/**
 * The events of the home screen, its side menu and its creation menu; UnfoldHomeTracker records
 * them.
 */
interface HomeTracker {
    fun userClickedBrandsBanner()
    fun userClickedSidePanel(objectIdentifier: ObjectIdentifier.SideMenuIdentifier)
    fun userClicksSideMenu()
    fun userClicksSidePanelCrossSell()
    fun userClicksBottomNavigationFeature(feature: ObjectIdentifier.DiscoveryNavigationFeature)
    fun userClickedOnFormatPanel(objectType: ObjectType?, productPage: ProductPage)
    fun userSelectedGlobalPlusOption(contentType: ContentType.HomeScreenContentType)
    fun userStartedProjectFromScratch(
        objectType: ObjectType?,
        productPage: ProductPage,
        contentType: ContentType? = null,
        templateId: String,
        collectionId: String,
    )
    fun userStartsCuttingOutMedia()
}
