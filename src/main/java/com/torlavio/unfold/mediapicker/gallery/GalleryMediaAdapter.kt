package com.torlavio.unfold.mediapicker.gallery

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.database.Cursor
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.adapters.RecyclerViewCursorAdapter
import com.torlavio.unfold.databinding.ItemGalleryOptionBinding
import com.torlavio.unfold.databinding.ItemPickerBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.mediapicker.gallery.models.GalleryMedia
import com.torlavio.unfold.mediapicker.gallery.models.Media
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.gridItemWidth
import com.torlavio.unfold.util.loadThumbnail
import java.util.Locale

/**
 * Adapter responsible for display the images and videos of the gallery.
 */
class GalleryMediaAdapter(
    private val placeholderColor: Int,
    private val click: (Media, Int) -> Unit = { _, _ -> },
    private val openGallery: () -> Unit,
    private val choosePlaceholder: () -> Unit = { },
    private val isPlaceholderOptionEnabled: Boolean = false,
    private val isCameraOptionEnabled: Boolean = true,
) : RecyclerViewCursorAdapter<RecyclerView.ViewHolder>() {

    private var host: RecyclerView? = null
    private val gridSpacing by lazy { dimenResOf(R.dimen.picker_item_spacing) }
    private val resize by lazy {
        // Computed once, on first bind; if no RecyclerView is attached at that moment the width is
        // 0 and stays 0 for the adapter's lifetime.
        val width = host?.gridItemWidth(gridSpacing, THUMBNAIL_SCALE) ?: 0
        Size(width, width)
    }

    /**
     * A set that contains the last selected media items by the user.
     */
    var selections: LinkedHashSet<MediaUri> = linkedSetOf()

    /**
     * @return true if the last selection of image/videos/placeholders has elements
     */
    private fun isPlaceholderDisabled(): Boolean {
        return selections.isNotEmpty()
    }

    /**
     * Adds the option items to the count of media items.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + positionMargin()
    }

    /**
     * Return the unique id of the element on the position specified
     */
    override fun getItemId(position: Int): Long {
        return when {
            // Option rows get negative ids. With both options, camera is -2 and placeholder
            // (position 1) is -1; with only one option, that option at position 0 is -1.
            position == 0 && isCameraOptionEnabled && isPlaceholderOptionEnabled -> -2L
            position == 0 && isCameraOptionEnabled && !isPlaceholderOptionEnabled -> -1L
            position == 0 && !isCameraOptionEnabled && isPlaceholderOptionEnabled -> -1L
            position == 1 && isCameraOptionEnabled && isPlaceholderOptionEnabled -> -1L
            else -> super.getItemId(position - positionMargin())
        }
    }

    /**
     * Return the item view type of the item on a specified position
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the camera when it is enabled; otherwise the placeholder option, if
            // any, moves up to position 0.
            position == 0 && isCameraOptionEnabled -> {
                ItemViewType.OPTION.typeId
            }
            position == 0 || (position == 1 && isCameraOptionEnabled) -> {
                // When the placeholder is disabled this yields ITEM, so position 1 (or 0 without a
                // camera) is a media row.
                getPlaceholderItemViewType().typeId
            }
            else -> ItemViewType.ITEM.typeId
        }
    }

    /**
     * Return the number of option items, such as the camera or placeholder options,
     * shown before the media items.
     */
    private fun positionMargin(): Int {
        // Ranges from 0 to 2. With both options, the first cursor row appears at adapter position
        // 2.
        var optionCount = 0
        if (isCameraOptionEnabled) optionCount++
        if (isPlaceholderOptionEnabled) optionCount++
        return optionCount
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        host = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, cursor: Cursor) {
        if (holder is PickerViewHolder) {
            val item = GalleryMedia(cursor)
            // Only media rows reach this overload; option rows are bound directly in the
            // position-based overload.
            holder.bindView(item, resize, selections)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ItemViewType.OPTION.typeId -> {
                val layoutView = LayoutInflater.from(parent.context)
                    .inflate(com.torlavio.unfold.R.layout.item_gallery_option, parent, false)

                OptionViewHolder(
                    view = layoutView,
                    cameraClickAction = openGallery,
                    placeholderClickAction = choosePlaceholder,
                    isPlaceholderDisabled = ::isPlaceholderDisabled,
                    isCameraOptionEnabled = isCameraOptionEnabled
                )
            }
            viewType == ItemViewType.ITEM.typeId -> {
                val layoutView = LayoutInflater.from(parent.context)
                    .inflate(com.torlavio.unfold.R.layout.item_picker, parent, false)

                PickerViewHolder(
                    view = layoutView,
                    placeholder = ColorDrawable(placeholderColor),
                    click = click
                )
            }
            else -> {
                // Any viewType other than the two ItemViewType ids throws IllegalStateException.
                error("there is no type that matches the type $viewType + make sure you're using types correctly")
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The host reference is cleared first so the adapter does not keep the detached
        // RecyclerView.
        host = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Rebinds the visible items so that their selection state is updated.
     */
    fun refreshSelections() {
        val start = RecyclerView.NO_POSITION

        val layoutManager = (host?.layoutManager as? GridLayoutManager)
        // Without a GridLayoutManager both positions fall back to start and the method returns
        // without notifying.
        var first = layoutManager?.findFirstVisibleItemPosition() ?: start
        val last = layoutManager?.findLastVisibleItemPosition() ?: start
        if (first == start || last == start || first > last) {
            return
        }

        // Adapter positions, including option rows, so the placeholder's disabled overlay is
        // refreshed along with the counters.
        for (position in first..last) {
            notifyItemChanged(position)
        }
    }

    /**
     * View type used for the placeholder position.
     */
    private fun getPlaceholderItemViewType(): ItemViewType {
        return when {
            isPlaceholderOptionEnabled -> ItemViewType.OPTION
            else -> ItemViewType.ITEM
        }
    }

    /**
     * Binds option view holders directly and lets the cursor adapter bind the media items,
     * shifted by the number of option items.
     *
     * @param position is the position of the item displayed
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OptionViewHolder -> {
                holder.bindView()
            }
            else -> super.onBindViewHolder(holder, position - positionMargin())
        }
    }

    /**
     * View holder for option items, such as the ones that will display the camera and the placeholder buttons in the picker.
     */
    class OptionViewHolder(
        view: View,
        private val cameraClickAction: () -> Unit,
        private val placeholderClickAction: () -> Unit,
        private val isPlaceholderDisabled: () -> Boolean,
        private val isCameraOptionEnabled: Boolean,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemGalleryOptionBinding = ItemGalleryOptionBinding.bind(view)

        /**
         * Shows the camera option, which is never disabled.
         */
        private fun bindCameraOption() {
            binding.apply {
                icon.setImageResource(com.torlavio.unfold.R.drawable.ic_camera_item)
                label.setText(com.torlavio.unfold.R.string.camera)
                root.setOnClickListener { cameraClickAction() }
                disableOverlay.visibility = View.GONE
            }
        }

        /**
         * Shows the placeholder option, disabled while there are selections.
         */
        private fun bindPlaceholderOption() {
            binding.apply {
                icon.setImageResource(com.torlavio.unfold.R.drawable.ic_placeholder_item)
                label.setText(com.torlavio.unfold.R.string.placeholder)
                // Checked again on click because the selections may have changed since this row
                // was bound.
                root.setOnClickListener { if (!isPlaceholderDisabled()) placeholderClickAction() }
                disableOverlay.visibility = if (isPlaceholderDisabled()) View.VISIBLE else View.GONE
            }
        }

        fun bindView() {
            when {
                // Uses the same position rules as getItemViewType, so each row gets the option it
                // was created for.
                bindingAdapterPosition == 0 && isCameraOptionEnabled -> {
                    bindCameraOption()
                }
                bindingAdapterPosition == 0 || bindingAdapterPosition == 1 -> {
                    bindPlaceholderOption()
                }
            }
        }
    }

    /**
     * View holder for media items such as images and videos.
     */
    class PickerViewHolder(
        view: View,
        val placeholder: Drawable,
        val click: (Media, Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding: ItemPickerBinding = ItemPickerBinding.bind(view)

        fun bindView(item: Media, resize: Size, selections: LinkedHashSet<MediaUri>) {
            // Milliseconds to whole seconds: 125000 ms gives 125 s, shown as "02:05". Minutes are
            // not capped, so 3725 s shows "62:05".
            val duration: Long = item.duration / 1000
            // Matched by uri, and the index follows the set's insertion order, so the counter
            // shows the selection order starting at 1.
            val selectionIndex = selections.indexOfFirst { it.uri == item.uri }
            val isSelected = selectionIndex != -1

            binding.apply {
                this.duration.goneUnless(item.isVideo)

                this.duration.text = String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    (duration / 60),
                    (duration % 60)
                )

                selection.goneUnless(isSelected)
                selectionCounter.goneUnless(isSelected)

                if (isSelected) {
                    // Set only when selected; otherwise the counter is hidden, so stale text is
                    // never visible.
                    selectionCounter.text = "${selectionIndex + 1}"
                }

                // absoluteAdapterPosition includes the option rows before the media.
                thumbnail.setOnClickListener { click(item, absoluteAdapterPosition) }

                thumbnail.loadThumbnail(
                    uri = item.uri,
                    resize = resize,
                    placeholder = placeholder
                )
            }
        }
    }

    /**
     * Type values to describe which type of ViewItem to render depending of the position.
     */
    enum class ItemViewType(val typeId: Int) {
        /**
         * These ids are what onCreateViewHolder matches on; other values are rejected there.
         */
        OPTION(typeId = 0),
        ITEM(typeId = 1)
    }

    companion object {

        /**
         * Factor passed to gridItemWidth when sizing thumbnails.
         */
        const val THUMBNAIL_SCALE = 0.75f
    }
}
