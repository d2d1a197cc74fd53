/*
 * Lists every command the Instagram media presentation layer can send through ViewCommand:
 * navigation, popups, loaders, menu toggles and grid changes. The hierarchy is sealed, so a when
 * over it can be exhaustive, and adding a subtype makes each such when cover it.
 */
package com.torlavio.unfold.planner.presentation.media

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia

internal sealed class InstagramMediaCommand : ViewCommand {

    /**
     * A nested sealed group, so a handler can match OpenPremiumBenefits as a whole or each variant
     * on its own.
     */
    sealed class OpenPremiumBenefits : InstagramMediaCommand() {
        data object AsMultipleAccounts : OpenPremiumBenefits()
        data object AsAddMore : OpenPremiumBenefits()
        data object AsLearnMore : OpenPremiumBenefits()
    }

    data object OpenScheduledMediaList : InstagramMediaCommand()
    /**
     * accountType may be null, so the command can be sent without naming an account type.
     */
    data class OpenReAuthenticationScreen(val accountType: PlannerConnectedAccountType?) : InstagramMediaCommand()
    data class OpenManageMediaScreen(val media: PlannerMedia) : InstagramMediaCommand()
    /**
     * maxItemsAllowed defaults to null, which leaves the limit unset.
     */
    data class OpenGalleryPicker(val maxItemsAllowed: Int? = null) : InstagramMediaCommand()
    data object ScrollGridToTheTop : InstagramMediaCommand()
    data object OpenSuccessAutomaticMediaPosting : InstagramMediaCommand()
    data object ShowSchedulingProExclusiveUpsell : InstagramMediaCommand()
    data object ShowSchedulingInfoPopup : InstagramMediaCommand()
    data class AdjustShiftCount(val count: Int) : InstagramMediaCommand()

    /**
     * Show and Hide are separate objects, and nothing in the types pairs them.
     */
    data object ShowFullscreenLoader : InstagramMediaCommand()
    data object HideFullscreenLoader : InstagramMediaCommand()
    data object ShowRetryDeletingMediasDialog : InstagramMediaCommand()
    data object ShowRetryReplacingMediaDialog : InstagramMediaCommand()
    data object OpenMediaActionMenu : InstagramMediaCommand()
    data object CloseMediaActionMenu : InstagramMediaCommand()

    data object DelegateBackPressedEvent : InstagramMediaCommand()
    /**
     * Carries the target visibility instead of a toggle, so sending it again asks for the same
     * state.
     */
    data class UpdateColorMapVisibility(val isVisible: Boolean) : InstagramMediaCommand()
}
