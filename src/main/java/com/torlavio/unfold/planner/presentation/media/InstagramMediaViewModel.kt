/*
 * Keeps the grid state for one account at a time and publishes it through LiveData and a header
 * flow, while sending commands for one-off UI effects. initializeComponents observes the last
 * accessed account. Each change of account resets all account state and starts observers for local
 * medias, hidden ids, schedules and counts under accountJob; the media observers call
 * publishMedias, and a first Instagram page load and the pending imports follow. publishMedias
 * merges those sources but shows nothing until the first remote load ends. User actions arrive
 * through interact and handleUserInteraction. Imports, deletions and replacements show a
 * fullscreen loader and keep what failed so that it can be retried.
 */
package com.torlavio.unfold.planner.presentation.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountByIdUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.SwitchAccountUseCase
import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink
import com.torlavio.unfold.planner.domain.deeplink.interaction.GetPendingPlannerDeepLinkUseCase
import com.torlavio.unfold.planner.domain.exception.PlannerException
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import com.torlavio.unfold.planner.domain.media.interaction.DeleteMediasUseCase
import com.torlavio.unfold.planner.domain.media.interaction.GetCountAddedMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.GetMediaByIdUseCase
import com.torlavio.unfold.planner.domain.media.interaction.HideMediaUseCase
import com.torlavio.unfold.planner.domain.media.interaction.LoadInstagramMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.ObserverAddedMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.ObserverHiddenMediaCase
import com.torlavio.unfold.planner.domain.media.interaction.ReplaceMediaUseCase
import com.torlavio.unfold.planner.domain.media.interaction.StoreImportedMediasUseCase
import com.torlavio.unfold.planner.domain.media.interaction.UpdateLocalMediasOrderUseCase
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasCountUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetUserScheduledMediasUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.SyncAutomaticScheduledPostsUseCase
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.planner.presentation.media.entity.toPlannerMediaListEntity
import com.torlavio.unfold.planner.presentation.media.helper.MediaCopyHelper
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.PlannerTracker
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The planner's grid for the last accessed account: its own medias (observed from the database,
 * hidden ones left out) first, then the pages of medias posted on Instagram, each with its
 * schedule. Imports from the gallery are limited to [setMaxMediaFreeUser] medias for users
 * without a membership; scheduling is for members.
 */
