/*
 * Shows media thumbnails for a picker, with a mm:ss label on videos and a numbered badge on
 * selected items. Each holder reports taps as an adapter position through the click callback. The
 * adapter only reads selections and never changes it. updateData swaps the list reference without
 * notifying, so callers must trigger a refresh themselves.
 */
package com.torlavio.unfold.adapters

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.torlavio.unfold.R
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.util.GlideApp
import com.torlavio.unfold.util.goneUnless
import kotlinx.android.synthetic.main.item_picker.view.*

class PickerMediaAdapter : RecyclerView.Adapter<PickerMediaAdapter.ViewHolder>() {

    var list: List<Media> = emptyList()
    var click: (Int) -> Unit = {}
    // Keyed by media path; insertion order sets the number shown on each selected item's badge.
    var selections = linkedSetOf<String>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(position, list[position], selections)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_picker, parent, false)
        // The holder keeps the click lambda it was created with, so reassigning click later does
        // not reach holders that already exist.
        return ViewHolder(view, click)
    }

    fun updateData(nextList: List<Media>) {
        list = nextList
    }

    class ViewHolder(
            view: View,
            val click: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bindView(position: Int, media: Media, selections: LinkedHashSet<String>) {
            // A null mimeType counts as not a video.
            val isVideo = media.mimeType?.startsWith("video") ?: false
            // Milliseconds become whole seconds; for example, 125400 ms gives 125 s, which the
            // next lines format as "02:05".
            val duration = media.duration / 1000
            val isSelected = selections.contains(media.path)

            itemView.duration.goneUnless(isVideo)
            itemView.duration.text = "%02d:%02d".format(duration / 60, duration % 60)
            // The position is captured at bind time, so a stale bind reports the old index.
            itemView.thumbnail.setOnClickListener { click(position) }

            itemView.selection.goneUnless(isSelected)
            itemView.selection_counter.goneUnless(isSelected)
            if (isSelected)
                // indexOf follows insertion order, so the third path added shows "3".
                itemView.selection_counter.text = (selections.indexOf(media.path) + 1).toString()

            GlideApp.with(itemView).load(media.path)
                    .centerCrop()
                    .encodeQuality(80)
                    .sizeMultiplier(.6f)
                    .transition(withCrossFade(200))
                    .into(itemView.thumbnail)
        }
    }
}
