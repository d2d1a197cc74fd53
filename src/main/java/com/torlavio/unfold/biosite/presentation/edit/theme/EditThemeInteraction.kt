/*
 * Closed set of events the theme editor screen can receive, from taps and tab changes to an
 * average color result, so a when over them can be exhaustive.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme

sealed class EditThemeInteraction : UserInteraction {

    data class CustomPropertySelected(val editor: CustomThemeActiveEditor) : EditThemeInteraction()
    data class TabSelected(val tab: String?) : EditThemeInteraction()
    data class ColorThemeSelected(val colorTheme: AvailableColorTheme) : EditThemeInteraction()
    data object FromImageClicked : EditThemeInteraction()
    data object ScreenFirstOpened : EditThemeInteraction()
    data object RetryClicked : EditThemeInteraction()

    /**
     * Returns the outcome of an average color computation as an event: Success holds the color as
     * an Int, Failure carries nothing.
     */
    sealed class AverageColorResult : EditThemeInteraction() {
        data class Success(val averageColor: Int) : AverageColorResult()
        data object Failure : AverageColorResult()
    }
}
