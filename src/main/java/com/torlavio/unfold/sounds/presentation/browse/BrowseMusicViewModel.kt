/*
 * Keeps filters and tracks in plain fields and rebuilds the whole item list through publishState
 * after each change. initializeComponents and ReloadMusic both run loadMusic, which cleans
 * incomplete favourites, fetches the first filter page and then the tracks of the selected filter.
 * Next pages of tracks and filters load in jobs that extra requests skip while one is active. A
 * tapped track is previewed by fetching its stream URL, starting the player and ticking its
 * progress every 250 ms; stopPreview cancels that job and, when a row is selected, stops the
 * player and unselects it.
 */
package com.torlavio.unfold.sounds.presentation.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.sounds.data.AudioStreamPlayer
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.data.store.RemoveIncompleteFavouritesUseCase
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.state.FilterSelectionState
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.domain.entities.state.FiltersState
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstTracksPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchNextFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchNextTracksPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.SoundsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The music browser: the filters (the user's favourites first), the tracks of the selected filter
 * page by page, and the preview of the track that the user taps.
 */
@HiltViewModel
internal class BrowseMusicViewModel @Inject constructor(
    private val networkConfigProvider: NetworkBuildConfigProvider,
    private val fetchFirstFiltersPageUseCase: FetchFirstFiltersPageUseCase,
    private val fetchNextFiltersPageUseCase: FetchNextFiltersPageUseCase,
    private val fetchFirstTracksPageUseCase: FetchFirstTracksPageUseCase,
    private val fetchNextTracksPageUseCase: FetchNextTracksPageUseCase,
    private val fetchTrackStreamUrlUseCase: FetchTrackStreamUrlUseCase,
    private val removeIncompleteFavouritesUseCase: RemoveIncompleteFavouritesUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val streamPlayer: AudioStreamPlayer,
    private val soundsTracker: SoundsTracker,
    private val membershipCase: UserMembershipCase,
    private val soundsFavoriteStore: SoundsFavoriteStore,
    private val soundsDatabaseBridge: SoundsDatabaseBridge,
    private val storeKit: StoreKit,
    private val soundsBrazeTracker: SoundsBrazeTracker,
    private val featureConfigProvider: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    private val _state = MutableLiveData<ComponentState<BrowseMusicState>>()
    val state: LiveData<ComponentState<BrowseMusicState>> get() = _state

    /**
     * The selected filter is not stored on its own; it is whichever entry here is SELECTED.
     */
    private var filters: List<FilterState> = emptyList()
    private var tracks: List<BrowseMusic.TrackState> = emptyList()
    /**
     * Starts true so the first page can be followed; cleared for favourites, after an empty first
     * page, or when a page adds nothing new.
     */
    private var hasMoreTracks = true
    /**
     * Kept so loadNextTracksPage can skip while a page loads and loadFirstTracksPage can cancel
     * it.
     */
    private var tracksPageJob: Job? = null
    private var filtersPageJob: Job? = null
    private var previewJob: Job? = null

    /**
     * Null when no entry is SELECTED, such as after an empty filter page; then no header is shown
     * and no tracks are requested.
     */
    private val selectedFilter: Filter?
        get() = filters.firstOrNull { it.selectionState == FilterSelectionState.SELECTED }?.filter

    override suspend fun initializeComponents() {
        loadMusic()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is BrowseMusicInteraction.OpenMusic -> soundsBrazeTracker.userViewsMusicPicker()
            is BrowseMusicInteraction.HideMusic -> stopPreview()
            is BrowseMusicInteraction.ReloadMusic -> loadMusic()
            is BrowseMusicInteraction.BannerLinkClicked -> {
                soundsTracker.userClicksOnEpidemicBanner()
                sendCommand(BrowseMusicCommand.OpenAttributeLink)
            }
            is BrowseMusicInteraction.AttributionLinkClicked -> {
                soundsTracker.userClicksOnEpidemicSoundsUrl()
                sendCommand(BrowseMusicCommand.OpenAttributeLink)
            }
            is BrowseMusicInteraction.FilterClicked -> onFilterClicked(interaction.filterState)
            is BrowseMusicInteraction.TrackClicked -> onTrackClicked(interaction.trackState)
            is BrowseMusicInteraction.AddTrackClicked -> onAddTrackClicked(interaction.track)
            is BrowseMusicInteraction.FavoriteTrackClicked -> onFavoriteTrackClicked(interaction.trackState)
            is BrowseMusicInteraction.OnNextTracksPageRequested -> loadNextTracksPage()
            is BrowseMusicInteraction.OnNextFiltersPageRequested -> loadNextFiltersPage()
        }
    }

    override fun onCleared() {
        // Playback is stopped directly rather than through stopPreview, which would also rewrite
        // and publish the track list.
        previewJob?.cancel()
        streamPlayer.stop()
        super.onCleared()
    }

    private suspend fun loadMusic() {
        stopPreview()
        _state.value = ComponentState.Loading.FromEmpty
        // Awaited before the filters are fetched, so the first filter page is requested only after
        // the cleanup is done.
        withContext(dispatchers.io) { removeIncompleteFavouritesUseCase.execute() }
        when (val result = fetchFirstFiltersPageUseCase.execute()) {
            is Result.Success -> {
                filters = result.data.filters
                loadFirstTracksPage()
            }
            is Result.Error -> _state.value = ComponentState.Error(result.throwable)
        }
    }

    private suspend fun loadFirstTracksPage() {
        // Cancels a next-page request for the old filter, so it cannot append its page to the new
        // list.
        tracksPageJob?.cancel()
        tracks = emptyList()
        hasMoreTracks = true
        // With no selected filter the state is published with filters only and no track request is
        // made.
        val filter = selectedFilter ?: return publishState()
        // Publishing the emptied list first clears the previous filter's tracks while the new page
        // loads.
        publishState()
        when (val result = fetchFirstTracksPageUseCase.execute(filter)) {
            is Result.Success -> {
                // The user may have picked another filter while this page loaded.
                if (selectedFilter?.key != filter.key) return
                tracks = result.data
                // Paging is switched off for the favourites filter and after an empty first page.
                hasMoreTracks = result.data.isNotEmpty() && filter.key != SoundsFilterDataSource.FAVORITES_KEY
                publishState()
            }
            is Result.Error -> _state.value = ComponentState.Error(result.throwable)
        }
    }

    private fun loadNextTracksPage() {
        val filter = selectedFilter ?: return
        // Skips when paging has ended, before the first page has arrived, or while a page is
        // already loading, so scroll events cannot start parallel requests.
        if (!hasMoreTracks || tracks.isEmpty() || tracksPageJob?.isActive == true) return
        tracksPageJob = viewModelScope.launch {
            when (val result = fetchNextTracksPageUseCase.execute(filter)) {
                is Result.Success -> {
                    if (selectedFilter?.key != filter.key) return@launch
                    // Tracks already listed are dropped; a page of 20 whose ids are all known adds
                    // nothing and ends paging.
                    val knownIds = tracks.map { it.track.id }.toSet()
                    val newTracks = result.data.filterNot { it.track.id in knownIds }
                    hasMoreTracks = newTracks.isNotEmpty()
                    tracks = tracks + newTracks
                    publishState()
                }
                // A failed page leaves the list as it is; scrolling asks again.
                is Result.Error -> Unit
            }
        }
    }

    private fun loadNextFiltersPage() {
        // A page still loading turns further scroll requests into no-ops.
        if (filtersPageJob?.isActive == true) return
        filtersPageJob = viewModelScope.launch {
            val result = fetchNextFiltersPageUseCase.execute()
            if (result is Result.Success) {
                val knownKeys = filters.map { it.filter.key }.toSet()
                // Filters already known by key are skipped, nothing is published when none are
                // new, and a failed page changes nothing.
                val newFilters = result.data.filters.filterNot { it.filter.key in knownKeys }
                if (newFilters.isNotEmpty()) {
                    filters = filters + newFilters
                    publishState()
                }
            }
        }
    }

    private suspend fun onFilterClicked(filterState: FilterState) {
        // Tapping the selected filter again keeps its list and preview as they are.
        if (filterState.filter.key == selectedFilter?.key) return
        stopPreview()
        // The tapped key becomes SELECTED and every other filter UNSELECTED.
        filters = filters.map {
            it.copy(
                selectionState = if (it.filter.key == filterState.filter.key) {
                    FilterSelectionState.SELECTED
                } else {
                    FilterSelectionState.UNSELECTED
                }
            )
        }
        sendCommand(BrowseMusicCommand.LogMusicFilterSelected(filterState.filter.key))
        loadFirstTracksPage()
    }

    private suspend fun onTrackClicked(trackState: BrowseMusic.TrackState) {
        // Read before stopPreview unselects the row: tapping the playing track only stops it,
        // tapping another one switches the preview.
        val wasSelected = tracks.any { it.track.id == trackState.track.id && it.isSelected }
        stopPreview()
        if (wasSelected) return
        // Captured before the job starts; a later filter change cancels this job through
        // stopPreview.
        val filter = selectedFilter
        updateTrack(trackState.track.id) {
            it.copy(selectionState = TrackSelectionState.Selected(TrackPreviewState.Buffering()))
        }
        previewJob = viewModelScope.launch {
            val track = when (val result = fetchTrackStreamUrlUseCase.execute(trackState.track)) {
                is Result.Success -> result.data
                is Result.Error -> {
                    // A failed URL fetch only returns the row to Unselected; no error state is
                    // shown.
                    updateTrack(trackState.track.id) { it.copy(selectionState = TrackSelectionState.Unselected) }
                    return@launch
                }
            }
            // The fetched track carries the stream URL and replaces the row's track, so a later
            // add uses it.
            updateTrack(track.id) { it.copy(track = track) }
            filter?.let { sendCommand(BrowseMusicCommand.LogMusicPreview(track.id, it.key)) }
            playPreview(track)
        }
    }

    private suspend fun playPreview(track: Track) {
        val streamUrl = track.streamUrl ?: return
        // length is in seconds: a 30 s track gives 30000 ms.
        val lengthMs = track.length * 1000L
        // A track not longer than the default offset plays from 0.
        val startMs = if (lengthMs > Track.DEFAULT_PREVIEW_OFFSET) Track.DEFAULT_PREVIEW_OFFSET else 0L
        withContext(dispatchers.main) {
            streamPlayer.setInitializationPoint(startMs)
            streamPlayer.loadUrl(streamUrl)
            streamPlayer.play()
        }
        var positionMs = startMs
        // Progress is counted by ticks, not read from the player: with 30000 ms from 0, at 15000
        // ms progress is 50 and the second 15, and the loop ends at 30000. A zero length shows
        // progress 0 and loops until the job is cancelled.
        while (viewModelScope.isActive && (lengthMs == 0L || positionMs < lengthMs)) {
            updateTrack(track.id) {
                val progress = if (lengthMs > 0) (positionMs * 100 / lengthMs).toInt() else 0
                it.copy(
                    selectionState = TrackSelectionState.Selected(
                        TrackPreviewState.Playing(progress = progress, currentPlayedSecond = (positionMs / 1000).toInt())
                    )
                )
            }
            delay(PROGRESS_INTERVAL_MS)
            positionMs += PROGRESS_INTERVAL_MS
        }
        // Reached only when the counted time runs out; a cancelled job stops at delay instead.
        stopPreview()
    }

    private suspend fun onAddTrackClicked(track: Track) {
        // A paid active store subscription or the membership check counts as premium.
        val isPremium = storeKit.latestActiveSubscription.isPaidActive() || membershipCase.isPremiumUser()
        if (track.tier == TrackTier.PAID && !isPremium) {
            sendCommand(BrowseMusicCommand.ShowPlusTierTrackUpsell)
            return
        }
        stopPreview()
        // Prefers the listed copy, which may already carry a fetched stream URL, over the one from
        // the click.
        val addedTrack = tracks.firstOrNull { it.track.id == track.id }?.track ?: track
        // Stored before the host is told, so the record exists when the AddTrack command arrives.
        withContext(dispatchers.io) { soundsDatabaseBridge.storeTrack(addedTrack) }
        sendCommand(BrowseMusicCommand.AddTrack(addedTrack, selectedFilter))
    }

    private suspend fun onFavoriteTrackClicked(trackState: BrowseMusic.TrackState) {
        val track = trackState.track
        // The new favourite state is the inverse of what the row showed.
        val isFavorite = !trackState.isFavorite
        withContext(dispatchers.io) {
            if (isFavorite) {
                // The favourites filter reads its tracks from the database.
                soundsDatabaseBridge.storeTrack(track)
                soundsFavoriteStore.addFavorite(track.id)
            } else {
                soundsFavoriteStore.removeFavorite(track.id)
            }
        }
        // Unfavouriting inside the favourites filter removes the row; elsewhere only its favourite
        // flag flips.
        if (!isFavorite && selectedFilter?.key == SoundsFilterDataSource.FAVORITES_KEY) {
            tracks = tracks.filterNot { it.track.id == track.id }
            publishState()
        } else {
            updateTrack(track.id) { it.copy(isFavorite = isFavorite) }
        }
    }

    private fun stopPreview() {
        previewJob?.cancel()
        previewJob = null
        // Publishes only when a row was selected, so a call with no preview running changes no
        // state.
        if (tracks.any { it.isSelected }) {
            streamPlayer.stop()
            tracks = tracks.map { if (it.isSelected) it.copy(selectionState = TrackSelectionState.Unselected) else it }
            publishState()
        }
    }

    private fun updateTrack(trackId: String, transform: (BrowseMusic.TrackState) -> BrowseMusic.TrackState) {
        tracks = tracks.map { if (it.track.id == trackId) transform(it) else it }
        publishState()
    }

    /**
     * Items go in this order: banner only when the feature flag is off, filters, a header for the
     * selected filter, tracks, footer.
     */
    private fun publishState() {
        val isAudiioEnabled = featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()
        val filter = selectedFilter
        val items = buildList {
            if (!isAudiioEnabled) add(BrowseMusic.BannerState())
            add(BrowseMusic.FiltersListState(FiltersState(filters)))
            filter?.let { add(BrowseMusic.HeaderState(it.title)) }
            addAll(tracks)
            add(BrowseMusic.FooterState(isAudiioEnabled))
        }
        _state.value = ComponentState.Success(
            when {
                // The favourites filter always gets its own state with a flag for whether any
                // track is listed; other filters are Partial until tracks arrive.
                filter?.key == SoundsFilterDataSource.FAVORITES_KEY -> BrowseMusicState.Favourites(items, tracks.isNotEmpty())
                tracks.isEmpty() -> BrowseMusicState.Partial(items)
                else -> BrowseMusicState.Populated(items)
            }
        )
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 250L
    }
}
