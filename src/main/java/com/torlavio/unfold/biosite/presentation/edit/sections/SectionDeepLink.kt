/*
 * Parcelable sealed set of section deep-link targets; only LinkItem carries data, the item id it
 * points to.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SectionDeepLink : Parcelable {
    @Parcelize data object HeaderLayouts : SectionDeepLink()
    @Parcelize data object LinkLayouts : SectionDeepLink()
    @Parcelize data class LinkItem(val itemId: String) : SectionDeepLink()
}
