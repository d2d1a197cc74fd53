/*
 * The view model turns category-tab and sticker-click interactions into a sticker list state and
 * one-off commands. Selecting a tab builds list items off the main thread, with lock flags taken
 * from subscription and download status, and publishes them through state. A sticker click looks
 * up that one sticker and sends either an add command or an error command. Separately, each change
 * to the store's active subscription rewrites the lock flags on the list already published, if
 * there is one.
 */
package com.torlavio.unfold.ui.sticker.unfold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.sticker.StickerListItem
import com.torlavio.unfold.adapters.sticker.toStickerListItem
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.NoSuchElementException
import javax.inject.Inject

class UnfoldStickersViewModel @Inject constructor(
    private val stickersRepository: StickersRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val productRepository: ProductRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    storeKit: StoreKit
) : BaseViewModel() {

    private val _state = MutableLiveData<UnfoldStickerState>()
    val state: LiveData<UnfoldStickerState> = _state

    private var stickersJob: Job? = null
    private var byIdJob: Job? = null

    /**
     * Only loadStickers updates this field, and each load copies it forward; updateLockIcons reads
     * and writes _state instead.
     */
    private var latestScreenState = UnfoldStickerState()

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared; because
        // onEach sits upstream of flowOn, updateLockIcons runs on the IO dispatcher.
        storeKit.activeSubscriptionChanged
            .onEach(::updateLockIcons)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is UnfoldStickersInteraction.OnCategoryTabSelected -> {
                loadStickers(interaction.tab.category)
            }
            is UnfoldStickersInteraction.OnStickerClicked -> loadStickerById(interaction.stickerId)
        }
    }

    private fun loadStickers(category: StickerCategory) {
        // Cancelling the earlier load stops a slow fetch for a previous tab from overwriting the
        // list for the tab just selected.
        stickersJob?.cancel()
        stickersJob = viewModelScope.launch {
            latestScreenState = latestScreenState.copy(
                stickers = fetchStickers(category)
            )
            _state.value = latestScreenState
        }
    }

    private fun loadStickerById(id: String) {
        // A new click cancels any pending lookup, so only the latest click can add a sticker or
        // show an error.
        byIdJob?.cancel()
        byIdJob = viewModelScope.launch {
            try {
                val sticker = stickersRepository.loadStickerById(id)
                sendCommand(UnfoldStickersCommand.AddSticker(sticker))
            } catch (e: NoSuchElementException) {
                logger.e(e, "Failed to load sticker by id: $id")
                sendCommand(UnfoldStickersCommand.ShowError(R.string.went_wrong))
            }
        }
    }

    private suspend fun fetchStickers(category: StickerCategory): List<StickerListItem> {
        return withContext(coroutineDispatchers.default) {
            val plainStickers = stickersRepository.loadStickersByCategory(category)

            val hasSubscription = subscriptionRepository.isSubscriptionActive()
            // Products are made distinct by id so each one's download state is checked once; for
            // example, ten stickers sharing two products need only two isDownloaded calls.
            val plainProducts = plainStickers.mapNotNull { it.stickers?.product }.distinctBy { it.id }
            val uninstalledIds = plainProducts.filter { !productRepository.isDownloaded(it) }.map { it.id }

            // Entries at the -1 sort index are dropped before mapping, so they never appear in the
            // list.
            plainStickers.filter { it.sortIndex != NO_STICKER_POSITION }.map {
                // Premium stickers are locked without a subscription; stickers whose product isn't downloaded are always locked.
                val isLocked = it.isPremium && !hasSubscription || uninstalledIds.contains(it.stickers?.product?.id)
                it.toStickerListItem(isLocked)
            }
        }
    }

    private suspend fun updateLockIcons(subscription: StoreKitSubscription){
        // If nothing has been published yet, the subscription change is ignored; the next
        // loadStickers reads subscription state itself.
        val currentState = _state.value ?: return

        val lockedItems = currentState.stickers.map {
            if (it is StickerListItem.StickerItem) {
                // The flag depends only on whether the subscription is paid; items of other list
                // types pass through unchanged.
                it.copy(isLocked = !subscription.isPaid())
            } else {
                it
            }
        }

        val state = currentState.copy(stickers = lockedItems)

        // The collector runs on IO, so the LiveData value is set on the main thread.
        withContext(Dispatchers.Main) {
            _state.value = state
        }
    }

    /**
     * Each use tags the next log call with LOG_TAG.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "UnfoldStickersViewModel"
        private const val NO_STICKER_POSITION = -1
    }
}
