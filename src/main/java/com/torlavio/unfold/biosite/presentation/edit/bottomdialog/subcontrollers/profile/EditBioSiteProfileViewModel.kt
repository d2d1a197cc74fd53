/*
 * Backs the profile editor in a bio site's bottom dialog: it mirrors the stored bio site's header
 * into state, loads the header layouts with the current one marked, and turns user interactions
 * into saves and tracking events. Each edit reads the bio site by the saved-state id and runs it
 * through DuplicateBioSiteUseCase. It then applies the change to the result and saves it. The
 * header in state is never set by an edit directly; it follows the repository flow collected in
 * observeBioSiteChanges. Header layout selection also updates the layout list in state itself.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.HeaderLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.SectionDeepLink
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
internal class EditBioSiteProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
) : BaseViewModel() {

    /**
     * Read through the savedState delegate from the SavedStateHandle; every repository lookup and
     * save in this class starts from this id.
     */
    private val bioSiteId: String by savedState(savedStateHandle)

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * observeBioSiteChanges only launches a collector and returns, so fetchHeaderLayouts starts
     * without waiting for the first header emission.
     */
    override suspend fun initializeComponents() {
        observeBioSiteChanges()
        fetchHeaderLayouts()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteProfileInteraction.TabSelected -> tabSelected(interaction.tab)
            is EditBioSiteProfileInteraction.ChangeUserName -> changeUserNameInteraction(interaction.userName)
            is EditBioSiteProfileInteraction.ChangeUserBioDescription -> changeUserBioDescriptionInteraction(interaction.description)
            is EditBioSiteProfileInteraction.ChangeUserProfilePicture -> changeUserProfilePictureInteraction(interaction.filePath)
            is EditBioSiteProfileInteraction.RemoveUserProfilePicture -> changeUserProfilePictureInteraction(null)
            is EditBioSiteProfileInteraction.ChangeUserCoverPicture -> changeUserCoverPictureInteraction(interaction.filePath)
            is EditBioSiteProfileInteraction.RemoveUserCoverPicture -> changeUserCoverPictureInteraction(null)
            is EditBioSiteProfileInteraction.HeaderLayoutSelected -> headerLayoutSelected(interaction.availableLayout)
            is EditBioSiteProfileInteraction.RetryLoadingLayoutsClicked -> fetchHeaderLayouts()
            is EditBioSiteProfileInteraction.SectionFirstOpened -> _state.update {
                // Chooses the opening tab without sending a tracking event, unlike TabSelected. A
                // HeaderLayouts deep link opens DESIGN, and any other value opens CONTENT.
                val defaultSelectedTab = if (interaction.sectionDeepLink == SectionDeepLink.HeaderLayouts) {
                    EditBioSiteProfileTab.DESIGN
                } else {
                    EditBioSiteProfileTab.CONTENT
                }
                it.copy(selectedTab = defaultSelectedTab)
            }
        }
    }

    /**
     * Loading.FromEmpty is set first, so a retry from the Error state also shows loading. If
     * neither the bio site theme nor its template supplies an id, selectedHeaderLayoutId is null
     * and the layouts are compared against null. Exceptions from the repositories are not caught
     * here.
     */
    private suspend fun fetchHeaderLayouts() {
        _state.update { it.copy(availableLayouts = ComponentState.Loading.FromEmpty) }
        val bioSite = bioSiteRepository.getBioSite(id = bioSiteId)
        // Falls back to the template's default header layout when the bio site has none selected
        val selectedHeaderLayoutId = bioSite?.theme?.headerLayout?.id
            ?: themeRepository.loadTemplate(id = bioSite?.templateId.orEmpty())?.content?.defaultHeaderLayoutId
        val headerLayouts = themeRepository.loadHeaderLayouts()
            .map { availableLayout -> availableLayout.copy(isSelected = availableLayout.id == selectedHeaderLayoutId) }
        _state.update {
            it.copy(
                availableLayouts = when {
                    // An empty list becomes an Error holding EmptyHeaderLayoutsException, which
                    // lets the UI offer RetryLoadingLayoutsClicked; that interaction reruns this
                    // method.
                    headerLayouts.isEmpty() -> ComponentState.Error(EmptyHeaderLayoutsException)
                    else -> ComponentState.Success(headerLayouts)
                },
            )
        }
    }

    private suspend fun headerLayoutSelected(availableLayout: AvailableLayout) {
        // A missing bio site ends the call silently, with nothing saved, tracked or changed in
        // state. The theme is rebuilt from the original site's theme and set on the duplicate.
        val bioSite = bioSiteRepository.getBioSite(id = bioSiteId) ?: return
        val newBioSite = duplicateBioSiteUseCase.run(origin = bioSite).copy(
            theme = bioSite.theme.updateOrCreate(
                headerLayout = HeaderLayout(id = availableLayout.id),
            ),
        )
        bioSiteRepository.saveBioSite(newBioSite)
        // This recomputes isSelected locally instead of refetching. For example, choosing B from
        // [A selected, B] gives [A unselected, B selected].
        _state.update {
            it.copy(availableLayouts = it.availableLayouts.mapSuccess { availableLayouts ->
                availableLayouts.map { layout ->
                    layout.copy(isSelected = layout.id == availableLayout.id)
                }
            })
        }
        // Tracks with the original site's id and url, not the duplicate's.
        tracker.userSaveProfile(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            contentType = ContentType.BioSiteSaveProfile.HeaderLayout(id = availableLayout.id),
        )
    }

    /**
     * Each emission replaces only the header in state, so profile edits saved elsewhere in this
     * class reach the UI through here. The collection lives in viewModelScope.
     */
    private fun observeBioSiteChanges() {
        bioSiteRepository.loadBioSite(id = bioSiteId)
            .onEach { bioSite ->
                _state.update { it.copy(bioSiteHeader = bioSite.header) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null tab falls back to CONTENT. The tab change is tracked only when the bio site exists,
     * but the selected tab is updated either way.
     */
    private suspend fun tabSelected(tab: EditBioSiteProfileTab?) {
        val selectedTab = tab ?: EditBioSiteProfileTab.CONTENT
        bioSiteRepository.getBioSite(id = bioSiteId)?.let { bioSite ->
            val tabContentType = when (selectedTab) {
                EditBioSiteProfileTab.CONTENT -> ContentType.BioSiteSectionEditorTab.Content
                EditBioSiteProfileTab.DESIGN -> ContentType.BioSiteSectionEditorTab.Design
            }
            tracker.userSelectsProfileTab(
                contentType = tabContentType,
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
            )
        }
        _state.update { it.copy(selectedTab = selectedTab) }
    }

    private suspend fun changeUserNameInteraction(userName: String) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.Name,
            changeBlock = { header -> header.copy(name = userName) },
        )
    }

    private suspend fun changeUserBioDescriptionInteraction(description: String) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.BioDescription,
            changeBlock = { header -> header.copy(bio = description) },
        )
    }

    private suspend fun changeUserProfilePictureInteraction(filePath: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.ProfilePhoto,
            changeBlock = { header -> header.copy(profilePhoto = filePath) },
        )
    }

    private suspend fun changeUserCoverPictureInteraction(filePath: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.CoverPhoto,
            changeBlock = { header -> header.copy(coverPhoto = filePath) },
        )
    }

    /**
     * This is the shared save path for the name, bio, profile photo and cover photo. changeBlock
     * is applied to the duplicate's header, not the original's. The remove interactions reach here
     * with a null path, which clears that photo on the saved copy. If the bio site is missing, the
     * method returns before saving or tracking.
     */
    private suspend fun changeUserProfile(
        contentType: ContentType.BioSiteSaveProfile,
        changeBlock: (BioSiteHeader) -> BioSiteHeader,
    ) {
        val userBioSite = bioSiteRepository.getBioSite(id = bioSiteId) ?: return
        val bioSite = duplicateBioSiteUseCase.run(origin = userBioSite)
        val newBioSite = bioSite.copy(header = changeBlock(bioSite.header))
        bioSiteRepository.saveBioSite(bioSite = newBioSite)
        tracker.userSaveProfile(
            contentType = contentType,
            bioSiteId = userBioSite.id,
            bioSiteUrl = userBioSite.url,
        )
    }

    /**
     * By default the CONTENT tab is selected, the header is empty until the first flow emission,
     * and the layouts are loading until fetchHeaderLayouts finishes.
     */
    internal data class State(
        val selectedTab: EditBioSiteProfileTab = EditBioSiteProfileTab.CONTENT,
        val bioSiteHeader: BioSiteHeader = BioSiteHeader(),
        val availableLayouts: ComponentState<List<AvailableLayout>> = ComponentState.Loading.FromEmpty,
    )

    /**
     * A single shared instance that serves as the error value inside ComponentState.Error; this
     * class never throws it.
     */
    object EmptyHeaderLayoutsException : IllegalStateException("Header Layouts failed to load.")

}
