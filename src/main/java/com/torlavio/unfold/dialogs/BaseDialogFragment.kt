/*
 * Dialog fragment base with a no-title theme that can cover its view with a blurred, dimmed
 * screenshot of the activity, and that offers a scale-and-slide entry or exit animation. The blur
 * waits until the view is attached to a window, either at once or through a one-shot attach
 * listener, and then until the fragment is resumed. show commits its transaction without the
 * state-loss check.
 */
package com.torlavio.unfold.dialogs

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.animateBackground
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.blur.blurBitmap
import com.torlavio.unfold.library.design.extension.applyDimFilter
import com.torlavio.unfold.library.design.extension.rootViewIndents
import com.torlavio.unfold.library.design.screenshot.takeScreenshot
import com.torlavio.unfold.util.scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("Consider using BlurredDialogFragment from 'ui-components:dialog' module instead")
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Decides whether blurBackgroundIfRequired does any work at all.
     */
    abstract fun isBlurredBackground(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The blur starts only once the view has a window; if there is none yet, the attach
        // listener defers the call.
        if (view.isAttachedToWindow) {
            blurBackgroundIfRequired()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachedView: View) {
                    // The listener removes itself first, so this listener starts the blur at most
                    // once.
                    view.removeOnAttachStateChangeListener(this)
                    blurBackgroundIfRequired()
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // no-op
                }
            })
        }
    }

    private fun blurBackgroundIfRequired() {
        if (!isBlurredBackground()) return
        // The block suspends while the fragment is below RESUMED, and the lifecycle scope cancels
        // it when the fragment is destroyed.
        lifecycleScope.launchWhenResumed {
            // Any exception, such as a require call failing after the fragment detaches, is
            // swallowed, which leaves the existing background as it was.
            runCatching {
                val activity = requireActivity()
                val rootViewIndents = requireView().rootViewIndents()
                val screenshot = takeScreenshot(activity, rootViewIndents)
                // Only the blur runs on Dispatchers.Default; the dim filter and the drawable are
                // applied back on the calling dispatcher.
                val blurredBitmap = withContext(Dispatchers.Default) {
                    blurBitmap(requireContext(), screenshot)
                }.applyDimFilter()
                val background = BitmapDrawable(requireContext().resources, blurredBitmap)
                requireView().animateBackground(background, durationInMs = 200)
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added after the state is saved without throwing,
     * but the transaction may be lost if the activity is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .apply {
                add(this@BaseDialogFragment, tag)
            }
            .commitAllowingStateLoss()
    }

    fun appearingAnimation(view: View?, reversed: Boolean = false) {
        view ?: return
        // The start offset is 1.45 view heights downward, so a 200 px tall view starts 290 px
        // below its place.
        val translationYStart = 1.45f * view.height
        view.apply {
            // Start values are set before animating. Forward goes from transparent, zero scale and
            // offset down to fully shown in place, and reversed swaps the two ends.
            alpha = if (reversed) 1f else 0f
            scale = if (reversed) 1f else 0f
            translationY = if (reversed) 0f else translationYStart
            // The animation waits 100 ms, then runs for 300 ms with the decelerate interpolator.
            animate()
                .alpha(if (reversed) 0f else 1f)
                .scaleX(if (reversed) 0f else 1f)
                .scaleY(if (reversed) 0f else 1f)
                .translationY(if (reversed) translationYStart else 0f)
                .setStartDelay(100)
                .setDuration(300)
                .setInterpolator(decelerate)
                .start()
        }
    }

}
