/*
 * Declares every navigation command the home screen's view layer can be sent, each a ViewCommand.
 * Data objects carry no payload, and data classes carry the ids, models or options the target
 * screen needs.
 */
package com.torlavio.unfold.ui.home.navigation

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.ui.projects.editor.router.ProjectEditorStartupAction
import com.mellevik.templatedatakit.models.TemplateModel

/**
 * Because the interface is sealed and every case is nested here, a `when` over it can be
 * exhaustive with no else branch.
 */
sealed interface HomeNavigationCommand : ViewCommand {
    data object ShowOptionsBottomDialog : HomeNavigationCommand

    data object ShowLoader : HomeNavigationCommand

    data object HideLoader : HomeNavigationCommand

    data class ShowUpsell(
        val subscriptionType: SubscriptionType,
        val entryPoint: EntryPointBenefit,
    ) : HomeNavigationCommand

    data object ShowOfferUpsell : HomeNavigationCommand

    data class ShowFreeTrialUpsell(
        val productId: String,
    ) : HomeNavigationCommand

    /**
     * The option defaults to null, so callers may send just the template info.
     */
    data class StartFromScratch(
        val templateInfo: StartFromScratchTemplateInfo,
        val option: StartFromScratchSubOption? = null,
    ) : HomeNavigationCommand

    data object HideContentCreatorMenuScreens : HomeNavigationCommand

    data class ShowContentCreatorSubMenuScreen(
        val templateInfo: StartFromScratchTemplateInfo,
    ) : HomeNavigationCommand

    /**
     * The startup action is nullable but has no default, so every caller must pass it, null
     * included.
     */
    data class StartStoryEditScreen(
        val projectId: Int,
        val projectEditorStartupAction: ProjectEditorStartupAction?,
    ) : HomeNavigationCommand

    data class StartNewProject(
        val template: TemplateModel,
    ) : HomeNavigationCommand

    /**
     * Starts a video edit project with no template, unlike the next command, which names one by
     * id.
     */
    data object StartsNewVideoEditProjectFromScratch : HomeNavigationCommand

    data class StartsNewVideoEditProjectWithTemplate(
        val templateId: String,
    ) : HomeNavigationCommand
}
