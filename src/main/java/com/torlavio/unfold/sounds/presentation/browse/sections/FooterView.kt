/*
 * Renders the footer row of the music list: bind accepts only the footer state, picks the
 * provider's attribution text from its flag, and forwards clicks on that text to the shared
 * callback.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.R
import com.torlavio.unfold.sounds.presentation.databinding.MusicFooterLayoutBinding

/** The attribution of the music's provider at the end of the list; it opens the provider's page. */
internal class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrowseMusicView(context, attrs) {

    private val binding = MusicFooterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(state: BrowseMusic) {
        // Any other kind of state leaves the view as it was.
        if (state !is BrowseMusic.FooterState) return
        binding.attributionLink.setText(
            if (state.isAudiioEnabled) R.string.bottom_bar_audiio else R.string.bottom_bar_epidemic_sound
        )
        // The listener is replaced on each bind. When no callback is set, a click does nothing.
        binding.attributionLink.setHapticOnClickListener { callback?.onAttributionLinkClicked() }
    }
}
