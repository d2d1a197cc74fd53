/*
 * Backs a background picker for one bio site by keeping the picker's UI state in the flows of
 * BioSiteBackgroundPickerDataSource, which this class both writes and reads back.
 * initializeComponents starts the work. It launches the stock video and image list loads, then an
 * observer that re-marks locked items when capabilities change, then collectors for the site's
 * current background, for user interactions and for brand colors. Interactions go to
 * handleUserInteraction, which dispatches to saving, retrying, tracking or sending eye-drop
 * overlay commands. Saving a new background writes the site, moves the selected mark in the local
 * lists and reports an analytics event, in that order.
 */
package com.torlavio.unfold.biosite.presentation.edit.background

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundGradient
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundSolid
import com.torlavio.unfold.biosite.domain.biosite.entities.BackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency is injected; the data source and capabilities are internal so the UI layer can
 * read the same flows and permission checks this class updates.
 */
class BioSitesBackgroundPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val bioSiteBackgroundPickerDataSource: BioSiteBackgroundPickerDataSource,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
    internal val bioSiteCapabilities: BioSiteCapabilities,
    private val bioSiteBridge: BioSiteBridge
) : BaseViewModel() {

    /**
     * Every repository read, capability check and analytics call in this class is scoped to this
     * one id, read through the savedState delegate.
     */
    internal val bioSiteId: String by savedStateHandle.savedState()

    /**
     * collectLatest means a new capability signal cancels the processing of the previous one,
     * including any wait inside first, so only the newest permissions are applied. Lists are
     * rebuilt by copy, so each item's isSelected is kept and only isLocked changes.
     */
    private fun observeCapabilitiesChanged() {
        viewModelScope.launch {
            bioSiteCapabilities.capabilitiesChanged()
                .collectLatest {
                    // Both permissions are read before either list is touched, so the video and
                    // image lists are judged against the same capability snapshot.
                    val backgroundVideosPermission = bioSiteCapabilities.backgroundVideosAllowed(bioSiteId)
                    val backgroundImagesPermission = bioSiteCapabilities.backgroundImagesAllowed(bioSiteId)

                    // only refresh lists that loaded successfully
                    val availableVideoBackgrounds = bioSiteBackgroundPickerDataSource.availableVideoBackgrounds
                    // A list that is still loading is waited for and then re-marked. A list that
                    // failed is left alone because its retry reads the permissions itself.
                    val backgroundVideos = (availableVideoBackgrounds.first { it is ComponentState.Success || it is ComponentState.Error } as? ComponentState.Success)?.result
                    // Null here means the list ended in Error; the retry path recomputes locks
                    // from fresh permissions, so nothing is done.
                    if (backgroundVideos != null) {
                        availableVideoBackgrounds.update {
                            ComponentState.Success(
                                backgroundVideos.map { video ->
                                    video.copy(
                                        isLocked = !video.availability.contains(backgroundVideosPermission.availability.asUiModel())
                                                && !backgroundVideosPermission.permittedIds.contains(video.id)
                                    )
                                }
                            )
                        }
                    }

                    // Same wait-then-relock steps as the video list, using the image permissions.
                    val availableImageBackgrounds = bioSiteBackgroundPickerDataSource.availableImageBackgrounds
                    val backgroundImages = (availableImageBackgrounds.first { it is ComponentState.Success || it is ComponentState.Error } as? ComponentState.Success)?.result
                    if (backgroundImages != null) {
                        availableImageBackgrounds.update {
                            ComponentState.Success(
                                backgroundImages.map { image ->
                                    image.copy(
                                        isLocked = !image.availability.contains(backgroundImagesPermission.availability.asUiModel())
                                                && !backgroundImagesPermission.permittedIds.contains(image.id)
                                    )
                                }
                            )
                        }
                    }
                }
        }
    }

    /**
     * Used for the first load and for retries. The site's current background is read first so the
     * video it uses can be pre-marked as selected, and a missing site or a non-video background
     * leaves every video unselected.
     */
    private fun populateBackgroundVideos() {
        populateBackgrounds(bioSiteBackgroundPickerDataSource.availableVideoBackgrounds) {
            val currentSelection = bioSiteRepository.getBioSite(bioSiteId)?.theme?.background as? BackgroundVideo
            val permissions = bioSiteCapabilities.backgroundVideosAllowed(bioSiteId)
            themeRepository.loadVideoBackgrounds().map { video ->
                val availability = video.availability
                // Example: a video with availability [premium] under a permission of tier free is
                // still unlocked if its id is in permittedIds; otherwise it is locked.
                val isUnlocked = availability.contains(permissions.availability)
                        || permissions.permittedIds.contains(video.id)
                // The first argument is the locked flag, hence the negation. A video matches the
                // selection through the stock id of the saved BackgroundVideo.
                video.asUiModel(!isUnlocked, video.id == currentSelection?.stock?.id)
            }
        }
    }

    /**
     * Mirrors populateBackgroundVideos for images, using the image permissions and the saved
     * BackgroundImage.
     */
    private fun populateBackgroundImages() {
        populateBackgrounds(bioSiteBackgroundPickerDataSource.availableImageBackgrounds) {
            val currentSelection = bioSiteRepository.getBioSite(bioSiteId)?.theme?.background as? BackgroundImage
            val permissions = bioSiteCapabilities.backgroundImagesAllowed(bioSiteId)
            themeRepository.loadImageBackgrounds().map { image ->
                val availability = image.availability
                val isUnlocked = availability.contains(permissions.availability)
                        || permissions.permittedIds.contains(image.id)
                // Images are matched by the saved BackgroundImage's own id, unlike videos, which
                // match on stock.id.
                image.asUiModel(!isUnlocked, image.id == currentSelection?.id)
            }
        }
    }

    /**
     * Acts only on a loaded list. A list in Loading or Error is left as it is, and its later load
     * takes its selection from the saved site instead.
     */
    private fun clearImageSelection() {
        val availableImageBackgrounds = bioSiteBackgroundPickerDataSource.availableImageBackgrounds
        // Returns early when the list isn't in Success, so no state change is emitted.
        val availableBackgrounds = (availableImageBackgrounds.value as? ComponentState.Success)?.result ?: return
        availableImageBackgrounds.update {
            ComponentState.Success(availableBackgrounds.map { background -> background.copy(isSelected = false) })
        }
    }

    private fun clearVideoSelection() {
        val availableVideoBackgrounds = bioSiteBackgroundPickerDataSource.availableVideoBackgrounds
        val availableBackgrounds = (availableVideoBackgrounds.value as? ComponentState.Success)?.result ?: return
        availableVideoBackgrounds.update {
            ComponentState.Success(availableBackgrounds.map { background -> background.copy(isSelected = false) })
        }
    }

    /**
     * Launches the fetch and returns at once, so callers don't wait for the result. The flow
     * always passes through Loading.FromEmpty, then ends in Success or Error, and any earlier list
     * is dropped while it reloads.
     */
    private fun <T> populateBackgrounds(
        source: MutableStateFlow<ComponentState<List<T>>>,
        fetchBackgrounds: suspend () -> List<T>
    ) {
        viewModelScope.launch {
            try {
                source.update { ComponentState.Loading.FromEmpty }
                val result = fetchBackgrounds()

                // An empty result is turned into Error, so Success always carries at least one
                // item and the UI offers a retry instead of an empty grid.
                if (result.isEmpty()) {
                    throw IllegalArgumentException("An empty list of was provided")
                }

                source.update { ComponentState.Success(result) }
            } catch (exception: Exception) {
                source.update { ComponentState.Error(exception) }
            }
        }
    }

    /**
     * Does nothing when the site can't be found. The site is saved before the local marks change
     * and before tracking, so both of those reflect a write that has already been made.
     */
    private suspend fun saveBackground(
        bioSiteId: String,
        selection: Background,
        backgroundPickerPage: BackgroundPickerPage
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val newBackground = selection.asDomainModel()

        // Domain-model equality: picking the background already in use triggers no save, no
        // selection change and no analytics event.
        if (newBackground != bioSite.theme?.background) {
            // The saved site is the DuplicateBioSiteUseCase result with only its theme replaced.
            // updateOrCreate builds the theme with the fixed id and category "custom" around the
            // new background.
            val updatedSite = duplicateBioSiteUseCase.run(bioSite).copy(
                theme = bioSite.theme.updateOrCreate(
                    id = "custom",
                    category = "custom",
                    background = newBackground
                ).copy()
            )
            bioSiteRepository.saveBioSite(updatedSite)

            // update local selections
            when (newBackground) {
                is BackgroundVideo -> {
                    // Only one list may show a selection, so choosing a video clears the image
                    // list before marking the video whose id equals the stock id.
                    clearImageSelection()
                    val availableVideoBackgrounds = bioSiteBackgroundPickerDataSource.availableVideoBackgrounds
                    val availableBackgrounds = (availableVideoBackgrounds.value as? ComponentState.Success)?.result
                    if (availableBackgrounds != null) {
                        availableVideoBackgrounds.update {
                            ComponentState.Success(
                                availableBackgrounds.map { background -> background.copy(isSelected = background.id == newBackground.stock.id) }
                            )
                        }
                    }
                }
                is BackgroundImage -> {
                    // Same steps for images: clear the videos, then mark the image with the
                    // matching id.
                    clearVideoSelection()
                    val availableImageBackgrounds = bioSiteBackgroundPickerDataSource.availableImageBackgrounds
                    val availableBackgrounds = (availableImageBackgrounds.value as? ComponentState.Success)?.result
                    if (availableBackgrounds != null) {
                        availableImageBackgrounds.update {
                            ComponentState.Success(
                                availableBackgrounds.map { background ->
                                    background.copy(
                                        isSelected = background.id == newBackground.id
                                    )
                                }
                            )
                        }
                    }
                }
                is BackgroundSolid, is BackgroundGradient -> {
                    // A solid or gradient color belongs to neither stock list, so both lists lose
                    // their selected mark.
                    clearImageSelection()
                    clearVideoSelection()
                }
            }

            // The page supplies the content type. designObjectId names the chosen item per type:
            // the solid color, the gradient's first color, the image id or the video stock id.
            tracker.userChangesBackground(
                bioSiteId = updatedSite.id,
                bioSiteUrl = updatedSite.url,
                type = backgroundPickerPage.analyticsContentType(newBackground),
                designObjectId = when (newBackground) {
                    is BackgroundSolid -> newBackground.color
                    is BackgroundGradient -> newBackground.colors.firstOrNull()?.value.orEmpty()
                    is BackgroundImage -> newBackground.id
                    is BackgroundVideo -> newBackground.stock.id
                }
            )
        }
    }

    /**
     * Reports which picker tab was opened. BackgroundSelector is reported as the color tab and
     * ImageBackgroundSelector as the texture tab.
     */
    private suspend fun trackTabSelection(
        bioSiteId: String,
        page: BackgroundPickerPage
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val currentTab = when (page) {
            is BackgroundPickerPage.BackgroundSelector -> ObjectIdentifier.BackgroundPickerTab.ColorTab
            is BackgroundPickerPage.PalettePicker -> ObjectIdentifier.BackgroundPickerTab.PalettePickerTab
            is BackgroundPickerPage.EyeDrop -> ObjectIdentifier.BackgroundPickerTab.EyeDropTab
            is BackgroundPickerPage.VideoBackgroundSelector -> ObjectIdentifier.BackgroundPickerTab.VideoTab
            is BackgroundPickerPage.ImageBackgroundSelector -> ObjectIdentifier.BackgroundPickerTab.TextureTab
            is BackgroundPickerPage.BrandColor -> return
        }
        tracker.userSelectsBackgroundTab(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            tab = currentTab
        )
    }

    /**
     * Unlike saveBackground and trackTabSelection, this reads the class's bioSiteId property
     * instead of taking the id as a parameter.
     */
    private suspend fun trackUpsell(
        backgroundPickerPage: BackgroundPickerPage,
        selection: Background?
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        when (backgroundPickerPage) {
            BackgroundPickerPage.PalettePicker -> {
                tracker.userViewsUpsellPopup(
                    contentType = ContentType.BiositeUpsellPopup.Background.ColorPicker,
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url
                )
            }
            BackgroundPickerPage.VideoBackgroundSelector -> {
                // designObjectId is set only when the selection is a video; any other selection,
                // or none, sends null.
                tracker.userViewsUpsellPopup(
                    contentType = ContentType.BiositeUpsellPopup.Background.Animated,
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    designObjectId = (selection as? Background.Video)?.id
                )
            }
            BackgroundPickerPage.ImageBackgroundSelector -> {
                // Same rule for the texture popup: only an image selection supplies its id.
                tracker.userViewsUpsellPopup(
                    contentType = ContentType.BiositeUpsellPopup.Background.Texture,
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    designObjectId = (selection as? Background.Image)?.id
                )
            }
            // These pages have no upsell event.
            BackgroundPickerPage.BackgroundSelector,
            BackgroundPickerPage.EyeDrop,
            BackgroundPickerPage.BrandColor -> Unit
        }
    }

    /**
     * Replaces only the brand category; every other colors-tab category is kept by copy.
     */
    private fun updateBrandColorSource(updatedColors: List<Background>) {
        bioSiteBackgroundPickerDataSource.colorsTabCategories.update { currentCategories ->
            currentCategories.copy(brand = updatedColors)
        }
    }

    /**
     * Runs as the collector of the interactions flow, so interactions are handled one at a time in
     * order and a slow save delays the ones after it. Interactions of other types are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is BackgroundPickerInteraction) return
        when (interaction) {
            is BackgroundPickerInteraction.BackgroundSelection -> {
                saveBackground(bioSiteId, interaction.background, interaction.page)
            }
            is BackgroundPickerInteraction.EyeDropColorChanged -> {
                // The data source holds the eye-drop color, so the UI reads it back from there.
                bioSiteBackgroundPickerDataSource.currentEyeDropColor.value = interaction.color
            }
            is BackgroundPickerInteraction.BrandColorAdded -> {
                // Takes the provider's current brand colors once rather than waiting for the
                // ongoing collector, so the new color shows without delay.
                updateBrandColorSource(bioSiteBridge.brandKitProvider.brandColors.first())
            }
            is BackgroundPickerInteraction.RetryFetchingVideoBackgrounds -> populateBackgroundVideos()
            is BackgroundPickerInteraction.RetryFetchingImageBackgrounds -> populateBackgroundImages()
            is BackgroundPickerInteraction.PageSelectionEvent -> {
                // The overlay is on only for the EyeDrop page, so switching to any other page
                // turns it off before the tab is tracked.
                sendCommand(BioSitesBackgroundCommand.EnableEyeDropOverlay(interaction.page is BackgroundPickerPage.EyeDrop))
                trackTabSelection(bioSiteId, interaction.page)
            }
            is BackgroundPickerInteraction.UpsellDisplayed -> {
                trackUpsell(interaction.page, interaction.selection)
            }
            is BackgroundPickerInteraction.OnSheetDismissed ->
                sendCommand(BioSitesBackgroundCommand.EnableEyeDropOverlay(false))
        }.also {}
    }

    /**
     * The lists must exist before selection updates can apply, so the loads come first. Each
     * collector is launched in viewModelScope and lasts as long as the view model.
     */
    override suspend fun initializeComponents() {
        populateBackgroundVideos()
        populateBackgroundImages()
        // Started after the populate calls. A capability change before a list reaches Success is
        // applied once that list finishes loading.
        observeCapabilitiesChanged()

        // Mirrors the saved site's background into the selection flow in UI form; a site with no
        // theme or no background gives null.
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { bioSite ->
                bioSiteBackgroundPickerDataSource.selection.value = bioSite.theme?.background?.asUiModel()
            }
            .launchIn(viewModelScope)

        // Method reference to handleUserInteraction; see there for the one-at-a-time order.
        bioSiteBackgroundPickerDataSource.interactions
            .onEach(::handleUserInteraction)
            .launchIn(viewModelScope)

        // Keeps the brand category current whenever the provider emits new brand colors.
        bioSiteBridge.brandKitProvider.brandColors
            .onEach(::updateBrandColorSource)
            .launchIn(viewModelScope)
    }
}
