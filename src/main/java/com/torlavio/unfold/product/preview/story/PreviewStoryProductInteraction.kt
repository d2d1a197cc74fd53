/*
 * Lists the events the story preview reacts to: download clicks, page swipes, finished template
 * downloads, sound toggling, using the current template, starting with dialog settings and
 * receiving updated action-button state. The objects carry no data, while the data classes carry a
 * page index, template, settings or component state.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.product.preview.PreviewProductComponentState
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings

internal sealed class PreviewStoryProductInteraction : UserInteraction {

    object OnDownloadCollectionClicked : PreviewStoryProductInteraction()

    /**
     * pageIndex is the newly selected pager page.
     */
    data class OnPageChanged(
        val pageIndex: Int
    ) : PreviewStoryProductInteraction()

    data class OnTemplatedDownloaded(
        val template: TemplateInfo
    ) : PreviewStoryProductInteraction()

    object OnToggleSoundButtonClicked : PreviewStoryProductInteraction()

    data class StartComponent(
        val settings: PreviewProductDialogSettings
    ) : PreviewStoryProductInteraction()

    data class UpdateActionButtons(
        val buttons: PreviewProductComponentState
    ) : PreviewStoryProductInteraction()

    object UseTemplatePageClicked : PreviewStoryProductInteraction()
}
