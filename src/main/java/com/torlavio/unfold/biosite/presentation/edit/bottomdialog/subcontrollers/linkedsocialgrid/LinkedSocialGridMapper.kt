/*
 * Maps each LinkedSocialPlatform to its title and description string resources and to an icon
 * name. Each mapping is an exhaustive when over the two constants, so a new platform must be added
 * to all three.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid

import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R

@StringRes
fun LinkedSocialPlatform.getTitle() = when (this) {
    LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_linked_social_grid_instagram
    LinkedSocialPlatform.TIKTOK -> R.string.section_manager_linked_social_grid_tiktok
}

@StringRes
fun LinkedSocialPlatform.getDescription(): Int {
    return when (this) {
        LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_description_linked_social_grid_instagram
        LinkedSocialPlatform.TIKTOK -> R.string.section_manager_description_linked_social_grid_tiktok
    }
}

fun LinkedSocialPlatform.getIconName() = when (this) {
    LinkedSocialPlatform.INSTAGRAM -> "linked-instagram"
    LinkedSocialPlatform.TIKTOK -> "linked-tiktok"
}
