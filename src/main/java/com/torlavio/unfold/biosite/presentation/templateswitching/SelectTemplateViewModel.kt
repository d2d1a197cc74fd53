/*
 * Backs a template picker: it loads the available templates when initialized and exposes them as a
 * flow, and it turns a template selection into a navigation command. A selection for an existing
 * site either opens quickstart or duplicates that site and opens the copy in the editor. Without
 * an existing site it either opens quickstart or creates a new site and opens the editor. Every
 * outcome ends with a template-selection tracking event. If no templates load, the selection step
 * runs at once using the saved-state arguments.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.braze.BioSiteBrazeTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

@HiltViewModel
class SelectTemplateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
    private val brazeTracker: BioSiteBrazeTracker,
    private val featureFlagProvider: FeatureFlagProvider
) : BaseViewModel() {

    /**
     * Null means there is no existing site, so the initialization fallback takes the new-site
     * path.
     */
    private val bioSiteId: String? by savedStateHandle.savedState()
    private val showQuickstartForExistingSite: Boolean by savedStateHandle.savedState(defaultValue = false)

    private val _templates: MutableStateFlow<List<AvailableTemplate>> = MutableStateFlow(emptyList())
    /**
     * The filter drops the initial empty list, so collectors get nothing until templates arrive;
     * an empty fetch never emits.
     */
    val templates: Flow<List<AvailableTemplate>> = _templates.filter { it.isNotEmpty() }

    /**
     * Limits scroll tracking to one event for the lifetime of this instance.
     */
    private var didTrackScroll = false

    private suspend fun bootstrapBioSite(selectedTemplate: AvailableTemplate? = null,
                                         existingBioSiteId: String? = null,
                                         showQuickstartForExistingSite: Boolean = false) {
        // Used only for the template name in the final tracking call; the fallback id applies when
        // nothing is selected.
        val template = themeRepository.loadTemplate(selectedTemplate?.id ?: "a1")
        val newBioSite: BioSite?

        if (existingBioSiteId != null && showQuickstartForExistingSite && featureFlagProvider.isQuickstartEnabled()) {
            sendCommand(
                SelectTemplateCommand.OpenQuickstart(
                    templateId = selectedTemplate?.id ?: "a1",
                    bioSiteId = existingBioSiteId
                )
            )

            // The command goes out before this fetch, and a null result leaves the tracked id and
            // url null.
            newBioSite = bioSiteRepository.getBioSite(existingBioSiteId)
        } else if (existingBioSiteId != null) {
            // Throws if the id has no stored site, so no duplicate is made and no command is sent.
            val existingBioSite = requireNotNull(bioSiteRepository.getBioSite(existingBioSiteId))
            val duplicateResult = duplicateBioSiteUseCase.run(existingBioSite)
            // The editor opens the bootstrapped copy's id, not the id of the site it was
            // duplicated from.
            newBioSite = bootstrapBioSiteUseCase(selectedTemplate?.id, duplicateResult)
            sendCommand(
                SelectTemplateCommand.NavigateToEditEditBioSite(
                    bioSiteId = newBioSite.id
                )
            )
        } else {
            if (featureFlagProvider.isQuickstartEnabled()) {
                sendCommand(
                    SelectTemplateCommand.OpenQuickstart(
                        templateId = selectedTemplate?.id ?: "a1"
                    )
                )

                // No site exists yet on this path, so the selection event is tracked with a null
                // id and url.
                newBioSite = null
            } else {
                newBioSite = bootstrapBioSiteUseCase(selectedTemplate?.id)
                brazeTracker.userCreatesBioSite()
                tracker.userCreatesBioSite(newBioSite.id, selectedTemplate?.name ?: "Ella")

                sendCommand(
                    SelectTemplateCommand.NavigateToEditEditBioSite(
                        bioSiteId = newBioSite.id
                    )
                )
            }
        }

        // Reached after every branch unless a call above throws.
        tracker.userSelectsTemplate(
            bioSiteId = newBioSite?.id,
            bioSiteUrl = newBioSite?.url,
            templateName = template?.name ?: "Ella",
            phase = ContentType.BioSiteTemplatePhase.Create
        )
    }

    private suspend fun scrolledPicker() {
        if (didTrackScroll) return
        // The flag is set before the repository call, so a later scroll during that call returns
        // early instead of tracking twice.
        didTrackScroll = true

        val bioSite = bioSiteId?.let { id -> bioSiteRepository.getBioSite(id)}
        tracker.userScrollsTemplates(
            bioSitId = bioSite?.id,
            bioSiteUrl = bioSite?.url,
            phase = ContentType.BioSiteTemplatePhase.Create
        )
    }

    override suspend fun handleUserInteraction(userInteractions: UserInteraction) {
        // Any other interaction type is ignored.
        if (userInteractions !is SelectTemplateInteraction) return

        when (userInteractions) {
            is SelectTemplateInteraction.SelectTemplate -> {
                bootstrapBioSite(
                    selectedTemplate = userInteractions.selectedTemplate,
                    existingBioSiteId = userInteractions.bioSiteId,
                    showQuickstartForExistingSite = userInteractions.showQuickstartForExistingSite
                )
            }

            is SelectTemplateInteraction.ScrolledTemplates -> {
                scrolledPicker()
            }
        }
    }

    override suspend fun initializeComponents() {
        // The load runs in a separate coroutine, so this method returns before the templates
        // arrive.
        viewModelScope.launch {
            val fetchedTemplates = themeRepository.loadTemplates()

            if (fetchedTemplates.isEmpty()) {
                // With no templates to show, the picker is skipped and a site is bootstrapped with
                // no selection, so the fallback template id is used.
                bootstrapBioSite(existingBioSiteId = bioSiteId, showQuickstartForExistingSite = showQuickstartForExistingSite)
            } else {
                _templates.value = fetchedTemplates
            }
        }
    }
}
