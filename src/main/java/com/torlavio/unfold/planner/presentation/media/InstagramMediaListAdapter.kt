/*
 * Drives a RecyclerView from one flat range of positions. Positions below bannerCount hold the
 * banner, the next shiftCount hold blank shift cells, and each position from firstMediaPosition on
 * maps to items by subtracting that offset. Selection, overlay visibility and shift count are held
 * here; each update method returns early when nothing changed and otherwise notifies the rows it
 * affects. Clicks pass through onMediaClicked, which changes the local selection before calling
 * back. Drags go through the ItemTouchHelper, which moves items in place and reports the order
 * once a drag ends. Overlay colours are fetched on the IO dispatcher and cached by media id.
 */
package com.torlavio.unfold.planner.presentation.media

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.databinding.ViewPlannerDeprecationBannerBinding
import com.torlavio.unfold.planner.presentation.databinding.ViewPlannerMediaBinding
import com.torlavio.unfold.planner.presentation.deprecation.PlannerDeprecationBanner
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * The planner's media grid: an optional deprecation banner on the first row, [shiftCount] empty
 * cells that preview the grid shifted by that many posts, then the medias. A click selects a
 * media (its selection order shows on the marker), a second click within [DOUBLE_TAP_TIMEOUT]
 * is a double tap, and local medias can be dragged to a new place among the medias.
 */
