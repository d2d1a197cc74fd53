/*
 * Loads stickers either as a whole category or as a single sticker by id, publishing category
 * results through state and single-sticker results as commands. handleUserInteraction routes each
 * interaction to loadStickers or loadStickerById, and each of these cancels its own unfinished job
 * before launching a new one in viewModelScope. fetchStickers reads the repositories on the io
 * dispatcher and marks each item unavailable when it is premium without an active subscription, or
 * when its product is not downloaded. latestScreenState is kept between category loads, so each
 * new list is copied onto the previous screen state.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.sticker.StickerListItem
import com.torlavio.unfold.adapters.sticker.toStickerListItem
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StickerListViewModel @Inject constructor(
    private val stickersRepository: StickersRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val productRepository: ProductRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Held so that each new request cancels the unfinished request of the same kind, which keeps a
     * stale result from overwriting a newer one.
     */
    private var byIdJob: Job? = null
    private var stickersJob: Job? = null

    private var latestScreenState = StickerListScreenState()

    private val _state: MutableLiveData<ComponentState<StickerListScreenState>> = MutableLiveData()
    val state: LiveData<ComponentState<StickerListScreenState>> = _state

    /**
     * Interactions other than the two sticker requests are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction) {
            is StickerListInteraction.ListByCategory -> loadStickers(interaction.category)
            is StickerListInteraction.ItemById -> loadStickerById(interaction.id)
            else -> {}
        }
    }

    private suspend fun fetchStickers(category: StickerCategory): List<StickerListItem> = withContext(coroutineDispatchers.io) {
        val stickers = stickersRepository.loadStickersByCategory(category)

        val subscriptionActive = subscriptionRepository.isSubscriptionActive()

        // Ids of products that are not downloaded yet
        val products = stickers
            .mapNotNull { it.stickers?.product }
            .distinctBy { it.id }
            .filterNot { productRepository.isDownloaded(it) }
            .map { it.id }

        stickers.map {
            // Locked premium stickers, or stickers whose product still has to be downloaded
            val unavailableSticker = if (!it.isPremium || subscriptionActive) {
                it.stickers?.product?.id in products
            } else {
                true
            }
            it.toStickerListItem(unavailableSticker)
        }
    }

    private fun loadStickerById(id: String) {
        byIdJob?.cancel()
        byIdJob = viewModelScope.launch {
            try {
                val sticker = stickersRepository.loadStickerById(id)
                sendCommand(StickerListCommand.AddSticker(sticker))
            } catch (_: NoSuchElementException) {
                sendCommand(StickerListCommand.ShowError(R.string.went_wrong))
            }
        }
    }

    private fun loadStickers(category: StickerCategory) {
        stickersJob?.cancel()
        stickersJob = viewModelScope.launch {
            // Loading is posted before every fetch, even when a previous list is already shown.
            _state.value = ComponentState.Loading.FromEmpty
            val stickers = fetchStickers(category)
            // Brand stickers get UploadStickerItem appended after the fetched items and 0 as the
            // first copied field. Other categories get -1.
            latestScreenState = if (category == StickerCategory.BRAND_STICKER) {
                latestScreenState.copy(
                    0,
                    stickers + listOf(StickerListItem.UploadStickerItem)
                )
            } else {
                latestScreenState.copy(
                    -1,
                    stickers
                )
            }
            _state.emitSuccess(latestScreenState)
        }
    }

}
