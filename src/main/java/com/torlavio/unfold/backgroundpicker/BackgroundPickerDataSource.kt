/*
 * Defines what a background picker reads its state from and reports user actions to. Picker
 * screens observe these flows for unlock flags, color categories, the fetched video and image
 * lists, the current selection and the eye-drop color, and they send actions back through
 * handleInteraction.
 */
package com.torlavio.unfold.backgroundpicker

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import kotlinx.coroutines.flow.Flow

interface BackgroundPickerDataSource {
    val isColorPickerUnlocked: Flow<Boolean>
    val isOpacityPickerAvailable: Flow<Boolean>

    val colorsTabCategories: Flow<ColorsTabCategories>

    val availableVideoBackgrounds: Flow<ComponentState<List<Background.Video>>>
    val availableImageBackgrounds: Flow<ComponentState<List<Background.Image>>>
    val brandColorAvailability: Flow<BrandColorAvailability>
    val currentSelection: Flow<Background?>
    val currentEyeDropColor: Flow<Int>

    fun getTrackingDataForPage(
        page: BackgroundPickerPage,
        selection: Background? = null
    ): BackgroundPickerTrackingData

    /**
     * By default there are two tabs; an implementation can override this to change which tabs the
     * pager shows.
     */
    fun tabs(): List<BackgroundPickerTab> = listOf(
        BackgroundPickerTab.BackgroundSelector,
        BackgroundPickerTab.VideoBackgroundSelector,
    )

    fun handleInteraction(interaction: BackgroundPickerInteraction)
}
