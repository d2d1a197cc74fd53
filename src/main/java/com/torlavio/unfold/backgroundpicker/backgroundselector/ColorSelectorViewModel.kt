package com.torlavio.unfold.backgroundpicker.backgroundselector

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first

/**
 * The colour selector's buttons: the palette picker opens when the data source has it unlocked,
 * else the subscription flow for the palette picker's page; the brand colour buttons lead by the
 * brand colours' availability to adding a colour (or, from its description, the admin panel
 * where the brand's colours are uploaded), signing in or subscribing.
 */
@HiltViewModel
internal class ColorSelectorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sources: Map<String, @JvmSuppressWildcards Provider<BackgroundPickerDataSource>>,
) : BaseViewModel() {

    // The fragment's arguments carry the key of its data source (the fragment's dataSourceKey).
    private val dataSource: BackgroundPickerDataSource by lazy {
        val key = requireNotNull(savedStateHandle.get<String>(DATA_SOURCE_KEY)) { "No data source key" }
        requireNotNull(sources[key]) { "No background picker data source bound for $key" }.get()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is ColorSelectorInteraction) return

        when (interaction) {
            ColorSelectorInteraction.ColorPickerSelected -> {
                if (dataSource.isColorPickerUnlocked.first()) {
                    sendCommand(ColorSelectorCommand.OpenColorPicker)
                } else {
                    sendCommand(ColorSelectorCommand.OpenSubscriptionFlow(BackgroundPickerPage.PalettePicker))
                }
            }
            ColorSelectorInteraction.AddBrandColorSelected ->
                brandColorCommand(ColorSelectorCommand.OpenAddBrandColor)?.let(::sendCommand)
            ColorSelectorInteraction.AddBrandColorDescriptionSelected ->
                brandColorCommand(ColorSelectorCommand.OpenUnfoldProAdminPanel)?.let(::sendCommand)
        }
    }

    /** [whenAvailable] for a user who has brand colours; none when they can't be offered at all. */
    private suspend fun brandColorCommand(whenAvailable: ColorSelectorCommand): ColorSelectorCommand? =
        when (dataSource.brandColorAvailability.first()) {
            BrandColorAvailability.AVAILABLE -> whenAvailable
            BrandColorAvailability.LOGIN_REQUIRED -> ColorSelectorCommand.OpenLoginFlow
            BrandColorAvailability.SUBSCRIPTION_REQUIRED ->
                ColorSelectorCommand.OpenSubscriptionFlow(BackgroundPickerPage.BackgroundSelector)
            BrandColorAvailability.UNAVAILABLE -> null
        }

    private companion object {
        const val DATA_SOURCE_KEY = "dataSourceKey"
    }
}
