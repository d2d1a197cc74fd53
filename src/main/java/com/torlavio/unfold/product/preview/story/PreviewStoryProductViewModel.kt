/*
 * Runs a story-style preview of a product in which each page shows one of the product's templates.
 * Every interaction arrives through handleUserInteraction and reads or changes a few private
 * fields: the start settings, the parent's button actions, the current page, the sound flag and a
 * template waiting for its download. A page change sends commands to the view and pushes title,
 * badge, sound and action-button values into LiveData. Most handlers do nothing until
 * StartComponent has stored the settings, and the action buttons stay unset until
 * UpdateActionButtons supplies the parent's actions.
 */
package com.torlavio.unfold.product.preview.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionAvailableActionsUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.product.preview.PreviewProductComponentState
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.VideoEditorTracker
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

@HiltViewModel
class PreviewStoryProductViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val resolveButtonAvailableActionsUseCase: ResolveCollectionAvailableActionsUseCase,
    private var videoEditorTracker: Lazy<VideoEditorTracker>
) : BaseViewModel() {
    
    private var currentPreviewSettings: PreviewProductDialogSettings? = null
    private var originalParentButtonActions: PreviewProductAvailableActionsState? = null
    /**
     * Set when a collection download is requested for the current page. It is cleared by any page
     * change, or by the matching download completing, which then creates the project.
     */
    private var registeredTemplateForRedirect: TemplateInfo? = null
    
    /**
     * Filled from the product's templates on start. Its size is the bound for valid page indices,
     * and being non-empty is what blocks a second start.
     */
    private val previews: MutableList<DiscoveryTemplateMediaPreview> = mutableListOf()
    
    /**
     * Starts at -1 so that opening page 0 on start is not skipped by the same-page check in
     * onPageChangedInteraction.
     */
    private var currentShownPage: Int = -1
    /**
     * Kept across page changes, so a muted preview stays muted when the user swipes to another
     * page.
     */
    private var isSoundOn: Boolean = true
    
    internal val _actionComponent = MutableLiveData<PreviewProductAvailableActionsState>()
    val actionComponent: LiveData<PreviewProductAvailableActionsState> = _actionComponent
    
    // STATES
    private val _templateTitleState = MutableLiveData<String>()
    val templateTitleState: LiveData<String> = _templateTitleState
    
    private val _mediaRangeBadgeState = MutableLiveData<MediaRange>()
    val mediaRangeBadgeState: LiveData<MediaRange> = _mediaRangeBadgeState
    
    private val _mediaDurationBadgeState = MutableLiveData<Int>()
    val mediaDurationBadgeState: LiveData<Int> = _mediaDurationBadgeState
    
    private val _isSoundOnState = MutableLiveData<Boolean>()
    val isSoundOnState: LiveData<Boolean> = _isSoundOnState
    
    /**
     * Interactions not listed here are ignored. The use-template and download clicks act on
     * currentShownPage rather than on data carried by the interaction.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is PreviewStoryProductInteraction.StartComponent -> startComponentInteraction(interaction.settings)
            is PreviewStoryProductInteraction.UseTemplatePageClicked -> useTemplatePageInteraction(currentShownPage)
            is PreviewStoryProductInteraction.OnPageChanged -> onPageChangedInteraction(interaction.pageIndex)
            is PreviewStoryProductInteraction.UpdateActionButtons -> refreshActionButtonInteraction(interaction.buttons)
            is PreviewStoryProductInteraction.OnDownloadCollectionClicked -> downloadedCollectionInteraction(currentShownPage)
            is PreviewStoryProductInteraction.OnTemplatedDownloaded -> onTemplateDownloadedInteraction(interaction.template)
            is PreviewStoryProductInteraction.OnToggleSoundButtonClicked -> toggleSoundOnState()
            else -> Unit
        }
    }
    
    // region USER INTERACTIONS
    
    private suspend fun startComponentInteraction(settings: PreviewProductDialogSettings) {
        // A repeated StartComponent is ignored once previews are loaded. A product with no
        // templates leaves previews empty, so start can run again in that case.
        if (previews.isNotEmpty()) return
        currentPreviewSettings = settings
        _templateTitleState.value = settings.productState.product.title
        
        previews.clear()
        previews.addAll(
            settings.productState.product.templates.map { it.preview }
        )
        
        // For example, productPageIndex 2 with five templates shows page 2, while index 5 closes
        // the preview.
        onPageChangedInteraction(settings.productPageIndex)
    }
    
    private suspend fun onPageChangedInteraction(pageIndex: Int) {
        if (pageIndex == currentShownPage) return
        // Dropping the pending redirect means a download that finishes after the user leaves the
        // page does not open a project.
        registeredTemplateForRedirect = null
        
        // Any index at or past the end of previews closes the component instead of showing a page.
        if (pageIndex >= previews.size) sendCommand(PreviewStoryProductCommand.ClosePreviewComponent)
        else {
            currentShownPage = pageIndex
            sendCommand(PreviewStoryProductCommand.UpdateStatusComponent(pageIndex))
            // The buttons are updated before the title, badges and sound for the new page.
            updateActionButtonsBasedOnPosition()
            updateTemplateSpecificsComponents()
        }
    }
    
    private suspend fun refreshActionButtonInteraction(
        state: PreviewProductComponentState,
    ) {
        // The parent's actions are stored and then reapplied against the page currently shown.
        originalParentButtonActions = state.buttonActions
        updateActionButtonsBasedOnPosition()
    }
    
    private suspend fun useTemplatePageInteraction(currentShownPage: Int) {
        withContext(dispatchers.default) {
            // Without start settings, or with no template at this index, nothing is sent.
            val productState = currentPreviewSettings
                ?.productState
                ?: return@withContext
            val template = productState.templates
                .getOrNull(currentShownPage)
                ?.template
                ?: return@withContext
            // The aspect ratio comes from the selected page's template.
            sendCommand(
                PreviewStoryProductCommand.CreateProjectWithTemplate(
                    template.aspectRatio,
                    template
                )
            )
        }
    }
    
    private suspend fun onTemplateDownloadedInteraction(template: TemplateInfo) {
        // Only the template registered by the last download click triggers project creation,
        // matched by resolveTemplateId. All other download completions are ignored.
        if (registeredTemplateForRedirect?.resolveTemplateId() == template.resolveTemplateId()) {
            registeredTemplateForRedirect = null
            sendCommand(
                PreviewStoryProductCommand.CreateProjectWithTemplate(
                    template.aspectRatio,
                    template
                )
            )
        }
    }
    
    private suspend fun downloadedCollectionInteraction(currentShownPage: Int) {
        withContext(dispatchers.default) {
            val template = currentPreviewSettings
                ?.productState
                ?.templates
                ?.getOrNull(currentShownPage)
                ?: return@withContext
        
            // The template is registered before the download command is sent, so that a completion
            // arriving later can be matched to it.
            registeredTemplateForRedirect = template.template
            sendCommand(PreviewStoryProductCommand.DownloadCollection(template.template))
        }
    }
    
    private fun toggleSoundOnState() {
        // The flag flips before the template lookup, so it changes even when no template is found
        // and nothing is tracked.
        isSoundOn = !isSoundOn
        val template = currentPreviewSettings
            ?.productState
            ?.templates
            ?.getOrNull(currentShownPage)
            ?.template
            ?: return
        
        // A null value hides the sound state for templates whose preview has no sound.
        _isSoundOnState.value = if (template.preview.hasSound) isSoundOn else null
        // The tracker is only obtained through Lazy here, the first time sound is toggled.
        videoEditorTracker.get().userChangeTemplateAudioSetting(
            newValue = isSoundOn,
            from = ProductArea.Home,
            whilstInPage = ProductPage.VideoEditorPage.Preview,
            productId = template.productId,
            templateId = template.resolveTemplateId()
        )
    }
    
    // endregion USER INTERACTIONS
    
    // region UI LOGIC
    
    private suspend fun updateActionButtonsBasedOnPosition() {
        withContext(dispatchers.default) {
            val state = currentPreviewSettings ?: return@withContext
            val parentState = originalParentButtonActions ?: return@withContext
            // When the parent already shows the use-this-template or downloading buttons, its
            // state is published as it is and the per-template resolution is skipped.
            if (parentState.showUseThisTemplate) {
                // LiveData values are set on the main dispatcher, while the checks around them run
                // on the default one.
                withContext(dispatchers.main) { _actionComponent.value = parentState }
                return@withContext
            }
            if (parentState.showDownloadingButton) {
                withContext(dispatchers.main) { _actionComponent.value = parentState }
                return@withContext
            }
            
            // Otherwise the buttons are derived from the current page's template state through the
            // use case.
            val templateState = state.productState.templates.getOrNull(currentShownPage) ?: return@withContext
            val newState = resolveButtonAvailableActionsUseCase.executeWithTemplateState(templateState)
            withContext(dispatchers.main) {
                _actionComponent.value = newState
            }
        }
    }
    
    private suspend fun updateTemplateSpecificsComponents() {
        // Runs on main because every field here is a LiveData value assignment.
        withContext(dispatchers.main) {
            val template = currentPreviewSettings
                ?.productState
                ?.templates
                ?.getOrNull(currentShownPage)
                ?.template
            
            // Falls back to the product title when the page has no template.
            _templateTitleState.value = template?.title
                ?: currentPreviewSettings?.productState?.product?.title
            _mediaRangeBadgeState.value = template?.mediaRange
            _mediaDurationBadgeState.value = template?.durationInSeconds
            // Sound state is shown only for video templates, using the flag shared across pages,
            // and is null otherwise.
            _isSoundOnState.value = if (template?.isVideoTemplate == true) isSoundOn else null
        }
    }
    
    // endregion UI LOGIC
    
}
