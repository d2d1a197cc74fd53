/*
 * Contract a host fragment implements so that section child fragments can navigate without knowing
 * that host; requireSectionNavigator finds it through parent fragments. Its calls push nested
 * screens, pick an image, open an embed editor, or go back.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult

interface SectionNavigator {
    fun openSection(section: Section)

    /**
     * backNavIcon defaults to null and the footer to None, so callers set them only to change the
     * icon or footer.
     */
    fun openNestedSection(
        fragment: Fragment,
        title: String,
        @DrawableRes backNavIcon: Int? = null,
        footerAction: FooterAction = FooterAction.None
    )

    /**
     * The picked image arrives through onComplete rather than a return value.
     */
    fun openImagePicker(
        fragment: Fragment,
        cropOptions: ImageCopyHelper.CropOptions,
        onComplete: (ImageResult) -> Unit
    )

    fun openEmbedSection(
        bioSiteId: String,
        embedPlatform: EmbedPlatform,
        shouldStartWithInput: Boolean,
        sectionId: String
    )

    fun goBack()
}
