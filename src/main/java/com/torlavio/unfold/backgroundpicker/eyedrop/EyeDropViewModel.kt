/*
 * Keeps the eye-drop recent colors as a list of at most five distinct color strings, newest first.
 * The list is persisted in RecentColorStore and exposed as a StateFlow. Each EyeDropColorSelected
 * interaction moves the color to the front, and other interactions are ignored.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.library.design.color.toColorString

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EyeDropViewModel @Inject constructor(
    private val recentColorsStore: RecentColorStore
) : BaseViewModel() {

    /**
     * The stored list is trimmed for display here but is not written back until the next
     * selection.
     */
    private val _recentColorsDataSource = MutableStateFlow(recentColorsStore
        .eyeDropRecentColors
        .distinct()
        .take(MAX_RECENT_COLORS))

    val recentColorsDataSource: StateFlow<List<String>> = _recentColorsDataSource.asStateFlow()

    /**
     * Prepending before distinct moves an existing color to the front instead of duplicating it.
     * With a stored list [A, B, C, D, E], choosing C gives [C, A, B, D, E], and choosing a new F
     * gives [F, A, B, C, D]. The store is written before the flow is updated.
     */
    private fun updateRecent(newColor: Int) {
        val colors = listOf(newColor.toColorString())
            .plus(recentColorsStore.eyeDropRecentColors)
            .distinct()
            .take(MAX_RECENT_COLORS)

        recentColorsStore.eyeDropRecentColors = colors

        _recentColorsDataSource.value = colors
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is EyeDropInteraction) return

        when (interaction) {
            is EyeDropInteraction.EyeDropColorSelected -> {
                updateRecent(interaction.color)
            }
        }.safe()
    }

    private companion object {
        const val MAX_RECENT_COLORS = 5
    }
}
