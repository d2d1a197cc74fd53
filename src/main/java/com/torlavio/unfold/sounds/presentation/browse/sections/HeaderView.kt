/*
 * Renders the header row of the music list by copying the title from a header state into its text
 * view.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.databinding.MusicHeaderLayoutBinding

/** The title of the selected filter, above its tracks. */
internal class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrowseMusicView(context, attrs) {

    private val binding = MusicHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(state: BrowseMusic) {
        // States of any other kind are ignored, so the previous title stays on screen.
        if (state !is BrowseMusic.HeaderState) return
        binding.filterTitle.text = state.title
    }
}
