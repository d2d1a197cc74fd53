/*
 * Sealed ViewCommand hierarchy of the outward actions the story preview can request, each carrying
 * the template data its receiver needs, or nothing when closing.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.architecture.ViewCommand
import com.mellevik.templatedatakit.models.TemplateModel

sealed class ProductPreviewStoryCommand : ViewCommand {
    data class CreateProjectWithTemplate(
        val aspectRatio: String,
        val template: TemplateModel
    ) : ProductPreviewStoryCommand()
    object ClosePreviewComponent : ProductPreviewStoryCommand()
    data class DownloadCollection(
        val template: TemplateModel
    ) : ProductPreviewStoryCommand()
}
