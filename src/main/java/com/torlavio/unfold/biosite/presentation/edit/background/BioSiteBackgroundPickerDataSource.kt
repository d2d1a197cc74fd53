/*
 * Backs the background picker with fixed settings and with mutable flows that other code fills in.
 * The colour picker is always unlocked, opacity is never offered, and three tabs are listed.
 * Picker interactions are not acted on here; they go into a shared flow for a collector to handle.
 */
package com.torlavio.unfold.biosite.presentation.edit.background

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTrackingData
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.tracker.ProductArea
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/**
 * The background picker's data for a bio site: colours, textures and videos. The background
 * view model loads the lists (each marked locked by the site's capabilities), keeps the site's
 * background as the selection and answers the picker's interactions, which it reads from
 * [interactions]. One instance serves both.
 */
@Singleton
class BioSiteBackgroundPickerDataSource @Inject constructor(
    val bioSiteCapabilities: BioSiteCapabilities,
    bioSiteBridge: BioSiteBridge,
) : BackgroundPickerDataSource {

    /**
     * Fixed flows that emit one value each and complete.
     */
    override val isColorPickerUnlocked: Flow<Boolean> = flowOf(true)
    override val isOpacityPickerAvailable: Flow<Boolean> = flowOf(false)
    override val colorsTabCategories = MutableStateFlow(ColorsTabCategories())
    /**
     * Both lists start as Loading.FromEmpty until a caller sets them; nothing in this class writes
     * them.
     */
    override val availableVideoBackgrounds =
        MutableStateFlow<ComponentState<List<Background.Video>>>(ComponentState.Loading.FromEmpty)
    override val availableImageBackgrounds =
        MutableStateFlow<ComponentState<List<Background.Image>>>(ComponentState.Loading.FromEmpty)
    /**
     * Read once from the bridge's brand kit provider at construction.
     */
    override val brandColorAvailability = bioSiteBridge.brandKitProvider.brandColorAvailability

    /** The site's background, null while the site has none. */
    val selection = MutableStateFlow<Background?>(null)
    /**
     * Drops nulls, so the picker gets no value until a background is set.
     */
    override val currentSelection: Flow<Background> = selection.filterNotNull()
    override val currentEyeDropColor = MutableStateFlow(0)

    /**
     * Buffers up to 16 interactions beyond what collectors have taken; with no subscriber, an
     * emission is discarded, since there is no replay.
     */
    private val _interactions = MutableSharedFlow<BackgroundPickerInteraction>(extraBufferCapacity = 16)
    val interactions: SharedFlow<BackgroundPickerInteraction> = _interactions

    override fun tabs(): List<BackgroundPickerTab> = listOf(
        BackgroundPickerTab.BackgroundSelector,
        BackgroundPickerTab.ImageBackgroundSelector,
        BackgroundPickerTab.VideoBackgroundSelector,
    )

    /**
     * Gives the same tracking data for every page and selection; both arguments go unused.
     */
    override fun getTrackingDataForPage(
        page: BackgroundPickerPage,
        selection: Background?,
    ) = BackgroundPickerTrackingData(
        entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
        productArea = ProductArea.Biosite,
    )

    override fun handleInteraction(interaction: BackgroundPickerInteraction) {
        // tryEmit never suspends; if all 16 buffer slots are full it returns false and the
        // interaction is lost.
        _interactions.tryEmit(interaction)
    }
}
