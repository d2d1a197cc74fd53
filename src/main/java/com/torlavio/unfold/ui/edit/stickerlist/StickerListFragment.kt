/*
 * Shows the stickers of one category in a grid and reports sticker picks, upload and admin-panel
 * clicks, and scroll position to its host through the callback properties. On view creation it
 * sets up the RecyclerView, starts the view model, observes its state and commands, and then
 * requests the category's list. A subscription change requests the same list again. Success states
 * go to the adapter, and once the diff is applied the list may jump to a position carried in that
 * state. The category ordinal must already be in the arguments when the view is created.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.sticker.StickerListItem
import com.torlavio.unfold.adapters.sticker.StickersAdapter
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.databinding.FragmentStickerListBinding
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.showShortToast
import com.torlavio.unfold.util.pro.openUnfoldProAdminPanel
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StickerListFragment :
    Hilt_StickerListFragment(R.layout.fragment_sticker_list),
    SubscriptionChangeListener {

    private val viewModel by viewModels<StickerListViewModel>()

    /**
     * These default to no-ops, so events that arrive before the host assigns them are simply
     * dropped.
     */
    var onScrollPositionChanged: (scrollPosition: Int) -> Unit = {}
    var onStickerSelected: (sticker: Sticker) -> Unit = {}
    var onOpenUploadMediaBottomSheet: () -> Unit = {}
    var onBrandPanelOpened: () -> Unit = {}

    /**
     * Read once. It is 0 when there are no arguments or the key is absent, which opens the list at
     * the top.
     */
    private val previousScrollPosition by lazy { arguments?.getInt(STICKER_SCROLL_POSITION) ?: 0 }

    private val stickersAdapter by lazy { StickersAdapter() }
    private val stickersLayoutManager by lazy { dynamicGridLayoutManager() }
    private val scrollListener by lazy { visiblePositionScrollListener() }
    /**
     * Arguments carry the enum ordinal, not the enum itself. A missing key throws on first access,
     * which happens in onViewCreated.
     */
    private val category: StickerCategory by lazy {
        arguments?.takeIf { it.containsKey(STICKER_CATEGORY) }
            ?.getInt(STICKER_CATEGORY)
            ?.let { StickerCategory.values()[it] }
            ?: error("Please put StickerCategory 'ordinal' value into arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentStickerListBinding.bind(view)) {
            // With no animator, resubmitted lists are redrawn without change animations.
            stickerList.itemAnimator = null
            stickerList.clipToPadding = false
            stickerList.layoutManager = stickersLayoutManager
            stickerList.addOnScrollListener(scrollListener)
            stickerList.adapter = stickersAdapter
            // The adapter is still empty here, and the RecyclerView keeps this pending position
            // until its next layout.
            stickerList.scrollToPosition(previousScrollPosition)

            // Initialization runs before state is observed and the list is requested.
            viewModel.initialize()
            stickersAdapter.setOnStickerClick { loadStickerById(it) }
            stickersAdapter.setOnUploadClick { onOpenUploadMediaBottomSheet() }
            stickersAdapter.setOnOpenAdminPanelClick {
                context?.let { safeContext -> openUnfoldProAdminPanel(safeContext) }
                onBrandPanelOpened()
            }
            viewModel.state.observe(viewLifecycleOwner) { consumeScreenState(it) }
            bindCommand(viewModel) { consumeCommand(it) }
            reloadStickers()
        }
    }

    override fun onDestroyView() {
        // The lazy layout manager outlives the view, so it is detached here. A recreated view can
        // then take it, because RecyclerView rejects a manager still attached to another list.
        view?.let { FragmentStickerListBinding.bind(it).stickerList.layoutManager = null }
        super.onDestroyView()
    }

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is StickerListCommand.AddSticker -> onStickerSelected(command.sticker)
            is StickerListCommand.ShowError ->
                context?.let { safeContext ->
                    safeContext.showShortToast(command.stringRes)
                }
        }
    }

    private fun consumeScreenState(state: ComponentState<StickerListScreenState>) {
        // States can arrive while no view exists, and those are ignored.
        val rootView = view ?: return
        with(FragmentStickerListBinding.bind(rootView)) {
            // Loading shows only the spinner, and Success shows only the list. Any other state
            // hides both.
            stickerLoading.goneUnless(state is ComponentState.Loading)
            stickerList.goneUnless(state is ComponentState.Success)

            if (state is ComponentState.Success) {
                state.result.also {
                    updateStickers(it.scrolledPosition, it.stickers)
                }
            }
        }
    }

    // Span sizes are shares of a row of DYNAMIC_GRID_SPAN_COUNT spans
    private fun dynamicGridLayoutManager() =
        GridLayoutManager(context, DYNAMIC_GRID_SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Outside brand stickers, a StickerItem's width weight is its share of the
                    // row: 0.3 gives 30 of 100 spans, and 0.333 truncates to 33. Other item types
                    // fall back to 0.5, which is 50 spans or half a row.
                    return if (category != StickerCategory.BRAND_STICKER) {
                        val item = stickersAdapter.currentList[position] as? StickerListItem.StickerItem
                        ((item?.widthWeight ?: 0.5f) * DYNAMIC_GRID_SPAN_COUNT).toInt()
                    } else {
                        // Brand stickers take half a row each, while every other brand-list item
                        // takes the full row.
                        if (stickersAdapter.isSticker(position)) DYNAMIC_GRID_SPAN_COUNT / 2 else DYNAMIC_GRID_SPAN_COUNT
                    }
                }
            }
        }

    private fun loadStickerById(id: String) = viewModel.interact(StickerListInteraction.ItemById(id))
    private fun reloadStickers() = viewModel.interact(StickerListInteraction.ListByCategory(category))

    private fun updateStickers(position: Int, stickers: List<StickerListItem>) =
        stickersAdapter.submitList(stickers) {
            // -1 means no stored position. The callback runs after the diff is committed, so the
            // scroll targets the new items.
            if (position != -1) {
                val rootView = view ?: return@submitList
                FragmentStickerListBinding.bind(rootView).stickerList.scrollToPosition(position)
            }
        }

    private fun visiblePositionScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            // The position is reported only when scrolling stops or a fling settles, not on every
            // frame of a drag.
            if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                newState == RecyclerView.SCROLL_STATE_SETTLING
            ) {
                stickersLayoutManager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it >= 0 }
                    ?.let { onScrollPositionChanged(it) }
            }
        }
    }

    override fun onSubscriptionChanged(
        subscription: StoreKitSubscription,
        isUserLoggedIn: Boolean
    ) {
        // The list is rebuilt because what it offers may depend on the new subscription.
        reloadStickers()
    }

    companion object {

        /**
         * With 100 spans, a width weight maps directly to a percentage of the row.
         */
        private const val DYNAMIC_GRID_SPAN_COUNT = 100

        const val STICKER_CATEGORY = "STICKER_CATEGORY"
        const val STICKER_SCROLL_POSITION = "STICKER_SCROLL_POSITION"
    }
}
