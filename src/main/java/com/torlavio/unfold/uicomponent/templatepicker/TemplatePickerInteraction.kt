package com.torlavio.unfold.uicomponent.templatepicker

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter

sealed class TemplatePickerInteraction : UserInteraction {

    /**
     * Starts observing the families of [aspectRatio]; [selectedPage] is the pager page to show
     * first, unless [scrollToAvailableProduct] asks for the first family the user can use.
     */
    class InitializeComponent(
        val aspectRatio: String,
        val selectedPage: Int,
        val scrollToAvailableProduct: Boolean,
        vararg val filters: TemplatesFilter
    ) : TemplatePickerInteraction()

    /** The family button at [buttonPosition] became current (-1: the favorite page). */
    data class TemplatePageSelected(val buttonPosition: Int) : TemplatePickerInteraction()

    data object CloseDialogComponent : TemplatePickerInteraction()
}
