/*
 * Declares the home screen's navigation actions as one sealed set of UserInteraction cases, so a
 * Kotlin when over them can be checked for exhaustiveness. Object cases carry no data, and the
 * others carry the identifiers or options that each action needs.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.util.type.ProjectType

sealed interface HomeNavigationInteraction : UserInteraction {
    data object HandleAwaitingDeeplink : HomeNavigationInteraction

    /**
     * A plain class rather than a data class, so two instances are equal only by reference; only
     * type and aspect ratio are required, and the rest default to null or false.
     */
    class CreateNewProject(
        val projectType: ProjectType,
        val aspectRatio: String,
        val productId: String? = null,
        val orderNumber: Int? = null,
        val fromScratch: Boolean = false,
        val fromScratchOption: StartFromScratchSubOption? = null
    ) : HomeNavigationInteraction

    data class TemplateSelected(val templateId: String) : HomeNavigationInteraction

    data object ContentCreatorMenuClicked : HomeNavigationInteraction

    data class HandleDeeplink(val path: String) : HomeNavigationInteraction

    data object OpenProYearlyOfferUpsell : HomeNavigationInteraction

    data class CreateVideoReel(
        val templateId: String?
    ) : HomeNavigationInteraction

    data class StartFromScratchItemSelected(
        val templateInfo: StartFromScratchTemplateInfo
    ) : HomeNavigationInteraction

    data class StartFromScratchSubOptionSelected(
        val templateInfo: StartFromScratchTemplateInfo,
        val option: StartFromScratchSubOption
    ) : HomeNavigationInteraction
}
