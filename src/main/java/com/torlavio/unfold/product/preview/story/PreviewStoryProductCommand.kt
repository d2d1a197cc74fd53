/*
 * Defines the commands the story preview sends to its view: closing the preview, creating a
 * project from a template at a given aspect ratio, downloading a collection, and moving the status
 * component to a position.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.common.TemplateInfo

internal sealed class PreviewStoryProductCommand : ViewCommand {

    object ClosePreviewComponent : PreviewStoryProductCommand()

    data class CreateProjectWithTemplate(
        val aspectRatio: String,
        val template: TemplateInfo,
    ) : ViewCommand

    data class DownloadCollection(
        val template: TemplateInfo
    ) : ViewCommand

    data class UpdateStatusComponent(
        val currentPosition: Int
    ) : PreviewStoryProductCommand()

}
