/*
 * Describes the entries the content-creator menu can display, each pairing an icon drawable with a
 * label string. Entries are singleton data objects, so two references to the same entry always
 * compare equal. Which entries appear, and in what order, is decided elsewhere.
 */
package com.torlavio.unfold.content_creator_menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.library.design.R as DesignR

/**
 * The isNew flag defaults to false, so entries only opt in explicitly.
 */
sealed class ContentCreatorMenuItem(
    @DrawableRes
    val iconRes: Int,
    @StringRes
    val nameRes: Int,
    val isNew: Boolean = false
) {
    data object PlannerMenuItem : ContentCreatorMenuItem(
        DesignR.drawable.ic_unfold_calendar,
        R.string.home_menu_add_to_feed_planner
    )

    /**
     * This is the only entry here that passes isNew as true.
     */
    data object BackgroundRemovalMenuItem : ContentCreatorMenuItem(
        DesignR.drawable.ic_unfold_cutout,
        R.string.home_menu_background_removal,
        isNew = true
    )

    data object CreateBioSiteMenuItem : ContentCreatorMenuItem(
        DesignR.drawable.ic_unfold_bio_sites,
        R.string.home_menu_create_link_in_bio
    )

    data object CameraMenuItem : ContentCreatorMenuItem(
        DesignR.drawable.ic_unfold_camera,
        R.string.home_menu_capture
    )
}
