/*
 * Each case uses @Parcelize, so any of these targets can be put into a Bundle or Intent extra.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SectionDeepLink : Parcelable {
    @Parcelize
    data object LinkLayouts : SectionDeepLink()

    @Parcelize
    data object HeaderLayouts : SectionDeepLink()

    /**
     * The only case that carries data; it names one item by its id.
     */
    @Parcelize
    data class LinkItem(val itemId: String) : SectionDeepLink()
}
