/*
 * Connects the editor's background picker sheet to a shared data source. All state passes through
 * `dataSource`: the current selection, the image background list, the color categories and the
 * eye-drop color. User interactions come from `dataSource.interactions` and are routed through
 * `handleUserInteraction`. Opening the picker seeds the selection from the page and then sends
 * `OpenBackgroundPickerMenu`. Each pick sends a `ChangeCurrentPageBackground` with `didComplete =
 * false`, and dismissing the sheet sends it again with `true`.
 */
package com.torlavio.unfold.ui.edit.background

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState.Success
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.BackgroundSelection
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.BrandColorAdded
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.EyeDropColorChanged
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.OnSheetDismissed
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.PageSelectionEvent
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.RetryFetchingImageBackgrounds
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.RetryFetchingVideoBackgrounds
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction.UpsellDisplayed
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Background.Image
import com.torlavio.unfold.backgroundpicker.model.Background.Solid
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand.ChangeCurrentPageBackground
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand.EnableEyeDropOverlay
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerCommand.OpenBackgroundPickerMenu
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerInteraction.OnBackgroundPickerButtonClicked
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerInteraction.RefreshBackgrounds
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Color packs and textures come from `colorsProvider`; `storeKit` only signals when they must be
 * reloaded.
 */
class EditorBackgroundPickerViewModel @Inject internal constructor(
    private val dataSource: EditorBackgroundPickerDataSource,
    private val colorsProvider: EditorBackgroundPickerPacksProvider,
    private val storeKit: StoreKit
) : BaseViewModel() {

    /**
     * Lets `observeTextures` cancel the previous texture collection before starting another, so
     * only one collector writes `availableImageBackgrounds`.
     */
    private var texturesObserverJob: Job? = null

    /**
     * The three provider calls suspend one after another, and their results are published together
     * as one value.
     */
    private suspend fun colorsTabBackgrounds(): ColorsTabCategories {
        val solids = colorsProvider.solids()
        val brandColors = colorsProvider.brand()
        val gradients = colorsProvider.gradients()

        return ColorsTabCategories(solid = solids, brand = brandColors, gradient = gradients)
    }

    /**
     * Stores the pick, syncs the `isSelected` flags of the image list and tells the page to change
     * its background. The pick is not final.
     */
    private suspend fun handleBackgroundSelection(interaction: BackgroundSelection) {
        val selectedBackground = interaction.background
        dataSource.currentSelection.value = interaction.background

        val texturesStateFlow = dataSource.availableImageBackgrounds

        // Mark only the chosen image as selected in the available list; any other background
        // leaves no image selected
        (texturesStateFlow.value as? Success<List<Image>>)?.result?.let { backgrounds ->
            texturesStateFlow.update {
                val updatedTextures = backgrounds.map { image ->
                    image.copy(isSelected = image.id == (selectedBackground as? Image)?.id)
                }

                Success(updatedTextures)
            }
        }

        // A texture's associated color wins over a solid's color. A background that is neither an
        // Image backed by a Texture nor a Solid sends a null color and a null texture id.
        val selectedTexture = (interaction.background as? Image)?.backingData as? Texture
        val selectedSolid = interaction.background as? Solid

        val associatedColor = (selectedTexture?.associatedBackgroundColor() ?: selectedSolid?.color?.toColorString())
        val textureId = selectedTexture?.id

        sendCommand(ChangeCurrentPageBackground(associatedColor, textureId, didComplete = false))
    }

    private fun handleEyeDropColorChanged(interaction: EyeDropColorChanged) {
        dataSource.currentEyeDropColor.value = interaction.color
    }

    /**
     * Repeats the color and texture derivation from the stored selection and marks it final. It
     * then turns off the eye-drop overlay, which a later page event can re-enable.
     */
    private suspend fun handleOnSheetDismissed() {
        val currentSelection = dataSource.currentSelection.value

        val selectedTexture = (currentSelection as? Image)?.backingData as? Texture
        val selectedSolid = currentSelection as? Solid

        val selectedColor = selectedSolid?.color?.toColorString()
        val associatedColor = selectedTexture?.associatedBackgroundColor() ?: selectedColor
        val textureId = selectedTexture?.id
        sendCommand(ChangeCurrentPageBackground(associatedColor, textureId, didComplete = true))
        sendCommand(EnableEyeDropOverlay(false))
    }

    private suspend fun handlePageSelectionEvent(interaction: PageSelectionEvent) {
        // Managing eye drop overlay
        val isEyeDropPage = interaction.page is BackgroundPickerPage.EyeDrop
        sendCommand(EnableEyeDropOverlay(isEyeDropPage))
    }

    /**
     * Called at start-up, after a brand color is added, on a refresh and on each subscription
     * change.
     */
    internal suspend fun loadColorsAndGradients() {
        dataSource.colorsTabCategories.value = colorsTabBackgrounds()
    }

    private fun observeDataSourceInteractions() {
        // `onEach` handles the interactions one at a time, in the order they are emitted.
        dataSource.interactions.onEach { interaction ->
            handleUserInteraction(interaction)
        }.launchIn(viewModelScope)
    }

    private fun observeSubscriptionState() {
        viewModelScope.launch {
            // `collectLatest` cancels an unfinished reload when a newer subscription state
            // arrives. In this class, texture observation starts only here.
            storeKit.activeSubscriptionChanged.collectLatest {
                loadColorsAndGradients()
                observeTextures()
            }
        }
    }

    internal fun observeTextures() {
        texturesObserverJob?.cancel()
        // Each emitted list replaces the whole state as a `Success`, including any `isSelected`
        // flags set by a selection.
        texturesObserverJob = colorsProvider.texturesFlow().onEach { images ->
            dataSource.availableImageBackgrounds.value = Success(images)
        }.launchIn(viewModelScope)
    }

    private suspend fun prepareAndOpenBackgroundPicker(page: StoryItem) {
        // Stores the page so the data source knows which page is being edited; `onCleared` clears
        // this reference.
        dataSource.setCurrentPageReference(page)

        val pageBackgroundColor = page.background
        val pageBackgroundTextureId = page.backgroundTextureId

        // A page with a texture id selects that texture, or null when `Textures.byId` finds none.
        // Otherwise its color string is parsed, e.g. "#FF0000" becomes a red Solid.
        // `Color.parseColor` throws on a string it cannot parse.
        dataSource.currentSelection.value = if (pageBackgroundTextureId != null) {
            val texture = Textures.byId(pageBackgroundTextureId)
            texture?.asImageBackground()
        } else {
            Solid(Color.parseColor(pageBackgroundColor))
        }

        sendCommand(OpenBackgroundPickerMenu)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is PageSelectionEvent -> handlePageSelectionEvent(interaction)
            is BackgroundSelection -> handleBackgroundSelection(interaction)
            is BrandColorAdded -> loadColorsAndGradients()
            is EyeDropColorChanged -> handleEyeDropColorChanged(interaction)
            is UpsellDisplayed, is RetryFetchingImageBackgrounds, is RetryFetchingVideoBackgrounds -> Unit
            is OnSheetDismissed -> handleOnSheetDismissed()

            is OnBackgroundPickerButtonClicked -> prepareAndOpenBackgroundPicker(interaction.page)
            // `RefreshBackgrounds` is matched as a single object rather than by type.
            RefreshBackgrounds -> loadColorsAndGradients()
        }
    }

    /**
     * Both observers start in `viewModelScope` before the first color load, so interactions and
     * subscription changes are caught from the start.
     */
    override suspend fun initializeComponents() {
        observeSubscriptionState()
        observeDataSourceInteractions()
        loadColorsAndGradients()
    }

    override fun onCleared() {
        super.onCleared()
        // Only drops the reference; the job runs in `viewModelScope`, which is cancelled when the
        // view model is cleared.
        texturesObserverJob = null
        dataSource.setCurrentPageReference(null)
    }
}
