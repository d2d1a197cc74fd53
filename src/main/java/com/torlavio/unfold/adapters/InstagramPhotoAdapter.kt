/*
 * Shows a grid picker of planner media under one header cell that opens the gallery, and tracks
 * which media the user has picked. Position 0 is always the header, so each photo sits at its
 * index in items plus one. Picks are stored as URL strings in an insertion-ordered set, which also
 * numbers each picked cell. A tap changes that set and then calls click, and
 * notifySelectionsChange re-binds the picked cells with a true payload so their thumbnails are not
 * reloaded.
 */
package com.torlavio.unfold.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemHeaderInstagramPickerBinding
import com.torlavio.unfold.databinding.ItemInstagramPickerBinding
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.loadThumbnail

/**
 * limit caps how many URLs a tap may add to selections, and it is read on every tap, so changing
 * it affects later taps.
 */
class InstagramPhotoAdapter(var limit: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped adapter position, or -1 when a tap could not add a pick because the
     * limit was reached.
     */
    var click: (Int) -> Unit = ::defaultClick
    var pickFromGallery: () -> Unit = ::defaultPickFromGallery
    val items = arrayListOf<PlannerMedia>()
    /**
     * Holds, in the order picked, the thumbnail URL for a video that has one and the media URL for
     * anything else.
     */
    var selections = linkedSetOf<String>()
    fun addToList(contents: List<PlannerMedia>) {
        // The plus one skips the header: with 4 items loaded, the new items start at position 5.
        val positionStart = items.size + 1
        items.addAll(contents)
        notifyItemRangeInserted(positionStart, contents.size)
    }

    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) =
        if (position == 0) TYPE_HEADER else TYPE_PHOTO

    fun notifySelectionsChange() {
        for (selection in selections) {
            // Matches the same key that bindView stores, so a video picked by its thumbnail is
            // found here.
            val index = items
                .indexOfFirst { (it.isVideo() && it.thumbnailUrl == selection) || it.mediaUrl == selection }
            notifyItemChanged(index + 1, true)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty() && holder !is InstagramHeaderViewHolder) {
            val media = items[position - 1]
            (holder as InstagramPhotoViewHolder).bindView(
                media, selections, payloads.first() as? Boolean
            )
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                InstagramHeaderViewHolder(
                    inflater.inflate(R.layout.item_header_instagram_picker, parent, false)
                )
            }
            else -> {
                InstagramPhotoViewHolder(
                    inflater.inflate(R.layout.item_instagram_picker, parent, false)
                )
            }
        }
    }

    /**
     * Lets a grid layout give the header a full row and each photo one cell, so spanCount should
     * match the grid's column count.
     */
    fun spanSize(position: Int, spanCount: Int = 3): Int {
        return if (position == 0) {
            spanCount
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InstagramPhotoViewHolder -> {
                val media = items[position - 1]
                holder.bindView(media, this.selections)
            }
            is InstagramHeaderViewHolder -> {
                holder.bindView()
            }
        }
    }

    inner class InstagramPhotoViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val binding = ItemInstagramPickerBinding.bind(v)
        fun bindView(media: PlannerMedia, selections: LinkedHashSet<String>, isSelectionChange: Boolean? = false) {
            val thumbnailUrl = media.thumbnailUrl
            val url = if (media.isVideo() && thumbnailUrl != null)
                thumbnailUrl else media.mediaUrl
            val selected = url in selections
            binding.thumbnail.setOnClickListener {
                // selected was read when the view was bound, and it decides whether this tap
                // removes or adds the URL.
                if (selected) {
                    selections.remove(url)
                } else if (!selected && limit > selections.size) {
                    selections.add(url)
                }
                // False only when an add was refused: with limit 3 and three picks, tapping a new
                // photo leaves selections unchanged and click gets -1.
                val shouldNotify = selected || url in selections
                click(if (!shouldNotify) -1 else adapterPosition)
            }
            binding.selection.goneUnless(selected)
            binding.selectionCounter.goneUnless(selected)
            if (selected) {
                // Order in the linked set gives the number, so the second URL picked shows 2.
                val selectionNumber = selections.indexOf(url) + 1
                binding.selectionCounter.text = selectionNumber.toString()
            }
            // A null payload value, like false, still loads the image.
            if (isSelectionChange != true)
                binding.thumbnail.loadThumbnail(url)
        }
    }

    inner class InstagramHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val binding = ItemHeaderInstagramPickerBinding.bind(v)
        fun bindView() {
            binding.openDefaultPicker.setOnClickListener {
                pickFromGallery()
            }
        }
    }

    companion object {
        private const val TYPE_PHOTO = 1
        private const val TYPE_HEADER = 2

        private fun defaultClick(position: Int) {}
        private fun defaultPickFromGallery() {}
    }
}
