/*
 * Binds the banner row: each image loads only for a non-empty URL, the whole banner and its
 * learn-more button report a banner click, and the attribution link reports its own click.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.databinding.MusicBannerLayoutBinding

/** The music provider's banner at the top of the list, with its logo and attribution link. */
internal class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrowseMusicView(context, attrs) {

    private val binding = MusicBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(state: BrowseMusic) {
        // Items of another kind are ignored, leaving the view as it was.
        if (state !is BrowseMusic.BannerState) return
        if (state.bannerUrl.isNotEmpty()) Glide.with(this).load(state.bannerUrl).into(binding.bannerBackground)
        if (state.logoUrl.isNotEmpty()) Glide.with(this).load(state.logoUrl).into(binding.imgLogo)
        // Listeners are set on each bind and read callback at click time, so a callback set after
        // bind still receives the click.
        binding.root.setHapticOnClickListener { callback?.onBannerClicked() }
        binding.learMore.setHapticOnClickListener { callback?.onBannerClicked() }
        binding.attributionLink.setHapticOnClickListener { callback?.onAttributionLinkClicked() }
    }
}