class InstagramMediaViewModel @Inject constructor(
    private val userMembershipCase: UserMembershipCase,
    private val dispatchers: CoroutineDispatchers,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val getConnectedAccountByIdUseCase: GetConnectedAccountByIdUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val hideMediaUseCase: HideMediaUseCase,
    private val replaceMediaUseCase: ReplaceMediaUseCase,
    private val deleteMediasUseCase: DeleteMediasUseCase,
    private val addMediasToGridUseCase: StoreImportedMediasUseCase,
    private val updateLocalMediasOrderUseCase: UpdateLocalMediasOrderUseCase,
    private val remoteMediaUseCase: LoadInstagramMediaCase,
    private val countAddedMediaCase: GetCountAddedMediaCase,
    private val observerAddedMediaCase: ObserverAddedMediaCase,
    private val observerHiddenMediaCase: ObserverHiddenMediaCase,
    private val getMediaByIdUseCase: GetMediaByIdUseCase,
    private val getUserScheduledMediasUseCase: GetUserScheduledMediasUseCase,
    private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
    private val getUserScheduledMediasCountUseCase: GetUserScheduledMediasCountUseCase,
    private val syncAutomaticScheduledPostsUseCase: SyncAutomaticScheduledPostsUseCase,
    private val getPendingPlannerDeepLinkUseCase: GetPendingPlannerDeepLinkUseCase,
    private val postSchedulerManager: PostSchedulerManager,
    private val plannerTracker: PlannerTracker,
    private val mediaCopyHelper: MediaCopyHelper,
) : BaseViewModel() {

    private companion object {
        /**
         * The shift count cycles through 0, 1 and 2, so a shift never equals a whole row.
         */
        const val GRID_COLUMNS = 3
    }

    val mediaComponent: LiveData<ComponentState<InstagramMediaState>> get() = _mediaComponent
    private val _mediaComponent =
        MutableLiveData<ComponentState<InstagramMediaState>>(ComponentState.Loading.FromEmpty)

    val selectedMediasComponent: LiveData<LinkedList<PlannerMedia>> get() = _selectedMediasComponent
    // Observers get copies made by publishSelection, never the working list itself.
    private val _selectedMediasComponent = MutableLiveData(LinkedList<PlannerMedia>())

    val connectedUserComponent: LiveData<PlannerConnectedAccount?> get() = _connectedUserComponent
    private val _connectedUserComponent = MutableLiveData<PlannerConnectedAccount?>()

    private val _headerState = MutableStateFlow<InstagramMediaHeaderState?>(null)
    // The value is null before any account is set and after the account is gone. filterNotNull
    // keeps collectors from seeing those gaps.
    val headerState: Flow<InstagramMediaHeaderState> = _headerState.filterNotNull()

    // This is the working selection in click order. Changes to it reach observers only when
    // publishSelection runs.
    val selectedPlannerMedias = LinkedList<PlannerMedia>()

    private var initialized = false
    private var prepared = false
    private var prefilledImports: List<String> = emptyList()
    private var mediaToManageUrl: String? = null
    private var gridItemAnimatorDuration = 0L
    private var maxMediaFreeUser = 0
    // An import sets this so that the next publish scrolls to the top, and publishMedias clears it
    // after one use.
    private var scrollGridToTopOnMediaUpdate = false
    private var colorMapVisible = false
    private var shiftCount = 0

    private var account: PlannerConnectedAccount? = null
    // Every observer started for the current account runs under this job. Cancelling it on the
    // next switch stops them all at once.
    private var accountJob: Job? = null
    private var localMedias: List<PlannerMedia> = emptyList()
    private val remoteMedias = mutableListOf<PlannerMedia>()
    private var hiddenIds: Set<String> = emptySet()
    private var schedules: List<PlannerSchedule> = emptyList()
    // This stays false until the first remote page returns or fails. publishMedias waits for it,
    // so the grid stays in Loading until then.
    private var remoteLoaded = false
    private var remoteError: Throwable? = null
    // This is the cursor for the next Instagram page. Null means no page is left, or that none has
    // been loaded yet.
    private var nextPageCursor: String? = null
    // This stops a second page request from starting while one is running.
    private var loadingPage = false
    // These record what the last failed deletion or replacement was for, so a retry from the
    // dialog repeats it. Each is cleared only after a success.
    private var pendingDeletion: List<PlannerMedia> = emptyList()
    private var pendingReplacement: Pair<PlannerMedia, String>? = null

    /**
     * Takes the medias to import and the one to open once imported; a view created again with the
     * same arguments doesn't import them twice.
     */
    fun prepare(prefilImportedMedias: List<String>, newMediaUrl: String?) {
        if (prepared) return
        prepared = true
        prefilledImports = prefilImportedMedias
        mediaToManageUrl = newMediaUrl
    }

    fun setGridItemAnimatorDuration(duration: Long) {
        gridItemAnimatorDuration = duration
    }

    fun setMaxMediaFreeUser(max: Int) {
        maxMediaFreeUser = max
    }

    fun setScrollGridToTheTopOnMediaUpdate(scrollGridToTop: Boolean) {
        scrollGridToTopOnMediaUpdate = scrollGridToTop
    }

    /** Runs [block] with the handle of the account shown; with none, nothing is tracked. */
    fun trackEvent(block: (String) -> Unit) {
        account?.username?.let(block)
    }

    // The interaction is handled after delay milliseconds in viewModelScope, and the call itself
    // returns at once.
    fun interact(interaction: UserInteraction, delay: Long) {
        viewModelScope.launch {
            delay(delay)
            handleUserInteraction(interaction)
        }
    }

    override suspend fun initializeComponents() {
        // The flag stops a second call from adding a second set of observers.
        if (initialized) return
        initialized = true
        // This is launched on its own, so the observers below start without waiting for the sync.
        viewModelScope.launch { syncAutomaticPosts() }
        getLastAccessedAccountUseCase.observe()
            .onEach { onAccountChanged(it) }
            .launchIn(viewModelScope)
        getPendingPlannerDeepLinkUseCase.observe()
            .onEach { handleDeepLink(it) }
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is InstagramMediaInteraction.UserSelectedMediasFromGallery -> importMedias(interaction.uris)
            InstagramMediaInteraction.BackButtonPressed -> onBackPressed()
            InstagramMediaInteraction.ErrorButtonClicked -> onErrorButtonClicked()
            InstagramMediaInteraction.AddMediaToGridViewClicked -> onAddMediaClicked()
            // This is handled as a switch to no account: state is reset and the grid returns to
            // Loading.
            InstagramMediaInteraction.LastAccountDisconnected -> onAccountChanged(null)
            // This retries the same list that failed; deleteMedias does nothing when the list is
            // empty.
            InstagramMediaInteraction.OnRetryDeletingMediaButtonClicked -> deleteMedias(pendingDeletion)
            is InstagramMediaInteraction.AutomaticPostingSuccess -> {
                sendCommand(InstagramMediaCommand.OpenSuccessAutomaticMediaPosting)
                loadRemoteMedias(firstPage = true)
            }
            InstagramMediaInteraction.ReloadData -> {
                // The sync finishes before the first page is fetched again.
                syncAutomaticPosts()
                loadRemoteMedias(firstPage = true)
            }
            is InstagramMediaInteraction.SaveReorderedItems -> saveNewMediaOrder(interaction.items)
            is InstagramMediaInteraction.UserSelectedPlaceholderFromGallery ->
                if (interaction.isReplacing) {
                    replaceSelectedMedia(interaction.uri)
                } else {
                    importMedias(listOf(interaction.uri))
                }
            InstagramMediaInteraction.OnRetryReplacingMediaButtonClicked ->
                pendingReplacement?.let { (media, uri) -> replaceMedia(media, uri) }
            // The membership is read at each check, so a new subscription needs nothing more.
            is InstagramMediaInteraction.SubscriptionResult -> Unit
            InstagramMediaInteraction.LoadNextPageOfMedias -> loadRemoteMedias(firstPage = false)
            InstagramMediaInteraction.ToggleColorMap -> {
                colorMapVisible = !colorMapVisible
                sendCommand(InstagramMediaCommand.UpdateColorMapVisibility(colorMapVisible))
            }
            InstagramMediaInteraction.MediaAction.OnMediaShiftClicked -> {
                plannerTracker.userClicksShift()
                // The count cycles 0, 1, 2, 0, so a click at 2 brings the grid back to unshifted.
                shiftCount = (shiftCount + 1) % GRID_COLUMNS
                sendCommand(InstagramMediaCommand.AdjustShiftCount(shiftCount))
            }
            is InstagramMediaInteraction.MediaAction -> handleMediaAction(interaction)
        }
    }

    private suspend fun handleMediaAction(action: InstagramMediaInteraction.MediaAction) {
        when (action) {
            is InstagramMediaInteraction.MediaAction.MediaClicked -> toggleSelection(action.media)
            InstagramMediaInteraction.MediaAction.ManageMedia -> {
                // Only a single local media can be managed. With none, several, or an Instagram
                // media selected, nothing happens.
                val media = selectedPlannerMedias.singleOrNull()?.takeIf { it.isLocalMedia() } ?: return
                clearSelection()
                sendCommand(InstagramMediaCommand.OpenManageMediaScreen(media))
            }
            is InstagramMediaInteraction.MediaAction.ManageMediaDoubleTap -> {
                if (!action.media.isLocalMedia()) return
                clearSelection()
                sendCommand(InstagramMediaCommand.OpenManageMediaScreen(action.media))
            }
            is InstagramMediaInteraction.MediaAction.ManageMediaFromScheduledList ->
                sendCommand(InstagramMediaCommand.OpenManageMediaScreen(action.media))
            InstagramMediaInteraction.MediaAction.ShowScheduledMedia -> {
                plannerTracker.userClicksCalendarIcon()
                sendCommand(
                    when {
                        // The cases are tried in order. Non-members always get the upsell, members
                        // with nothing scheduled get the info popup, and others get the list. A
                        // missing header counts as zero.
                        !isMember() -> InstagramMediaCommand.ShowSchedulingProExclusiveUpsell
                        (_headerState.value?.scheduledMediaCount ?: 0) == 0 -> InstagramMediaCommand.ShowSchedulingInfoPopup
                        else -> InstagramMediaCommand.OpenScheduledMediaList
                    }
                )
            }
            InstagramMediaInteraction.MediaAction.RemoveMedia ->
                deleteMedias(selectedPlannerMedias.filter { it.isLocalMedia() })
            InstagramMediaInteraction.MediaAction.HideMedia -> {
                val medias = selectedPlannerMedias.toList()
                if (medias.isEmpty()) return
                // A failure is only logged and the selection is cleared either way.
                // CancellationException is rethrown, so cancelling the scope still ends the
                // coroutine; the same pattern recurs below.
                runCatching { withContext(dispatchers.io) { hideMediaUseCase.execute(medias) } }
                    .onFailure { if (it is CancellationException) throw it else Timber.e(it) }
                clearSelection()
            }
            InstagramMediaInteraction.MediaAction.CleanSelection -> {
                // Unlike clearSelection, this sends no CloseMediaActionMenu command.
                selectedPlannerMedias.clear()
                publishSelection()
            }
            is InstagramMediaInteraction.MediaAction.UserSelectedReplacementMediaFromGallery ->
                replaceSelectedMedia(action.uri)
            InstagramMediaInteraction.LastAccountDisconnected -> onAccountChanged(null)
        }
    }

    private suspend fun isMember(): Boolean =
        runCatching { userMembershipCase.isPremiumUser() }.getOrDefault(false)

    private suspend fun syncAutomaticPosts() {
        runCatching { withContext(dispatchers.io) { syncAutomaticScheduledPostsUseCase.execute() } }
            .onFailure { if (it is CancellationException) throw it else Timber.e(it) }
    }

    private suspend fun onAccountChanged(newAccount: PlannerConnectedAccount?) {
        // The account is published first, even when it is the same one.
        _connectedUserComponent.value = newAccount
        val previous = account
        account = newAccount
        // Accounts are matched by userId. The same account with other details therefore keeps its
        // medias, selection and loaded pages.
        if (newAccount != null && previous?.userId == newAccount.userId) {
            // The same account with other details (a new token, an error): only the header changes.
            _headerState.value = _headerState.value?.copy(connectedAccount = newAccount)
            return
        }
        // Cancelling the old job stops its observers and any page load it launched, so their
        // results can't mix into the new account's state.
        accountJob?.cancel()
        accountJob = null
        localMedias = emptyList()
        remoteMedias.clear()
        hiddenIds = emptySet()
        schedules = emptyList()
        remoteLoaded = false
        remoteError = null
        nextPageCursor = null
        loadingPage = false
        shiftCount = 0
        if (selectedPlannerMedias.isNotEmpty()) clearSelection()
        _mediaComponent.value = ComponentState.Loading.FromEmpty
        // The header starts with zero counts, and the observers below fill them in.
        _headerState.value = newAccount?.let { InstagramMediaHeaderState(connectedAccount = it) }
        if (newAccount == null) return

        val job = Job()
        accountJob = job
        // Everything launched in this scope carries job, so cancelling accountJob stops it.
        val scope = viewModelScope + job
        val userId = newAccount.userId
        // Each observer stores its own part of the state and republishes. Until the remote load
        // ends, publishMedias returns at once.
        observerAddedMediaCase.execute(userId).onEach { localMedias = it; publishMedias() }.launchIn(scope)
        observerHiddenMediaCase.execute(userId).onEach { hidden ->
            hiddenIds = hidden.map { it.id }.toSet()
            _headerState.value = _headerState.value?.copy(hiddenMediaCount = hidden.size)
            publishMedias()
        }.launchIn(scope)
        getUserScheduledMediasUseCase.observe(userId).onEach { schedules = it; publishMedias() }.launchIn(scope)
        getUserScheduledMediasCountUseCase.observe(userId).onEach { count ->
            _headerState.value = _headerState.value?.copy(scheduledMediaCount = count)
        }.launchIn(scope)
        scope.launch {
            plannerTracker.userViewsGrid(newAccount.username)
            // Prefilled imports start only after the first page load has returned.
            loadRemoteMedias(firstPage = true)
            importPrefilledMedias()
        }
    }

    private suspend fun loadRemoteMedias(firstPage: Boolean) {
        val current = account ?: return
        // A load never starts while another runs. A next page also needs a cursor and no stored
        // error, while a first-page request skips those two checks.
        if (loadingPage || (!firstPage && (nextPageCursor == null || remoteError != null))) return
        loadingPage = true
        try {
            val posts = withContext(dispatchers.io) {
                // A null cursor asks for the first page.
                remoteMediaUseCase.execute(current, if (firstPage) null else nextPageCursor)
            }
            // The account may have changed during the request, and a result for another account is
            // dropped. The return still runs finally, and the grid isn't published.
            if (account?.userId != current.userId) return
            // remoteMedias is cleared only after a successful first page, so a failed reload keeps
            // the medias already shown.
            if (firstPage) remoteMedias.clear()
            remoteMedias += posts.media.map { it.toPlannerMedia(current.userId) }
            nextPageCursor = posts.nextPageCursor
            remoteError = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            if (account?.userId != current.userId) return
            // The error is kept alongside the medias already loaded. publishMedias shows it as a
            // full error only when nothing is visible.
            remoteError = e
        } finally {
            loadingPage = false
        }
        remoteLoaded = true
        publishMedias()
    }

    private fun publishMedias() {
        if (!remoteLoaded) return
        // Local medias come first, and distinctBy keeps the first copy of each id, so a local
        // media wins over an Instagram one with the same id. A media is left out when its own
        // hidden flag is set or when its id is among the observed hidden ids.
        val visible = (localMedias + remoteMedias)
            .filter { !it.hidden && it.id !in hiddenIds }
            .distinctBy { it.id }
        val error = remoteError
        // For example, if Instagram failed but two local medias are visible, the result is Success
        // with errorToLoadMedias true. If Instagram failed and nothing is visible, the result is
        // Error.
        _mediaComponent.value = if (error != null && visible.isEmpty()) {
            ComponentState.Error(error)
        } else {
            ComponentState.Success(
                InstagramMediaState(
                    medias = visible.toPlannerMediaListEntity(schedules),
                    errorToLoadMedias = error != null
                )
            )
        }
        if (scrollGridToTopOnMediaUpdate) {
            scrollGridToTopOnMediaUpdate = false
            // Waits for the grid's add animation, so the scroll lands on the new first row.
            viewModelScope.launch {
                // The delay waits for the grid's item animation to finish, so the scroll happens
                // after the new rows are placed.
                delay(gridItemAnimatorDuration)
                sendCommand(InstagramMediaCommand.ScrollGridToTheTop)
            }
        }
    }

    private suspend fun importPrefilledMedias() {
        val uris = prefilledImports
        if (uris.isEmpty()) return
        // The list is cleared before importing, so a later account change doesn't import it again.
        prefilledImports = emptyList()
        importMedias(uris)
    }

    private suspend fun onAddMediaClicked() {
        val current = account ?: return
        plannerTracker.userClicksGridAdd(current.username)
        if (isMember()) {
            // Members get no limit on how many items they pick.
            sendCommand(InstagramMediaCommand.OpenGalleryPicker(maxItemsAllowed = Int.MAX_VALUE))
            return
        }
        // For example, a limit of 10 with 7 already added allows 3 picks. At 10 or more, the
        // premium benefits screen opens instead.
        val remaining = maxMediaFreeUser - countAddedMedias(current.userId)
        sendCommand(
            if (remaining > 0) {
                InstagramMediaCommand.OpenGalleryPicker(maxItemsAllowed = remaining)
            } else {
                InstagramMediaCommand.OpenPremiumBenefits.AsAddMore
            }
        )
    }

    private suspend fun countAddedMedias(userId: String): Int =
        withContext(dispatchers.io) { countAddedMediaCase.execute(userId) }

    private suspend fun importMedias(uris: List<String>) {
        val current = account ?: return
        if (uris.isEmpty()) return
        // Imports also come from placeholders and prefilled lists, so the limit is checked here as
        // well, all or nothing. For example, a limit of 10 with 8 added and 3 new gives 11, which
        // exceeds 10, so nothing is imported.
        if (!isMember() && countAddedMedias(current.userId) + uris.size > maxMediaFreeUser) {
            sendCommand(InstagramMediaCommand.OpenPremiumBenefits.AsAddMore)
            return
        }
        sendCommand(InstagramMediaCommand.ShowFullscreenLoader)
        try {
            val imported = withContext(dispatchers.io) {
                // Every uri is copied before any is stored, so a failed copy means nothing is
                // stored.
                val medias = uris.map { uri -> uri to copyToPlanner(uri, current.userId) }
                addMediasToGridUseCase.execute(current.userId, medias.map { it.second })
                medias
            }
            scrollGridToTopOnMediaUpdate = true
            val videos = imported.count { it.second.isVideo() }
            plannerTracker.userAddsMediaToGrid(current.username, imported.size - videos, videos)
            // This opens the manage screen for the media imported from mediaToManageUrl. The url
            // is then cleared, so a later import of the same uri doesn't open it again.
            imported.firstOrNull { it.first == mediaToManageUrl }?.let { (_, media) ->
                mediaToManageUrl = null
                sendCommand(InstagramMediaCommand.OpenManageMediaScreen(media))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // This runs in finally, so the loader hides after success, failure or cancellation.
            sendCommand(InstagramMediaCommand.HideFullscreenLoader)
        }
    }

    private suspend fun copyToPlanner(uri: String, userId: String): PlannerMedia {
        val copy = mediaCopyHelper.copyMediaToSecureDirectory(uri, userId)
        return PlannerMedia(
            userId = userId,
            mediaType = PlannerMedia.mediaTypeOf(copy.mimeType),
            mediaUrl = copy.internalMediaPath,
            caption = "",
        )
    }

    private suspend fun deleteMedias(medias: List<PlannerMedia>) {
        if (medias.isEmpty()) return
        // The list is stored before the attempt, so the retry dialog can repeat it.
        pendingDeletion = medias
        sendCommand(InstagramMediaCommand.ShowFullscreenLoader)
        try {
            withContext(dispatchers.io) {
                // Cancelling schedules and deleting happen in one IO block, so a failure in either
                // one leads to the retry dialog.
                postSchedulerManager.cancel(medias)
                deleteMediasUseCase.execute(medias)
            }
            pendingDeletion = emptyList()
            clearSelection()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            sendCommand(InstagramMediaCommand.ShowRetryDeletingMediasDialog)
        } finally {
            sendCommand(InstagramMediaCommand.HideFullscreenLoader)
        }
    }

    private suspend fun replaceSelectedMedia(uri: String) {
        val media = selectedPlannerMedias.singleOrNull()?.takeIf { it.isLocalMedia() } ?: return
        replaceMedia(media, uri)
    }

    private suspend fun replaceMedia(media: PlannerMedia, uri: String) {
        pendingReplacement = media to uri
        sendCommand(InstagramMediaCommand.ShowFullscreenLoader)
        try {
            withContext(dispatchers.io) {
                // The media keeps its id and other fields, and only its type and file change.
                // thumbnailUrl is dropped because the grid prefers the thumbnail and would
                // otherwise still show the old image.
                val copy = mediaCopyHelper.copyMediaToSecureDirectory(uri, media.userId)
                replaceMediaUseCase.execute(
                    from = media,
                    to = media.copy(
                        mediaType = PlannerMedia.mediaTypeOf(copy.mimeType),
                        mediaUrl = copy.internalMediaPath,
                        thumbnailUrl = null,
                    )
                )
            }
            pendingReplacement = null
            clearSelection()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            sendCommand(InstagramMediaCommand.ShowRetryReplacingMediaDialog)
        } finally {
            sendCommand(InstagramMediaCommand.HideFullscreenLoader)
        }
    }

    private suspend fun saveNewMediaOrder(items: List<PlannerMediaListEntity>) {
        val current = account ?: return
        // Only the account's own medias have an order; the Instagram ones keep theirs.
        val ordered = items.map { it.plannerMedia }.filter { it.isLocalMedia() }
            .mapIndexed { index, media -> media.copy(mediaOrder = index) }
        // With no local media there is no write and nothing is tracked.
        if (ordered.isEmpty()) return
        runCatching { withContext(dispatchers.io) { updateLocalMediasOrderUseCase.execute(ordered) } }
            .onSuccess { plannerTracker.userReorderMedia(current.username) }
            .onFailure { if (it is CancellationException) throw it else Timber.e(it) }
    }

    private fun toggleSelection(media: PlannerMedia) {
        val wasEmpty = selectedPlannerMedias.isEmpty()
        // Medias are matched by id rather than by equality.
        val index = selectedPlannerMedias.indexOfFirst { it.id == media.id }
        if (index >= 0) selectedPlannerMedias.removeAt(index) else selectedPlannerMedias.add(media)
        publishSelection()
        // The menu opens on the first selection and closes when the last one is removed; changes
        // in between only republish.
        when {
            wasEmpty && selectedPlannerMedias.isNotEmpty() -> sendCommand(InstagramMediaCommand.OpenMediaActionMenu)
            !wasEmpty && selectedPlannerMedias.isEmpty() -> sendCommand(InstagramMediaCommand.CloseMediaActionMenu)
        }
    }

    private fun clearSelection() {
        val hadSelection = selectedPlannerMedias.isNotEmpty()
        selectedPlannerMedias.clear()
        publishSelection()
        if (hadSelection) sendCommand(InstagramMediaCommand.CloseMediaActionMenu)
    }

    private fun publishSelection() {
        // A new list each time gives observers a new value, and they can't change the working list
        // through it.
        _selectedMediasComponent.value = LinkedList(selectedPlannerMedias)
    }

    private fun onBackPressed() {
        if (selectedPlannerMedias.isNotEmpty()) {
            clearSelection()
        } else {
            sendCommand(InstagramMediaCommand.DelegateBackPressedEvent)
        }
    }

    private suspend fun onErrorButtonClicked() {
        // An expired token isn't fixed by reloading, so the user is sent to sign in again.
        if (remoteError is PlannerException.TokenExpired) {
            sendCommand(InstagramMediaCommand.OpenReAuthenticationScreen(account?.accountType))
            return
        }
        // The grid shows Loading and the stored error is dropped while the first page is fetched
        // again.
        _mediaComponent.value = ComponentState.Loading.FromEmpty
        remoteError = null
        loadRemoteMedias(firstPage = true)
    }

    private suspend fun handleDeepLink(deepLink: PlannerDeepLink) {
        when (deepLink) {
            is PlannerDeepLink.ManageMedia -> {
                // For another account, the target is looked up first, and the deep link is ignored
                // if it isn't found. The switch goes through switchAccountUseCase, and the media
                // is opened without waiting for the grid to follow.
                if (account?.userId != deepLink.userId) {
                    val target = withContext(dispatchers.io) { getConnectedAccountByIdUseCase.execute(deepLink.userId) }
                        ?: return
                    withContext(dispatchers.io) { switchAccountUseCase.execute(target) }
                }
                // A media that can't be found is ignored.
                val media = withContext(dispatchers.io) { getMediaByIdUseCase.execute(deepLink.mediaId) } ?: return
                sendCommand(InstagramMediaCommand.OpenManageMediaScreen(media))
            }
        }
    }

    // Maps an Instagram post into the planner model. The type string is lowercased before
    // mediaTypeOf reads it, and a missing title becomes an empty caption.
    private fun UnifiedSocialMediaPosts.Media.toPlannerMedia(userId: String) = PlannerMedia(
        id = id,
        userId = userId,
        mediaType = PlannerMedia.mediaTypeOf(mediaType.lowercase()),
        mediaUrl = mediaUrl,
        thumbnailUrl = thumbnailUrl,
        source = PlannerMedia.Source.INSTA,
        caption = title.orEmpty(),
    )
}
