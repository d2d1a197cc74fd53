/*
 * Feeds the shared background picker with a colour-only setup: a single tab, empty image and video
 * lists, the colour picker always unlocked and opacity off unless a holder switches it on. The
 * current selection reaches the picker only when a colour is set, since nulls are filtered out.
 * Interactions are not handled here but forwarded to a shared flow, so whatever collects that flow
 * decides what each one does. Every page reports the same tracking data.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTab
import com.torlavio.unfold.backgroundpicker.BackgroundPickerTrackingData
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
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
 * The colour picker's data for the custom theme's text and button colours: colours only. The
 * theme editor's view model fills the categories and the selection and answers the picker's
 * interactions, which it reads from [interactions]. One instance serves both.
 */
@Singleton
class BioSiteThemePickerDataSource @Inject constructor(
    bioSiteBridge: BioSiteBridge,
) : BackgroundPickerDataSource {

    override val isColorPickerUnlocked: Flow<Boolean> = flowOf(true)
    /**
     * A mutable flow so a holder can switch opacity on; it starts false.
     */
    override val isOpacityPickerAvailable = MutableStateFlow(false)
    /**
     * Starts from default categories and is writable by holders.
     */
    override val colorsTabCategories = MutableStateFlow(ColorsTabCategories())
    override val availableVideoBackgrounds: Flow<ComponentState<List<Background.Video>>> =
        flowOf(ComponentState.Success(emptyList()))
    override val availableImageBackgrounds: Flow<ComponentState<List<Background.Image>>> =
        flowOf(ComponentState.Success(emptyList()))
    /**
     * Taken straight from the bridge's brand kit provider when this object is built.
     */
    override val brandColorAvailability = bioSiteBridge.brandKitProvider.brandColorAvailability

    /** The edited property's colour, null while no picker is open. */
    val selection = MutableStateFlow<Background?>(null)
    /**
     * Because nulls are filtered, setting selection back to null emits nothing, and the picker
     * keeps the last colour it received.
     */
    override val currentSelection: Flow<Background> = selection.filterNotNull()
    /**
     * Starts at 0 and is writable by holders.
     */
    override val currentEyeDropColor = MutableStateFlow(0)

    /**
     * No replay, 16 extra slots: tryEmit succeeds without suspending while the buffer has room.
     * With no collector, each interaction is dropped, and with a full buffer tryEmit returns false
     * and the interaction is lost.
     */
    private val _interactions = MutableSharedFlow<BackgroundPickerInteraction>(extraBufferCapacity = 16)
    val interactions: SharedFlow<BackgroundPickerInteraction> = _interactions

    /**
     * Only the background selector tab is offered.
     */
    override fun tabs(): List<BackgroundPickerTab> = listOf(BackgroundPickerTab.BackgroundSelector)

    /**
     * Both arguments are ignored; the result is the same for every page and selection.
     */
    override fun getTrackingDataForPage(
        page: BackgroundPickerPage,
        selection: Background?,
    ) = BackgroundPickerTrackingData(
        entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
        productArea = ProductArea.Biosite,
    )

    override fun handleInteraction(interaction: BackgroundPickerInteraction) {
        // Non-suspending, so it can be called from the picker's code that is not a coroutine.
        _interactions.tryEmit(interaction)
    }
}
