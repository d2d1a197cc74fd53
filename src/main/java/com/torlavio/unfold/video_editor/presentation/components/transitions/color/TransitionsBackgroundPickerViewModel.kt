/*
 * Runs a color picker for transitions. It writes picker choices into shared state held by the data
 * source and sends commands for the host to act on. On startup it launches two coroutines in
 * viewModelScope. One rebuilds the solid and brand color lists whenever the active subscription
 * changes, and the other passes interactions published by the data source back into
 * handleUserInteraction. The last selected page is remembered, so that leaving the eye-drop page
 * by switching pages or dismissing the sheet hides the eye dropper.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TransitionsBackgroundPickerViewModel @Inject constructor(
    private val dataSource: TransitionsBackgroundPickerDataSource,
    private val solidColorsProvider: SolidColorsProvider,
    private val brandColorsProvider: BrandColorsProvider,
    private val storeKit: StoreKit,
) : BaseViewModel() {

    /**
     * Null until the first page selection. Only handlePageSelection writes it, and only after its
     * show or hide decision, so during that method it still holds the previous page.
     */
    private var currentPage: BackgroundPickerPage? = null

    override suspend fun initializeComponents() {
        observeSubscriptionState()
        observeDataSourceInteractions()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is BackgroundPickerInteraction -> handleBackgroundPickerInteraction(interaction)
            is TransitionsBackgroundPickerInteraction.RefreshColorSources -> refreshColorSources()
        }
    }

    private suspend fun handleBackgroundPickerInteraction(
        interaction: BackgroundPickerInteraction,
    ) {
        when (interaction) {
            is BackgroundPickerInteraction.BrandColorAdded -> handleAddedBrandColor()
            is BackgroundPickerInteraction.BackgroundSelection -> handleBackgroundSelected(
                interaction
            )
            is BackgroundPickerInteraction.RetryFetchingImageBackgrounds,
            is BackgroundPickerInteraction.RetryFetchingVideoBackgrounds,
            is BackgroundPickerInteraction.UpsellDisplayed,
            -> Unit
            is BackgroundPickerInteraction.EyeDropColorChanged -> handleEyeDropColorChanged(
                interaction
            )
            is BackgroundPickerInteraction.PageSelectionEvent -> handlePageSelection(interaction)
            is BackgroundPickerInteraction.OnSheetDismissed -> {
                // Dismissing while on the eye-drop page sends HideEyeDropper before SheetClosed.
                // currentPage is not reset here, so it keeps the last page across dismissals.
                when (currentPage) {
                    is BackgroundPickerPage.EyeDrop -> {
                        sendCommand(TransitionsBackgroundPickerCommand.HideEyeDropper)
                    }
                    else -> Unit
                }

                sendCommand(TransitionsBackgroundPickerCommand.SheetClosed)
            }
        }
    }

    private suspend fun refreshColorSources() {
        // Each refresh calls both providers and replaces the whole categories value at once,
        // rather than updating one list.
        dataSource.colorsTabCategories.value = colorsTabBackgrounds()
    }

    private suspend fun colorsTabBackgrounds() = ColorsTabCategories(
        solid = solidColorsProvider(),
        brand = brandColorsProvider()
    )

    private suspend fun handleAddedBrandColor() {
        // A newly added brand color becomes visible only through this full reload of both
        // providers.
        refreshColorSources()
    }

    private suspend fun handleBackgroundSelected(
        event: BackgroundPickerInteraction.BackgroundSelection,
    ) {
        // Only Background.Solid is handled. Any other background returns without changing the
        // selection or sending a command.
        val solid = event.background as? Background.Solid ?: return

        dataSource.currentSelection.value = solid

        sendCommand(
            TransitionsBackgroundPickerCommand.ColorSelected(
                color = parseColor(solid.color),
            )
        )

    }

    private fun handleEyeDropColorChanged(event: BackgroundPickerInteraction.EyeDropColorChanged) {
        dataSource.currentEyeDropColor.value = event.color
    }

    private suspend fun handlePageSelection(
        pageSelectionEvent: BackgroundPickerInteraction.PageSelectionEvent
    ) {
        // Entering EyeDrop always sends ShowEyeDropper, even if it was already the current page.
        // Moving to any other page sends HideEyeDropper only when the previous page was EyeDrop,
        // so switching between two other pages sends nothing.
        when (pageSelectionEvent.page) {
            is BackgroundPickerPage.EyeDrop -> sendCommand(TransitionsBackgroundPickerCommand.ShowEyeDropper)
            else -> {
                when (currentPage) {
                    is BackgroundPickerPage.EyeDrop -> {
                        sendCommand(TransitionsBackgroundPickerCommand.HideEyeDropper)
                    }
                    else -> Unit
                }
            }
        }

        currentPage = pageSelectionEvent.page
    }

    private fun observeSubscriptionState() {
        viewModelScope.launch {
            // collectLatest cancels a refresh that is still running when a newer subscription
            // change arrives.
            storeKit.activeSubscriptionChanged.collectLatest {
                refreshColorSources()
            }
        }
    }

    private fun observeDataSourceInteractions() {
        // These interactions go through the same dispatch as UI ones. onEach handles them one at a
        // time, so a slow handler delays the next one.
        dataSource.interactions
            .onEach { handleUserInteraction(it) }
            .launchIn(viewModelScope)
    }

    // Reads the ARGB int as an unsigned 32-bit value so Compose's Color(Long) keeps the alpha.
    private fun parseColor(color: Int): Color {
        // For the Int -15654349, which is 0xFF112233, the format gives "FF112233" and toLong(16)
        // gives 4279312947, with alpha 0xFF in the top byte.
        return Color(String.format("%1\$08X", color).toLong(16))
    }

}
