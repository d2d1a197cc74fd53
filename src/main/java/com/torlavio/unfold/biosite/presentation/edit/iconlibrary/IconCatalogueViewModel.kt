/*
 * Loads the icon library for its screen and exposes the outcome as a state flow: loading, an
 * error, or the icons grouped by category. The only interaction handled, LoadData, resets the
 * state to loading and then loads again, which also serves as the retry.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The icon library: the served icons grouped by category, the categories in their sort order.
 * A failed or empty load is an error that the screen's retry loads again.
 */
internal class IconCatalogueViewModel @Inject constructor(
    private val themeRepository: ThemeRepository,
) : BaseViewModel() {

    /**
     * Starts in loading, so the screen shows progress before the first LoadData arrives.
     */
    private val _state =
        MutableStateFlow<ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>>(ComponentState.Loading.FromEmpty)
    val state: StateFlow<ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>> = _state.asStateFlow()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            // Interactions other than LoadData fall through the when and are ignored.
            IconCatalogueInteraction.LoadData -> loadIcons()
        }
    }

    private suspend fun loadIcons() {
        // Set first so that a retry after an error shows loading again instead of the old error.
        _state.value = ComponentState.Loading.FromEmpty
        _state.value = try {
            val icons = themeRepository.loadIcons()
            if (icons.isEmpty()) {
                ComponentState.Error(IllegalStateException("No icons to show"))
            } else {
                // Icons keep their repository order inside each category. For example, A in
                // category X (sortIndex 2), B in Y (sortIndex 1) and C in X give {Y: [B], X: [A,
                // C]}.
                ComponentState.Success(icons.groupBy { it.category }.toSortedMap(compareBy { it.sortIndex }))
            }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled load ends the coroutine instead of showing up as an
            // Error state.
            throw e
        } catch (e: Exception) {
            ComponentState.Error(e)
        }
    }
}