class InstagramMediaListAdapter(
    private val layoutInflater: LayoutInflater,
    private val mainScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val onItemClicked: (PlannerMediaListEntity) -> Unit,
    private val onItemDoubleTapped: ((PlannerMediaListEntity) -> Unit)? = null,
    private val onNewReordered: ((List<PlannerMediaListEntity>) -> Unit)? = null,
    private val onShiftClickListener: (() -> Unit)? = null,
    private val showDeprecationBanner: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_BANNER = 0
        private const val VIEW_TYPE_SHIFT = 1
        private const val VIEW_TYPE_MEDIA = 2
        /**
         * This is in milliseconds, compared against the gap between two clicks on the same media.
         */
        private const val DOUBLE_TAP_TIMEOUT = 300L
    }

    private val items = mutableListOf<PlannerMediaListEntity>()
    /**
     * Ids are kept in click order, and a media's index plus one is the number on its marker.
     * Removing one id therefore renumbers every id after it, which is why selection changes rebind
     * every media row.
     */
    private val selectedIds = mutableListOf<String>()
    /**
     * Average colours by media id. They survive updateList, so a media that stays in the grid
     * isn't fetched again.
     */
    private val colors = mutableMapOf<String, Int>()
    private var shiftCount = 0
    private var colorMapVisible = false
    /**
     * onMediaClicked reads these and rewrites them on every click to tell a double tap from a
     * single click.
     */
    private var lastClickedId: String? = null
    private var lastClickTime = 0L

    private val bannerCount: Int get() = if (showDeprecationBanner) 1 else 0
    /**
     * For example, with the banner shown and shiftCount 2, media 0 sits at position 3.
     */
    private val firstMediaPosition: Int get() = bannerCount + shiftCount

    /**
     * Dragging works in all four directions; the second argument 0 turns swiping off.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        private var moved = false

        override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Banner and shift positions have no media and return 0 here, so they can never be
            // dragged.
            val item = mediaAt(viewHolder.bindingAdapterPosition) ?: return 0
            // Only local medias can move, and only when a reorder callback was given; Instagram
            // medias stay in place.
            return if (onNewReordered != null && item.plannerMedia.isLocalMedia()) {
                super.getDragDirs(recyclerView, viewHolder)
            } else {
                0
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Adapter positions are turned into item indices. A target on the banner or a shift
            // cell gives a negative index, and the move is refused.
            val from = viewHolder.bindingAdapterPosition - firstMediaPosition
            val to = target.bindingAdapterPosition - firstMediaPosition
            if (from !in items.indices || to !in items.indices) return false
            // The backing list is changed first, so it agrees with the move being notified. For
            // example, moving 4 to 1 removes the item at 4 and inserts it at 1, so items 1 to 3
            // each shift down by one.
            items.add(to, items.removeAt(from))
            notifyItemMoved(from + firstMediaPosition, to + firstMediaPosition)
            // Index 0 carries the shift button, so a move that touches it rebinds every row
            // between the two ends to move the button. For example, 0 to 2 rebinds three rows. The
            // payload lets the animator keep the same holders.
            if (from == 0 || to == 0) {
                notifyItemRangeChanged(minOf(from, to) + firstMediaPosition, abs(from - to) + 1, Unit)
            }
            // The flag lets clearView report once per drag instead of once per step.
            moved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // A drag that ended without moving anything reports nothing. A real move sends a copy
            // of the list, so later drags don't change what the callback received.
            if (moved) {
                moved = false
                onNewReordered?.invoke(items.toList())
            }
        }
    })

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The helper needs to be attached to the RecyclerView to receive its touch events.
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Attaching to null removes the helper's listeners from the old RecyclerView before the
        // adapter lets go of it.
        touchHelper.attachToRecyclerView(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun updateList(medias: List<PlannerMediaListEntity>) {
        items.clear()
        items.addAll(medias)
        // A selection whose media left the grid is dropped.
        selectedIds.retainAll(medias.map { it.id }.toSet())
        // No diff is computed, so every row is rebound, including shift cells and markers whose
        // numbers may have changed.
        notifyDataSetChanged()
    }

    fun cleanSelectedItem() {
        if (selectedIds.isEmpty()) return
        selectedIds.clear()
        // Every media row is rebound so that markers and overlays drop their selected look.
        notifyItemRangeChanged(firstMediaPosition, items.size)
    }

    fun updateColorMapVisibility(isVisible: Boolean) {
        if (colorMapVisible == isVisible) return
        colorMapVisible = isVisible
        notifyItemRangeChanged(firstMediaPosition, items.size)
    }

    fun updateShiftCount(to: Int) {
        if (shiftCount == to) return
        // Negative counts become 0, so getItemCount never subtracts shift cells.
        shiftCount = to.coerceAtLeast(0)
        // Every media moves to a new position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bannerCount + shiftCount + items.size

    override fun getItemViewType(position: Int): Int = when {
        position < bannerCount -> VIEW_TYPE_BANNER
        // For example, with the banner and shiftCount 2, position 0 is the banner, 1 and 2 are
        // shift cells, and 3 and later are medias.
        position < firstMediaPosition -> VIEW_TYPE_SHIFT
        else -> VIEW_TYPE_MEDIA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Shift cells use the media layout, and bindShift hides its media views.
            VIEW_TYPE_BANNER -> BannerViewHolder(ViewPlannerDeprecationBannerBinding.inflate(layoutInflater, parent, false))
            else -> MediaViewHolder(ViewPlannerMediaBinding.inflate(layoutInflater, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> holder.bind()
            is MediaViewHolder -> {
                val item = mediaAt(position)
                // A media holder at a position with no media is a shift cell.
                if (item == null) holder.bindShift() else holder.bind(item)
            }
        }
    }

    private fun mediaAt(position: Int): PlannerMediaListEntity? =
        items.getOrNull(position - firstMediaPosition)?.takeIf { position >= firstMediaPosition }

    private fun onMediaClicked(item: PlannerMediaListEntity) {
        val now = System.currentTimeMillis()
        // A double tap needs a double-tap callback, the same media as the last click, and at most
        // 300 ms between the two clicks. For example, clicks on one media at 1000 and 1250 ms
        // qualify, while clicks at 1000 and 1400 ms do not.
        val isDoubleTap = onItemDoubleTapped != null && lastClickedId == item.id &&
            now - lastClickTime <= DOUBLE_TAP_TIMEOUT
        // Clearing the id after a double tap stops a third quick click from counting as another
        // double tap.
        lastClickedId = if (isDoubleTap) null else item.id
        lastClickTime = now
        if (isDoubleTap) {
            // The first tap selected the media: the double tap undoes that and opens it.
            toggleSelection(item)
            // onItemClicked still runs, so the listener sees the selection flip back before the
            // double-tap callback.
            onItemClicked(item)
            onItemDoubleTapped?.invoke(item)
            return
        }
        toggleSelection(item)
        onItemClicked(item)
    }

    private fun toggleSelection(item: PlannerMediaListEntity) {
        // remove returns false when the id wasn't selected. The same line therefore either
        // deselects a media or appends it at the end.
        if (!selectedIds.remove(item.id)) selectedIds.add(item.id)
        notifyItemRangeChanged(firstMediaPosition, items.size)
    }

    private inner class BannerViewHolder(
        private val binding: ViewPlannerDeprecationBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The banner is Compose content set into the row's view each time the row is bound.
            binding.deprecationBanner.setContent {
                UnfoldTheme {
                    PlannerDeprecationBanner()
                }
            }
        }
    }

    private inner class MediaViewHolder(
        private val binding: ViewPlannerMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Media rows and shift cells share one holder type. Every view a recycled media row may
         * have shown is therefore reset here.
         */
        fun bindShift() = with(binding) {
            deprecationBanner.isVisible = false
            media.setImageDrawable(null)
            media.isVisible = false
            instagramIcon.isVisible = false
            scheduleIcon.isVisible = false
            videoIndicatorIcon.isVisible = false
            selectedForeground.isVisible = false
            selectedMarker.isVisible = false
            overlay.isVisible = false
            mediaShift.isVisible = true
            // Here the whole cell triggers a shift; on media rows only the shift button does.
            root.setOnClickListener { onShiftClickListener?.invoke() }
        }

        fun bind(item: PlannerMediaListEntity) = with(binding) {
            val plannerMedia = item.plannerMedia
            deprecationBanner.isVisible = false
            media.isVisible = true
            // The shift button sits on the first media when the grid can be shifted.
            mediaShift.isVisible = onShiftClickListener != null && bindingAdapterPosition == firstMediaPosition
            mediaShift.setOnClickListener { onShiftClickListener?.invoke() }
            instagramIcon.isVisible = !plannerMedia.isLocalMedia()
            scheduleIcon.isVisible = item.isScheduled
            videoIndicatorIcon.isVisible = plannerMedia.isVideo()

            val selectionIndex = selectedIds.indexOf(item.id)
            selectedForeground.isVisible = selectionIndex >= 0
            selectedMarker.isVisible = selectionIndex >= 0
            // Unselected rows get empty text, so a recycled holder doesn't keep another media's
            // number.
            selectedMarkerText.text = if (selectionIndex >= 0) (selectionIndex + 1).toString() else ""

            // The thumbnail is used when there is one, and the media file otherwise.
            Glide.with(media).load(plannerMedia.thumbnailUrl ?: plannerMedia.mediaUrl).into(media)
            bindColorMap(plannerMedia)
            root.setOnClickListener { onMediaClicked(item) }
        }

        private fun bindColorMap(plannerMedia: PlannerMedia) {
            binding.overlay.isVisible = colorMapVisible
            if (!colorMapVisible) return
            // A cached colour is used as it is. Without one, the overlay is cleared first, so a
            // recycled row doesn't show the previous media's colour while this one loads.
            val known = colors[plannerMedia.id]
            if (known != null) {
                binding.overlay.setBackgroundColor(known)
                return
            }
            binding.overlay.setBackgroundColor(Color.TRANSPARENT)
            // The application context keeps this load independent of the view being bound.
            val context = binding.root.context.applicationContext
            mainScope.launch {
                val color = runCatching {
                    withContext(dispatchers.io) {
                        // The media scaled to one pixel gives its average colour.
                        val target = Glide.with(context).asBitmap()
                            .load(plannerMedia.thumbnailUrl ?: plannerMedia.mediaUrl)
                            .submit(1, 1)
                        try {
                            // get blocks until the one-pixel bitmap is ready, which is why it runs
                            // inside the IO context.
                            val bitmap: Bitmap = target.get()
                            bitmap.getPixel(0, 0)
                        } finally {
                            // The request is released in finally, so it is freed even when get
                            // throws.
                            Glide.with(context).clear(target)
                        }
                    }
                }.getOrNull() ?: return@launch
                colors[plannerMedia.id] = color
                // The holder may show another media by now. The row is therefore found by id and
                // rebound instead of painted directly, and nothing is done if the media has left
                // the list.
                val position = items.indexOfFirst { it.id == plannerMedia.id }
                if (position >= 0) notifyItemChanged(position + firstMediaPosition)
            }
        }
    }
}
