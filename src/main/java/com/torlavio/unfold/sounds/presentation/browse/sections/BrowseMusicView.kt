package com.torlavio.unfold.sounds.presentation.browse.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicCallback

/**
 * A row of the music list: it shows one [BrowseMusic] item and reports clicks to [callback].
 */
internal abstract class BrowseMusicView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var callback: BrowseMusicCallback? = null

    abstract fun bind(state: BrowseMusic)
}
