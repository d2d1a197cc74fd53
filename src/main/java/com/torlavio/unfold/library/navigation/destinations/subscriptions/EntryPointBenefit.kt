package com.torlavio.unfold.library.navigation.destinations.subscriptions

/**
 * The benefit that brought the user to the paywall, reported as the landing benefit.
 */
enum class EntryPointBenefit(val benefitId: String) {
    BackgroundRemoval("background_removal"),
    BioSiteCustomization("biosite_customization"),
    BrandKit("brand_kit"),
    Fonts("fonts"),
    FromScratch("from_scratch"),
    MultiBioSites("multi_biosites"),
    PlannerScheduling("planner_scheduling"),
    Sounds("sounds"),
    Stickers("stickers"),
    Templates("templates"),
    UnlimitedImports("unlimited_imports"),
}
