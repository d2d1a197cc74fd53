/*
 * Lets section editor fragments reach navigation through a host fragment further up the tree. A
 * child fragment finds its host by walking up the parent fragments to the nearest one that
 * implements SectionNavigator, then calls it to open sections, pick images, push nested screens or
 * go back.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult

interface SectionNavigator {

    fun openSection(section: Section)
    fun openEmbedSection(section: Section)
    fun openImagePicker(
        fragment: Fragment,
        cropOptions: ImageCopyHelper.CropOptions,
        onComplete: (ImageResult) -> Unit,
    )

    /**
     * The icon and footer action are optional; leaving them out gives no custom back icon and
     * FooterAction.None.
     */
    fun openNestedSection(
        fragment: Fragment,
        title: String,
        @DrawableRes backNavIcon: Int? = null,
        footerAction: FooterAction = FooterAction.None,
    )

    fun goBack()
}

/**
 * Only ancestors are checked, never the fragment itself: each call tests the direct parent, then
 * recurses on that parent, and returns null once a fragment has no parent.
 */
fun Fragment.parentAsSectionNavigator(): SectionNavigator? {
    return parentFragment as? SectionNavigator
        ?: parentFragment?.parentAsSectionNavigator()
}

/**
 * Throws IllegalArgumentException with the host message when no ancestor implements
 * SectionNavigator.
 */
fun Fragment.requireSectionNavigator() =
    requireNotNull(
        parentAsSectionNavigator(),
        { "Host fragment must implement SectionNavigator" },
    )
