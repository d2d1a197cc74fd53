/*
 * Lets the user edit a bio site's profile header and pick its header layout. Initialization starts
 * a subscription that copies each emitted site's header into state, then loads the header layouts
 * and marks the current one as selected. Interactions switch tabs, edit header fields or change
 * the layout. Each edit reads the current site, duplicates it through the use case, applies the
 * change to the copy, saves it and then tracks the event. The header shown in state comes only
 * from the observed flow, because edit methods never write it directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile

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
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class EditBioSiteProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
) : BaseViewModel() {

    /**
     * Every repository lookup and save in this class is keyed on this id.
     */
    private val bioSiteId: String by savedStateHandle.savedState()

    /**
     * All writes go through update, which retries on contention, so the flow collector and
     * interaction handlers don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Observation is launched without suspending, so it runs alongside the layout fetch, and the
     * header may reach state before or after the layouts do.
     */
    override suspend fun initializeComponents() {
        observeBioSiteChanges()
        fetchHeaderLayouts()
    }

    /**
     * Collection lives in viewModelScope, and each emission replaces only the header, leaving the
     * tab and layouts untouched.
     */
    private fun observeBioSiteChanges() {
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .onEach { bioSite: BioSite ->
                _state.update { it.copy(bioSiteHeader = bioSite.header) }
            }.launchIn(viewModelScope)
    }

    private suspend fun fetchHeaderLayouts() {
        // This also runs on retry, so after an error the UI goes back to a loading state before
        // the new result arrives.
        _state.update {
            it.copy(
                availableLayouts = ComponentState.Loading.FromEmpty
            )
        }

        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        // The safe-call chain yields null when the site is missing or its theme has no header
        // layout.
        val headerLayoutIdFromBioSite = bioSite?.theme?.headerLayout?.id

        // Falls back to the template's default layout when the site has none set
        val headerLayoutIdFromDefaultTemplate = if (headerLayoutIdFromBioSite == null) {
            // A missing site still gives loadTemplate a non-null id, and a null template leaves no
            // layout selected.
            val templateId = bioSite?.templateId.orEmpty()
            val template = themeRepository.loadTemplate(templateId)

            template?.content?.defaultHeaderLayoutId
        } else null

        // For example, a site layout "a" gives "a". No site layout and a template default "b"
        // gives "b". If both are null, nothing is resolved.
        val headerLayoutId = headerLayoutIdFromBioSite ?: headerLayoutIdFromDefaultTemplate

        val layouts = themeRepository.loadHeaderLayouts()
        // Each layout is flagged by comparing its id with the resolved id, so at most the matching
        // entries are selected.
        val selectableLayouts = layouts.map {
            it.copy(isSelected = it.id == headerLayoutId)
        }

        _state.update {
            it.copy(
                availableLayouts = if (selectableLayouts.isNotEmpty()) {
                    ComponentState.Success(selectableLayouts)
                } else {
                    ComponentState.Error(EmptyHeaderLayoutsException)
                }
            )
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteProfileInteraction.SectionFirstOpened -> {
                // A HeaderLayouts deep link opens the Design tab, and any other deep link opens
                // Content. Unlike tabSelected, nothing is tracked here.
                val selectedTab = if (interaction.sectionDeepLink == SectionDeepLink.HeaderLayouts) {
                    EditBioSiteProfileTab.DESIGN
                } else {
                    EditBioSiteProfileTab.CONTENT
                }
                _state.update { it.copy(selectedTab = selectedTab) }
            }
            is EditBioSiteProfileInteraction.TabSelected -> tabSelected(
                tab = interaction.tab
            )
            is EditBioSiteProfileInteraction.ChangeUserName -> changeUserNameInteraction(
                userName = interaction.userName
            )
            is EditBioSiteProfileInteraction.ChangeUserBioDescription -> changeUserBioDescriptionInteraction(
                description = interaction.description
            )
            is EditBioSiteProfileInteraction.ChangeUserProfilePicture -> changeUserProfilePictureInteraction(
                filePath = interaction.filePath
            )
            is EditBioSiteProfileInteraction.RemoveUserProfilePicture -> changeUserProfilePictureInteraction(
                filePath = null
            )
            is EditBioSiteProfileInteraction.ChangeUserCoverPicture -> changeUserCoverPictureInteraction(
                filePath = interaction.filePath
            )
            is EditBioSiteProfileInteraction.RemoveUserCoverPicture -> changeUserCoverPictureInteraction(
                filePath = null
            )
            is EditBioSiteProfileInteraction.HeaderLayoutSelected -> headerLayoutSelected(
                availableLayout = interaction.availableLayout
            )
            is EditBioSiteProfileInteraction.RetryLoadingLayoutsClicked -> fetchHeaderLayouts()
        }
    }

    private suspend fun tabSelected(tab: EditBioSiteProfileTab?) {
        // A null tab falls back to CONTENT, both for tracking and for state.
        val selectedTab = tab ?: EditBioSiteProfileTab.CONTENT

        // If the site can't be found, tracking is skipped, but the tab still changes below.
        bioSiteRepository
            .getBioSite(bioSiteId)
            ?.let { bioSite ->
                tracker.userSelectsProfileTab(
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    bioSiteSectionEditorTab = when (selectedTab) {
                        EditBioSiteProfileTab.CONTENT -> ContentType.BioSiteSectionEditorTab.Content
                        EditBioSiteProfileTab.DESIGN -> ContentType.BioSiteSectionEditorTab.Design
                    }
                )
            }

        _state.update { it.copy(selectedTab = selectedTab) }
    }

    private suspend fun headerLayoutSelected(availableLayout: AvailableLayout) {
        // When the site is missing, nothing is saved, state is unchanged and nothing is tracked.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val duplicatedBioSite = duplicateBioSiteUseCase.run(bioSite)

        // The theme is rebuilt from the fetched site's theme with only the header layout replaced,
        // and all other fields come from the duplicate.
        val updatedBioSite = duplicatedBioSite.copy(
            theme = bioSite.theme.updateOrCreate(
                headerLayout = HeaderLayout(
                    id = availableLayout.id
                )
            )
        )
        bioSiteRepository.saveBioSite(updatedBioSite)

        // Selection is updated locally without refetching. If layouts are still loading or in
        // error, they are kept as they are.
        _state.update {
            val availableLayouts = it.availableLayouts
            it.copy(
                availableLayouts = if (availableLayouts is ComponentState.Success) {
                    ComponentState.Success(
                        availableLayouts.result.map {
                            it.copy(isSelected = it.id == availableLayout.id)
                        }
                    )
                } else {
                    availableLayouts
                }
            )
        }

        // Tracking happens only after the save call returns, using the fetched site's id and url.
        tracker.userSaveProfile(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            contentType = ContentType.BioSiteSaveProfile.HeaderLayout(
                layoutId = availableLayout.id
            )
        )
    }

    /**
     * A null filePath, sent by RemoveUserProfilePicture, clears the profile photo.
     */
    private suspend fun changeUserProfilePictureInteraction(filePath: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.ProfilePhoto,
            changeBlock = { it.copy(profilePhoto = filePath) }
        )
    }

    /**
     * A null filePath, sent by RemoveUserCoverPicture, clears the cover photo.
     */
    private suspend fun changeUserCoverPictureInteraction(filePath: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.CoverPhoto,
            changeBlock = { it.copy(coverPhoto = filePath) }
        )
    }

    private suspend fun changeUserNameInteraction(userName: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.Name,
            changeBlock = { it.copy(name = userName) }
        )
    }

    private suspend fun changeUserBioDescriptionInteraction(description: String?) {
        changeUserProfile(
            contentType = ContentType.BioSiteSaveProfile.BioDescription,
            changeBlock = { it.copy(bio = description) }
        )
    }

    /**
     * Shared path for all four header edits: fetch the site, duplicate it, apply changeBlock to
     * the duplicate's header, save, then track. If the site is missing, the method returns before
     * saving or tracking.
     */
    private suspend fun changeUserProfile(
        contentType: ContentType.BioSiteSaveProfile,
        changeBlock: (BioSiteHeader) -> BioSiteHeader
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val duplicatedBioSite = duplicateBioSiteUseCase.run(bioSite)

        val updatedBioSite = duplicatedBioSite.copy(
            header = changeBlock(duplicatedBioSite.header)
        )
        bioSiteRepository.saveBioSite(updatedBioSite)

        tracker.userSaveProfile(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            contentType = contentType
        )
    }

    /**
     * Defaults show the Content tab, an empty header and loading layouts until the first emission
     * and fetch complete.
     */
    data class State(
        val selectedTab: EditBioSiteProfileTab = EditBioSiteProfileTab.CONTENT,
        val bioSiteHeader: BioSiteHeader = BioSiteHeader(),
        val availableLayouts: ComponentState<List<AvailableLayout>> = ComponentState.Loading.FromEmpty,
    )

    /**
     * Single shared instance used as the error cause when the layout list comes back empty.
     */
    object EmptyHeaderLayoutsException : IllegalStateException("Header Layouts failed to load.")
}
