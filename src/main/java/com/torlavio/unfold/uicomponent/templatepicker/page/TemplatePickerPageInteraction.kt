/*
 * Carries everything needed to set up a template picker page as a single user interaction: the
 * collection family, aspect ratio, lifecycle and filters; filters is a vararg, so callers may pass
 * none and get an empty array.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter

sealed class TemplatePickerPageInteraction : UserInteraction {

    class InitializeComponent(
        val collectionFamily: TemplatePickerFamily,
        val aspectRatio: String,
        val lifecycle: Lifecycle,
        vararg val filters: TemplatesFilter,
    ) : TemplatePickerPageInteraction()
}
