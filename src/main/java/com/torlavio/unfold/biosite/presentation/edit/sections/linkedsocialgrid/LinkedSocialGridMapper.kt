/*
 * Maps each LinkedSocialPlatform value to display data: an icon name string, plus string resource
 * ids for the title and description. Each function is a `when` expression with no else branch.
 * Adding a platform value therefore breaks compilation until every mapping handles it.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R

fun LinkedSocialPlatform.getIconName() =
    when (this) {
        LinkedSocialPlatform.INSTAGRAM -> "linked-instagram"
        LinkedSocialPlatform.TIKTOK -> "linked-tiktok"
    }

@StringRes
fun LinkedSocialPlatform.getTitle() =
    when (this) {
        LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_linked_social_grid_instagram
        LinkedSocialPlatform.TIKTOK -> R.string.section_manager_linked_social_grid_tiktok
    }

@StringRes
fun LinkedSocialPlatform.getDescription() =
    when (this) {
        LinkedSocialPlatform.INSTAGRAM -> R.string.section_manager_description_linked_social_grid_instagram
        LinkedSocialPlatform.TIKTOK -> R.string.section_manager_description_linked_social_grid_tiktok
    }
