/*
 * Shows the available templates with the one matching the bio site's current template marked as
 * selected, and applies a picked template to the bio site. initializeComponents loads the template
 * list first, then starts observing the bio site so the selection mark follows repository changes.
 * Picking a template duplicates the bio site, rewrites its theme and metadata from the template's
 * content, saves it and tracks the choice. User interactions route to applying a template,
 * reloading the list, or a one-time scroll event.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Font
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.ThemeTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class EditTemplateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Read through the savedState delegate from the SavedStateHandle; every repository and tracker
     * call here keys on this id.
     */
    private val bioSiteId: String by savedStateHandle.savedState()

    private val _templates = MutableStateFlow<ComponentState<List<AvailableTemplate>>>(ComponentState.Loading.FromEmpty)
    val templates: StateFlow<ComponentState<List<AvailableTemplate>>> = _templates.asStateFlow()

    /**
     * Limits the scroll event to once per ViewModel instance. It is set before the suspending
     * lookup, so repeated scroll interactions don't track twice, and it stays set even when the
     * bio site is missing.
     */
    private var didTrackScroll = false

    /**
     * Resets to Loading, then fetches templates and the bio site. An empty list is reported as an
     * Error, which the Retry interaction recovers from. A null bio site yields a list with nothing
     * selected.
     */
    private suspend fun loadTemplates() {
        _templates.value = ComponentState.Loading.FromEmpty
        val templates = themeRepository.loadTemplates()
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)

        _templates.value = if (templates.isNotEmpty()) {
            ComponentState.Success(result = setSelection(templates, bioSite))
        } else {
            ComponentState.Error(error = RuntimeException("Failed to load templates!"))
        }
    }

    /**
     * Each bio site emission re-marks the selection on the list already shown. While the state is
     * Loading or Error, emissions are dropped; loadTemplates sets the selection itself when it
     * finishes.
     */
    private fun observerBioSiteState() {
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { bioSite ->
                (_templates.value as? ComponentState.Success)?.result?.run {
                    _templates.update { state ->
                        ComponentState.Success(result = setSelection(this, bioSite))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun scrolledTemplates() {
        if (didTrackScroll) return
        didTrackScroll = true

        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userScrollsTemplates(bioSiteId = bioSite.id, bioSiteUrl = bioSite.url, bioSiteTemplatePhase = ContentType.BioSiteTemplatePhase.Edit)
    }

    /**
     * Marks exactly the templates whose id equals the bio site's templateId. For example,
     * templateId "b" over templates a, b, c selects only b, and a null bio site selects none.
     */
    private fun setSelection(templates: List<AvailableTemplate>, bioSite: BioSite?): List<AvailableTemplate> {
        return templates.map { template ->
            template.copy(
                isSelected = template.id == bioSite?.templateId,
            )
        }
    }

    /**
     * Returns without saving if the bio site is missing or duplication yields null. The list's
     * selection mark is not changed here; it updates only through the observed bio site flow.
     */
    private suspend fun updateSelectedTemplate(template: AvailableTemplate) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val duplicatedBioSite = duplicateBioSiteUseCase.run(bioSite) ?: return

        // Update bio site presentations
        val bioSiteTheme = duplicatedBioSite.theme
        // Fonts, template and link layout, header layout and all colors come from the template's
        // content, with the color theme's id passed as the theme id.
        val updatedThemeWithTemplate = bioSiteTheme.updateOrCreate(
            primaryFont = Font(id = template.content.fonts.primary.id),
            secondaryFont = Font(id = template.content.fonts.secondary.id),
            template = ThemeTemplate(
                id = template.id,
                defaultLinkLayoutId = template.content.defaultLinkLayoutId
            ),
            headerLayout = HeaderLayout(
                id = template.content.defaultHeaderLayoutId
            ),
            id = template.content.colorTheme.id,
            background = template.content.colorTheme.colors.background,
            text = template.content.colorTheme.colors.text,
            buttonBackground = template.content.colorTheme.colors.buttonBackground,
            buttonText = template.content.colorTheme.colors.buttonText,
            linkThumbnailBackground = template.content.colorTheme.colors.linkThumbnailBackground,
        )

        // Update bio site metadata
        val updatedMetadata = duplicatedBioSite.metadata.copy(
            template = template.id,
        )

        val updatedBioSite = duplicatedBioSite.copy(
            metadata = updatedMetadata,
            theme = updatedThemeWithTemplate,
        )

        // Tracking happens only after the save call returns, and it uses the duplicated bio site's
        // id and url.
        bioSiteRepository.saveBioSite(updatedBioSite)

        tracker.userSelectsTemplate(
            bioSiteId = duplicatedBioSite.id,
            bioSiteUrl = duplicatedBioSite.url,
            templateName = template.name,
            bioSiteTemplatePhase = ContentType.BioSiteTemplatePhase.Edit
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of other types are ignored.
        if (interaction !is EditTemplateInteraction) return

        when (interaction) {
            is EditTemplateInteraction.ChangeTemplate -> updateSelectedTemplate(template = interaction.template)
            EditTemplateInteraction.RetryClicked -> loadTemplates()
            EditTemplateInteraction.ScrolledTemplates -> scrolledTemplates()
        }
    }

    /**
     * loadTemplates suspends until it completes before the observer starts, so when loading
     * succeeds, the first observed emission finds a Success list to update.
     */
    override suspend fun initializeComponents() {
        loadTemplates()
        observerBioSiteState()
    }
}
