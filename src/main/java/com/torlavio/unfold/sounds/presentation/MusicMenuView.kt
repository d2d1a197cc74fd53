package com.torlavio.unfold.sounds.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.core.view.isVisible
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.presentation.databinding.MusicSheetLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sheet that hosts the music browser over an editor: [open] slides it up over the given
 * height, the bottom bar's back button calls the host's close action, and [hide] slides it away.
 * The browser reports the chosen track to the host activity, its [MusicSelectionListener].
 */
@AndroidEntryPoint
class MusicMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MusicMenuView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var featureConfigProvider: RemoteFeatureConfigProvider

    private val binding = MusicSheetLayoutBinding.inflate(LayoutInflater.from(context), this)

    var isOpened: Boolean = false
        private set

    private var onClose: () -> Unit = { hide() }

    init {
        isVisible = false
        binding.musicBottomBar.setOnBackClickListener { onClose() }
    }

    fun setOnClose(action: () -> Unit) {
        onClose = action
    }

    /** Shows the sheet at [height] pixels, adding the browser the first time. */
    fun open(height: Int) {
        binding.musicBottomBar.setTitle(
            context.getString(
                if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
                    R.string.bottom_bar_title_music
                } else {
                    R.string.bottom_bar_epidemic_sound
                }
            )
        )
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        if (fragmentManager.findFragmentById(R.id.music_content) == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.music_content, BrowseMusicFragment.newInstance())
                .commitNow()
        }
        layoutParams = layoutParams.apply { this.height = height }
        isOpened = true
        isVisible = true
        animate().cancel()
        translationY = height.toFloat()
        animate().translationY(0f).setDuration(ANIMATION_DURATION_MS).start()
    }

    /** Slides the sheet away; [onHidden] runs once it is gone. */
    fun hide(onHidden: () -> Unit = {}) {
        isOpened = false
        animate().cancel()
        animate().translationY(height.toFloat()).setDuration(ANIMATION_DURATION_MS).withEndAction {
            isVisible = false
            onHidden()
        }.start()
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 250L
    }
}
