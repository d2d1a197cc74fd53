package com.torlavio.unfold.biosite.presentation.edit.templates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase.Companion.DEFAULT_TEMPLATE_ID
import com.torlavio.unfold.biosite.domain.biosite.interactors.BootstrapBioSiteUseCase.Companion.DEFAULT_TEMPLATE_NAME
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The template picker that starts a bio site: the chosen template builds a new site, or restyles a
 * copy of the site whose id the screen was opened with, and the editor opens on the result.
 * Without templates to choose from, the default template is used at once.
 */
class SelectTemplateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    // Handed in by the given factory; nothing in the picker's flow asks it for anything.
    @Suppress("unused") private val accountVerificationRepository: AccountVerificationRepository,
    private val bootstrapBioSiteUseCase: BootstrapBioSiteUseCase,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
    private val marketingTracker: BioSiteMarketingTracker,
) : BaseViewModel() {

    private val bioSiteId: String? by savedStateHandle.savedState()

    private val _templates = MutableStateFlow<List<AvailableTemplate>>(emptyList())

    /** Never the initial empty list, so the screen builds its carousel only once templates load. */
    val templates: Flow<List<AvailableTemplate>> = _templates.filter { it.isNotEmpty() }

    private var didTrackScroll = false

    private suspend fun bootstrapBioSite(selectedTemplate: AvailableTemplate? = null, existingBioSiteId: String? = null) {
        val template = themeRepository.loadTemplate(selectedTemplate?.id ?: DEFAULT_TEMPLATE_ID)
        val newBioSite: BioSite = if (existingBioSiteId != null) {
            // The existing site is copied and the copy takes the template; the original stays.
            val existingBioSite = requireNotNull(bioSiteRepository.getBioSite(existingBioSiteId))
            bootstrapBioSiteUseCase(selectedTemplate?.id, duplicateBioSiteUseCase.run(existingBioSite))
        } else {
            bootstrapBioSiteUseCase(selectedTemplate?.id).also {
                marketingTracker.userCreatesSite()
                tracker.userCreatesBioSite(it.id, selectedTemplate?.name ?: DEFAULT_TEMPLATE_NAME)
            }
        }

        sendCommand(
            SelectTemplateCommand.NavigateToEditEditBioSite(
                bioSiteId = newBioSite.id,
                bioSiteUrl = newBioSite.url,
                deeplink = null,
            )
        )
        tracker.userSelectsTemplate(
            bioSiteId = newBioSite.id,
            bioSiteUrl = newBioSite.url,
            templateName = template?.name ?: DEFAULT_TEMPLATE_NAME,
            bioSiteTemplatePhase = ContentType.BioSiteTemplatePhase.Create,
        )
    }

    private suspend fun scrolledTemplates() {
        // Only the first scroll of the screen is tracked, and only for a site that exists.
        if (didTrackScroll) return
        didTrackScroll = true

        val bioSite = bioSiteId?.let { bioSiteRepository.getBioSite(it) } ?: return
        tracker.userScrollsTemplates(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            bioSiteTemplatePhase = ContentType.BioSiteTemplatePhase.Create,
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is SelectTemplateInteraction) return

        when (interaction) {
            is SelectTemplateInteraction.SelectTemplate -> bootstrapBioSite(
                selectedTemplate = interaction.selectedTemplate,
                existingBioSiteId = interaction.bioSiteId,
            )
            SelectTemplateInteraction.ScrolledTemplates -> scrolledTemplates()
        }
    }

    override suspend fun initializeComponents() {
        viewModelScope.launch {
            val fetchedTemplates = themeRepository.loadTemplates()
            if (fetchedTemplates.isEmpty()) {
                bootstrapBioSite(existingBioSiteId = bioSiteId)
            } else {
                _templates.value = fetchedTemplates
            }
        }
    }
}
