/*
 * Keeps the favorite page's state. pageState starts as loading; after an InitializeComponent
 * interaction, each list from the favorites flow becomes a Success with that aspect ratio. A new
 * initialization replaces the subscription held in favoritesJob, and every other interaction goes
 * to the base view model.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplatePickerFavoritesUseCase
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.IsProductDownloadedUseCase
import com.torlavio.unfold.product.state.toUiComponentState
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageViewModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The picker's favorite page: the user's favorite templates of the aspect ratio, kept up to date
 * as favorites change. Picking and favoriting go through the base page view model.
 */
internal class TemplatePickerFavoriteViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    isProductDownloadedUseCase: IsProductDownloadedUseCase,
    favoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    discoveryTemplateTracker: DiscoveryTemplateTracker,
    shouldLockCollectionUseCase: ShouldLockCollectionUseCase,
    templatePreviewRepository: TemplatePreviewRepository,
    errorReporter: ErrorReporter,
    preferences: PreferenceRepository,
    private val observeFavoritesUseCase: ObserveTemplatePickerFavoritesUseCase
) : BaseTemplatePickerPageViewModel(
    dispatchers = dispatchers,
    isProductDownloadedUseCase = isProductDownloadedUseCase,
    favoriteTemplateStateUseCase = favoriteTemplateStateUseCase,
    shouldLockCollectionUseCase = shouldLockCollectionUseCase,
    templatePreviewRepository = templatePreviewRepository,
    preferences = preferences,
    discoveryTemplateTracker = discoveryTemplateTracker,
    errorReporter = errorReporter
) {
    /**
     * Private source of pageState; stays Loading.FromEmpty until the first favorites list arrives.
     */
    private val internalPageState =
        MutableLiveData<ComponentState<TemplatePickerFavoriteState>>(ComponentState.Loading.FromEmpty)
    val pageState: LiveData<ComponentState<TemplatePickerFavoriteState>> get() = internalPageState

    /**
     * The running favorites collection, or null before the first InitializeComponent.
     */
    private var favoritesJob: Job? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) = when (interaction) {
        is TemplatePickerFavoriteInteraction.InitializeComponent -> {
            // Set before the flow starts, so the onEach block below reads the new aspectRatio.
            aspectRatio = interaction.aspectRatio
            // toList copies the array, and the spread in arrayOf below makes a second copy for the
            // use case, so neither shares the interaction's array.
            filters = interaction.filters.toList()
            // Cancels any earlier collection so repeated initializations leave one collector
            // writing internalPageState.
            favoritesJob?.cancel()
            // flowOn moves the use case flow and the mapping onto dispatchers.default, while
            // onEach runs in viewModelScope on the main thread, as setting LiveData.value
            // requires. An empty favorites list gives Success with an empty list, and
            // viewModelScope cancels the job when the view model is cleared.
            favoritesJob = observeFavoritesUseCase.execute(interaction.aspectRatio, arrayOf(*interaction.filters))
                .map { favorites -> favorites.map { it.toUiComponentState() } }
                .flowOn(dispatchers.default)
                .onEach { templates ->
                    internalPageState.value = ComponentState.Success(TemplatePickerFavoriteState(templates, aspectRatio))
                }
                .launchIn(viewModelScope)
        }
        else -> super.handleUserInteraction(interaction)
    }
}
