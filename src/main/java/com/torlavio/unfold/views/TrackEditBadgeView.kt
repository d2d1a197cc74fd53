/*
 * Shows a track name in a badge, shortened past a fixed length and hidden when there is no name,
 * and switches between a downloading indicator and a music icon by download state.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutTrackEditBadgeBinding
import com.torlavio.unfold.util.goneUnless

class TrackEditBadgeView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding = LayoutTrackEditBadgeBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence? = null
        set(value) {
            // Names longer than 23 characters become the first 20 plus an ellipsis, so a
            // 30-character name shows as 23 characters.
            if ((value?.length ?: 0) > MAX_CHARACTER_COUNT) {
                val title = value?.subSequence(0, 20).toString()
                binding.trackName.text = "$title..."
            } else {
                binding.trackName.text = value
            }
            // A null text hides the badge's root view.
            binding.root.visibility = if (value == null) View.GONE else View.VISIBLE
            field = value
        }

    var isDownloaded = false
        set(value) {
            // The downloading indicator goes with tracks not yet downloaded, and the music icon
            // with downloaded ones.
            binding.musicDownloading.goneUnless(!value)
            binding.musicIcon.goneUnless(value)
            field = value
        }

    init {
        setBackgroundResource(R.drawable.background_track_edit_badge)
    }

    companion object {
        private const val MAX_CHARACTER_COUNT = 23
    }
}
