/*
 * Loads the available templates and the current bio site, marks the site's template as selected,
 * and exposes the result as a StateFlow for the screen. After the first load, every new emission
 * of the site re-marks the selection, but only while the list is in a Success state. Choosing a
 * template duplicates the site, rebuilds its theme from that template and saves the copy. The
 * saved copy then reaches the observer, which moves the selection. Scroll tracking fires at most
 * once for each view model instance.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.Font
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.ThemeTemplate
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditTemplateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    /**
     * Site id read through the savedState delegate on the SavedStateHandle; every repository
     * lookup here uses it.
     */
    private val bioSiteId: String by savedStateHandle.savedState()

    /**
     * Starts as Loading.FromEmpty, so the screen shows a loading state before initializeComponents
     * runs.
     */
    private val _templates = MutableStateFlow<ComponentState<List<AvailableTemplate>>>(ComponentState.Loading.FromEmpty)
    val templates: StateFlow<ComponentState<List<AvailableTemplate>>> = _templates.asStateFlow()
    /**
     * Set on the first ScrolledTemplates event and never reset, so only one scroll event is
     * tracked.
     */
    private var didTrackScroll = false

    override suspend fun initializeComponents() {
        loadTemplates()
        // The observer is started after the first load has finished; it ignores site emissions
        // while the list isn't Success.
        observerBioSiteState()
    }

    private suspend fun loadTemplates() {
        // Also resets to loading when the user retries.
        _templates.value = ComponentState.Loading.FromEmpty

        val templates = themeRepository.loadTemplates()
        val site = bioSiteRepository.getBioSite(bioSiteId)

        // An empty list counts as a failure, so the screen gets an Error state and can offer
        // RetryClicked.
        _templates.value = if (templates.isNotEmpty()) {
            ComponentState.Success(templates.setSelection(site))
        } else {
            ComponentState.Error(RuntimeException("Failed to load templates!"))
        }
    }

    /**
     * On each site emission, reapplies the selection to the current successful list; Loading and
     * Error states are left as they are.
     */
    private fun observerBioSiteState() {
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { site ->
                (_templates.value as? ComponentState.Success<List<AvailableTemplate>>)?.result?.also { templates ->
                    _templates.update {
                        ComponentState.Success(templates.setSelection(site))
                    }
                }
            }.launchIn(viewModelScope)
    }

    private suspend fun scrolledTemplates() {
        if (didTrackScroll) return
        // The flag is set before the suspending lookup, so repeated scroll events arriving
        // meanwhile are dropped. It stays set even if the site is not found.
        didTrackScroll = true

        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userScrollsTemplates(
            siteId = site.id,
            siteUrl = site.url,
            contentType = ContentType.BioSiteTemplatePhase.Edit
        )
    }

    // Marks the template used by the given site as selected.
    private fun List<AvailableTemplate>.setSelection(bioSite: BioSite?): List<AvailableTemplate> {
        // Example: for templates with ids A and B and a site whose templateId is B, only B gets
        // isSelected = true.
        return this.map { it.copy(isSelected = it.id == bioSite?.templateId) }
    }

    private suspend fun updateSelectedTemplate(template: AvailableTemplate) {
        val oldSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        // All edits go to the copy returned by the use case, not to oldSite; if either lookup
        // returns null, nothing is saved or tracked.
        val site = duplicateBioSiteUseCase.run(oldSite) ?: return

        val theme: BioSiteTheme = site.theme

        val primarySelectedFont = Font(
            id = template.content.fonts.primary.id
        )

        val secondarySelectedFont = Font(
            id = template.content.fonts.secondary.id
        )

        val themeTemplate = ThemeTemplate(
            id = template.id,
            linkLayoutId = template.content.defaultLinkLayoutId
        )
        val headerLayout = HeaderLayout(id = template.content.defaultHeaderLayoutId)
        // Builds the theme from the template's fonts, default layouts and colors. The copy then
        // clears buttonBorder and sets the thumbnail background from the template.
        val colorTheme = theme.updateOrCreate(
            primarySelectedFont,
            secondarySelectedFont,
            themeTemplate,
            headerLayout,
            template.content.colorTheme.id,
            background = template.content.colorTheme.colors.background,
            text = template.content.colorTheme.colors.text,
            buttonBackground = template.content.colorTheme.colors.buttonBackground,
            buttonText = template.content.colorTheme.colors.buttonText
        ).copy(
            buttonBorder = null,
            linkThumbnailBackground = template.content.colorTheme.colors.linkThumbnailBackground
        )

        // Setting templateId makes the observer mark this template as selected once the save
        // emits.
        val metadata = site.metadata.copy(templateId = template.id)

        val editedSite = site.copy(
            metadata = metadata,
            theme = colorTheme
        )

        // Saved before tracking; the tracking event uses the duplicated site's id and url.
        bioSiteRepository.saveBioSite(editedSite)

        tracker.userSelectsTemplate(
            siteId = site.id,
            siteUrl = site.url,
            templateName = template.name,
            contentType = ContentType.BioSiteTemplatePhase.Edit
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is EditTemplateInteraction) return

        when (interaction) {
            is EditTemplateInteraction.ChangeTemplate -> updateSelectedTemplate(interaction.template)
            is EditTemplateInteraction.RetryClicked -> loadTemplates()
            is EditTemplateInteraction.ScrolledTemplates -> scrolledTemplates()
        }
    }
}
