/*
 * Binds one picker grid cell to an Unsplash photo inside a coroutine launched on the given
 * lifecycle's scope. The coroutine resolves the photo's cached-file content URI and checks it
 * against the current selections to show or hide the selection mark and its order number. It also
 * sets the thumbnail click to report the adapter position and loads the thumbnail over a colour
 * placeholder. Each new bind cancels the previous job, and cancelBind also clears the pending
 * Glide request, so a recycled cell does not receive late updates meant for an earlier photo.
 */
package com.torlavio.unfold.mediapicker.unsplash

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.databinding.ItemPickerBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.loadFull
import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun createPlaceholderDrawable(): ColorDrawable {
    return ColorDrawable(colorResOf(R.color.color_secondary_dark))
}

class UnsplashViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle,
    private val click: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private var bindJob: Job? = null

    /**
     * Lazy, so one placeholder drawable is built per holder on first use and reused on every later
     * bind.
     */
    internal val placeholder: ColorDrawable by lazy { createPlaceholderDrawable() }
    internal val binding: ItemPickerBinding = ItemPickerBinding.bind(itemView)

    fun bindView(photo: UnsplashPhoto, selections: LinkedHashSet<MediaUri>) {
        bindJob?.cancel()

        bindJob = lifecycle.coroutineScope.launch {
            // A failed resolution becomes null instead of throwing, so the cell still gets its
            // click listener and thumbnail.
            val uri = runCatching { photo.cachedFile().fileProviderUri() }.getOrNull()
            val isSelected = selections.any { it.uri == uri }

            // The position is read when the click happens, not at bind time, so it reflects any
            // moves made after binding.
            binding.thumbnail.setOnClickListener { click(bindingAdapterPosition) }
            binding.selection.goneUnless(isSelected)
            binding.selectionCounter.goneUnless(isSelected)

            if (isSelected) {
                // LinkedHashSet keeps insertion order, so the third photo selected has index 2 and
                // shows "3".
                binding.selectionCounter.text = (selections.indexOfFirst { it.uri == uri } + 1).toString()
            }

            runCatching {
                binding.thumbnail.loadFull(photo.thumb, placeholder)
            }
        }
    }

    fun cancelBind() {
        bindJob?.cancel()
        bindJob = null
        Glide.with(binding.thumbnail).clear(binding.thumbnail)
    }

    companion object {
        const val SPAN_SIZE = 1
    }
}
