/*
 * Loads the icon catalogue from the theme repository and exposes it as a StateFlow that is
 * loading, success or error. LoadData starts the load in viewModelScope and returns at once.
 * Success holds icons grouped by category and ordered by each category's sortIndex.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class IconCatalogueViewModel @Inject constructor(
    private val themeRepository: ThemeRepository,
) : BaseViewModel() {

    private val _state = MutableStateFlow<ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>>(ComponentState.Loading.FromEmpty)
    val state: StateFlow<ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>> = _state.asStateFlow()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored by returning early.
        when (interaction as? IconCatalogueInteraction ?: return) {
            IconCatalogueInteraction.LoadData -> {
                viewModelScope.launch {
                    // Resets to loading so that a repeated load replaces earlier data or an
                    // earlier error.
                    _state.value = ComponentState.Loading.FromEmpty
                    try {
                        val icons = themeRepository.loadIcons()
                            .groupBy { it.category }
                            .toSortedMap(compareBy { it.sortIndex })
                        _state.value = ComponentState.Success(icons)
                    } catch (e: Exception) {
                        _state.value = ComponentState.Error(e)
                    }
                }
            }
        }
    }
}
