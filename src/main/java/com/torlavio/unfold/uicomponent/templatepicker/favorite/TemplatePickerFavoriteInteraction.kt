/*
 * Declares the interactions the favorite template view model accepts; initialization carries the
 * aspect ratio and filters.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter

sealed class TemplatePickerFavoriteInteraction : UserInteraction {

    class InitializeComponent(
        val aspectRatio: String,
        vararg val filters: TemplatesFilter
    ) : TemplatePickerFavoriteInteraction()
}
