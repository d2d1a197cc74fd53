package com.torlavio.unfold.uicomponent.templatepicker.base

import com.torlavio.unfold.architecture.ViewCommand

sealed class BaseTemplatePickerPageCommand : ViewCommand {

    /** The template at [templateIndex] of the collection [productId] was picked. */
    data class NotifyOnTemplateSelectedListener(
        val productId: String,
        val templateIndex: Int,
        val aspectRatio: String
    ) : BaseTemplatePickerPageCommand()

    /** The collection isn't usable yet (not downloaded or locked): its preview offers it. */
    data class ShowCollectionPreviewForUpselling(
        val groupId: String,
        val pageIndex: Int
    ) : BaseTemplatePickerPageCommand()

    data object ShowTemplateLoadingError : BaseTemplatePickerPageCommand()
}
