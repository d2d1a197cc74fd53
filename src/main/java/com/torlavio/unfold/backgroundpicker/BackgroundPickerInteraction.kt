/*
 * Lists the user actions that a picker screen passes to
 * BackgroundPickerDataSource.handleInteraction. Because the hierarchy is sealed, a when over it
 * can be checked exhaustively.
 */
package com.torlavio.unfold.backgroundpicker

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.model.Background

sealed class BackgroundPickerInteraction: UserInteraction {
    /**
     * Selection is optional here, as it is in getTrackingDataForPage.
     */
    data class UpsellDisplayed(
        val page: BackgroundPickerPage,
        val selection: Background? = null
    ): BackgroundPickerInteraction()

    data class PageSelectionEvent(
        val page: BackgroundPickerPage,
    ): BackgroundPickerInteraction()

    data class BackgroundSelection(
        val background: Background,
        val page: BackgroundPickerPage
    ): BackgroundPickerInteraction()

    data class EyeDropColorChanged(
        val color: Int
    ): BackgroundPickerInteraction()

    /**
     * These data objects carry no payload. Retries are separate for video and image, matching the
     * two separate background flows.
     */
    data object RetryFetchingVideoBackgrounds: BackgroundPickerInteraction()

    data object RetryFetchingImageBackgrounds: BackgroundPickerInteraction()

    data object BrandColorAdded: BackgroundPickerInteraction()

    data object OnSheetDismissed: BackgroundPickerInteraction()
}
