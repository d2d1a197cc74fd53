/*
 * Defines every action the content-creator menu can report as a sealed hierarchy, so a `when` over
 * it can be exhaustive. The two start-from-scratch cases carry a bottom-sheet reference and
 * template info for the handler. The remaining cases are payload-free singletons.
 */
package com.torlavio.unfold.content_creator_menu

import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo

sealed class ContentCreatorMenuEvent {
    /**
     * Carries the main menu sheet together with the chosen template.
     */
    data class StartFromScratch(
        val dialog: ContentCreatorMenuBottomSheet,
        val templateInfo: StartFromScratchTemplateInfo
    ) : ContentCreatorMenuEvent()

    /**
     * Sub-menu variant: it pairs the sub-menu sheet with the template and the specific sub-option
     * picked.
     */
    data class StartFromScratchOption(
        val dialog: ContentCreatorSubMenuBottomSheet,
        val templateInfo: StartFromScratchTemplateInfo,
        val option: StartFromScratchSubOption
    ) : ContentCreatorMenuEvent()

    data object CreateBioSite : ContentCreatorMenuEvent()

    data object AddToFeedPlanner : ContentCreatorMenuEvent()

    data object MenuClosed : ContentCreatorMenuEvent()

    data object EditMedia : ContentCreatorMenuEvent()

    data object RemoveBackground : ContentCreatorMenuEvent()
}
