/*
 * Drives the brand stickers screen by keeping one BrandStickersState, rebuilding it with copy() on
 * every change and publishing it through the state LiveData, while user interactions become
 * commands sent with sendCommand. initializeComponents starts collecting subscription changes and
 * then builds the first state. Later refreshes come from interactions, or from a subscription
 * becoming Pro while the user is logged in. Sticker lists and commands depend on login and Pro
 * status, which are read on the io dispatcher.
 */
package com.torlavio.unfold.ui.sticker.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.sticker.StickerListItem
import com.torlavio.unfold.adapters.sticker.toBrandStickerListItem
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.domain.brands.SyncBrandsAssetsUseCase
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

internal class BrandStickersViewModel @Inject constructor(
        private val stickersRepository: StickersRepository,
        private val subscriptionRepository: SubscriptionRepository,
        private val authenticationRepository: AuthenticationRepository,
        private val dispatchers: CoroutineDispatchers,
        private val syncBrandsAssetsUseCase: SyncBrandsAssetsUseCase,
        private val storeKit: StoreKit
) : BaseViewModel() {

    /**
     * Single source for the screen; every update copies it, so fields set by one path (such as
     * showProgress) survive updates made by another.
     */
    private var latestScreenState: BrandStickersState = BrandStickersState()

    /**
     * Kept so the next request can cancel an unfinished one, letting only the latest tab or
     * sticker request deliver a result.
     */
    private var byIdJob: Job? = null
    private var stickersJob: Job? = null

    private val _state = MutableLiveData<BrandStickersState>()
    val state: LiveData<BrandStickersState> = _state

    override suspend fun initializeComponents() {
        observeSubscriptionState()
        refreshState()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Throws IllegalArgumentException for any other interaction type; the smart cast then lets
        // the when below match BrandStickersInteraction subtypes.
        require(interaction is BrandStickersInteraction)
        return when (interaction) {
            is BrandStickersInteraction.UploadNewAssetClicked -> {
                handleBrandUserAction(BrandStickersCommand.OpenUploadAssetsPopup)
            }
            is BrandStickersInteraction.UnfoldProLinkClicked -> {
                handleBrandUserAction(BrandStickersCommand.OpenUnfoldProWebPanel)
            }
            is BrandStickersInteraction.OnCategoryTabSelected -> loadStickersForTab(interaction.tab)
            is BrandStickersInteraction.OnStickerClicked -> loadStickerById(interaction.stickerId)
            is BrandStickersInteraction.RefreshPage -> {
                refreshState()
            }
            is BrandStickersInteraction.ObtainRemoteStickers -> {
                fetchRemoteStickers()
            }
        }
    }

    private suspend fun loadStickerById(stickerId: String){
        // Cancelling first means a second tap before the first load finishes sends only the second
        // sticker's command.
        byIdJob?.cancel()
        byIdJob = viewModelScope.launch {
            try {
                val sticker = stickersRepository.loadStickerById(stickerId)
                val isPro = subscriptionRepository.isProSubscriptionActive()

                // The sticker is loaded either way, but only Pro subscribers get AddSticker;
                // everyone else gets the subscription popup.
                val command  = if (isPro) {
                    BrandStickersCommand.AddSticker(sticker)
                }
                else BrandStickersCommand.ShowProSubscriptionPopup

                sendCommand(command)

            } catch (ex: NoSuchElementException) {
                getLogger().e(
                        ex,
                        "Failed to load brand sticker or logo by id: $stickerId"
                )

                sendCommand(BrandStickersCommand.ShowError(R.string.went_wrong))

            }
        }
    }

    private suspend fun loadStickersForTab(brandStickersTab: BrandStickersTab) {
        stickersJob?.cancel()

        stickersJob = viewModelScope.launch {
            val stickers = prepareStickerListItems(brandStickersTab.category)
            // copy() keeps isAuthorized, isProSubscriber and showProgress as they were and
            // replaces only the tab and its list.
            latestScreenState = latestScreenState.copy(
                    selectedTab = brandStickersTab,
                    stickers = stickers
            )

            _state.value = latestScreenState

        }
    }

    private suspend fun observeSubscriptionState() {
        viewModelScope.launch {
            // collectLatest cancels a refresh still running for an earlier value when a new one
            // arrives; non-Pro values trigger no refresh at all.
            storeKit.activeSubscriptionChanged.collectLatest { subscription ->
                if (subscription.isPro()) {
                    refreshStateIfLoggedIn()
                }
            }
        }
    }

    private suspend fun prepareStickerListItems(category: StickerCategory): List<StickerListItem.BrandsStickerItem> {
        return withContext(dispatchers.io) {
            val stickers = stickersRepository.loadStickersByCategory(category)
            val isProAndLogged = subscriptionRepository.isProSubscriptionActiveAndLogged()
            val isLoggedIn = authenticationRepository.isUserLoggedIn()

            // Logged-out users get an empty list for any category, even though the stickers were
            // already loaded above.
            if (!isLoggedIn) {
                return@withContext listOf()
            }

            // Each item gets !isProAndLogged, so a logged-in user without Pro gets items built
            // with true and a logged-in Pro user with false.
            return@withContext stickers.map { sticker ->
                sticker.toBrandStickerListItem(!isProAndLogged)
            }
        }
    }


    private suspend fun refreshState(
    ) {
        // Captured before switching threads, so the whole refresh targets the tab that was
        // selected when it started.
        val selectedTab = latestScreenState.selectedTab
        latestScreenState = withContext(dispatchers.io) {
            latestScreenState.copy(
                    selectedTab = selectedTab,
                    stickers = prepareStickerListItems(selectedTab.category),
                    isAuthorized = authenticationRepository.isUserLoggedIn(),
                    isProSubscriber = subscriptionRepository.isProSubscriptionActive()
            )
        }

        // Published only after all four values are computed, so observers never see a half-updated
        // state.
        _state.value = latestScreenState
    }

    private suspend fun refreshStateIfLoggedIn() {
        if (!authenticationRepository.isUserLoggedIn()) return
        refreshState()
    }

    /**
     * Not suspend and sets LiveData.value directly, which must happen on the main thread.
     */
    private fun updateProgressState(isLoading: Boolean) {
        latestScreenState = latestScreenState.copy(showProgress = isLoading)
        _state.value = latestScreenState
    }

    private suspend fun fetchRemoteStickers() {
        try {
            // While the sync runs, refreshState copies showProgress = true into the new state, so
            // the spinner stays visible until the line after it. On any exception the error is
            // logged and the spinner cleared, but the state is not refreshed.
            updateProgressState(true)
            syncBrandsAssetsUseCase.execute()
            refreshState()
            updateProgressState(false)
        } catch (ex: Exception) {
            getLogger().e(ex)
            updateProgressState(false)
        }
    }

    private suspend fun handleBrandUserAction(expectedCommand: BrandStickersCommand) {
        withContext(dispatchers.io) {
            val isPro = subscriptionRepository.isProSubscriptionActive()
            val isLoggedIn = authenticationRepository.isUserLoggedIn()
            // Pro is checked before login, so a logged-out user without Pro sees the subscription
            // popup, not the login page; only Pro and logged-in users get expectedCommand.
            val command = when {
                !isPro -> {
                    BrandStickersCommand.ShowProSubscriptionPopup
                }
                !isLoggedIn -> {
                    BrandStickersCommand.ShowLoginPage
                }
                else -> expectedCommand
            }

            sendCommand(command)
        }
    }

    /**
     * Every log line from this class carries the same tag.
     */
    private fun getLogger(): Timber.Tree = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "BrandStickersViewModel"
    }

}
