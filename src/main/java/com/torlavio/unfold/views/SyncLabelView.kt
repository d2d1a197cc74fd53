/*
 * A coloured sync banner that shows an icon and title and moves between hidden, shown, syncing and
 * synced states. changeState is the entry point: it first undoes any running slide or spin and
 * restores the default icon and text, then starts the animation for the new state. One rotation
 * animation is reused across syncs, and labelState tracks the current state. Once the synced slide
 * ends, the state returns to HIDDEN and the view is gone.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutSyncLabelBinding
import com.torlavio.unfold.app
import com.torlavio.unfold.library.design.animation.AnimationListenerAdapter
import com.torlavio.unfold.library.design.animation.getAccelerate
import com.torlavio.unfold.library.design.animation.getLinear
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.stringResOf

class SyncLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    enum class LabelState {
        HIDDEN, SHOWN, SYNCING, SYNCED
    }

    /**
     * Passing this as parent attaches the inflated children directly to this ConstraintLayout.
     */
    private val binding = LayoutSyncLabelBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Spins the icon one full turn around its own centre (0.5 of its width and height) every 3000
     * ms, repeating until cancelled.
     */
    private val rotate: RotateAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        interpolator = getLinear()
        duration = 3000
        repeatCount = Animation.INFINITE
        setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // Drops the hardware layer set in playSyncingAnimation, so the layer exists only
                // while the icon spins.
                binding.syncIcon.setLayerType(LAYER_TYPE_NONE, null)
            }
        })
    }

    private var labelState: LabelState = LabelState.HIDDEN

    init {
        binding.syncIcon.setImageResource(R.drawable.ic_sync)
        binding.syncTitle.setText(stringResOf(R.string.tap_to_sync))
        setBackgroundColor(
            app.themeUtils.themeColor(
                context,
                com.torlavio.unfold.library.design.R.attr.themeColorAccent
            )
        )
    }

    /**
     * Because everything is reset before the switch, calling this mid-spin or mid-slide leaves no
     * leftover motion, translation or synced icon. HIDDEN and SHOWN need nothing beyond this
     * reset.
     */
    fun changeState(nextState: LabelState) {
        labelState = nextState
        animate().cancel()
        translationY = 0f
        goneUnless(this, nextState != LabelState.HIDDEN)
        binding.syncIcon.setImageResource(R.drawable.ic_sync)
        binding.syncTitle.setText(stringResOf(R.string.tap_to_sync))
        rotate.cancel()
        binding.syncIcon.clearAnimation()
        when (nextState) {
            LabelState.HIDDEN -> {}
            LabelState.SHOWN -> {}
            LabelState.SYNCING -> playSyncingAnimation()
            LabelState.SYNCED -> finishSyncingAnimation()
        }
    }

    /**
     * Public, so a direct call skips the reset done by changeState.
     */
    fun playSyncingAnimation() {
        labelState = LabelState.SYNCING
        binding.syncTitle.setText(stringResOf(R.string.syncing))
        binding.syncIcon.setLayerType(LAYER_TYPE_HARDWARE, null)
        binding.syncIcon.startAnimation(rotate)
    }

    private fun finishSyncingAnimation() {
        labelState = LabelState.SYNCED
        binding.syncIcon.setImageResource(R.drawable.ic_check_thin)
        binding.syncTitle.setText(stringResOf(R.string.synced))
        translationY = 0f
        // Waits 300 ms, then slides down 200 px over 500 ms with acceleration, so the banner is
        // gone about 800 ms after the call. If changeState cancels it first, the end action does
        // not run.
        animate()
            .setStartDelay(300)
            .translationY(200f)
            .setDuration(500)
            .setInterpolator(getAccelerate())
            .withEndAction {
                labelState = LabelState.HIDDEN
                visibility = GONE
            }
            .start()
    }
}
