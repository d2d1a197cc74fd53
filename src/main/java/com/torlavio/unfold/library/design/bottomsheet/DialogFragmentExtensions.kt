/*
 * Gives dialog fragments a backdrop: one helper blurs a caller-supplied screenshot off the main
 * thread and animates it onto the dialog's root view. The other two choose which view to capture.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.library.design.animation.animateBackground
import com.torlavio.unfold.library.design.blur.blurBitmap
import com.torlavio.unfold.library.design.extension.applyDimFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs once resumed, blurs and dims on Dispatchers.Default, then animates on the lifecycle scope's
 * thread; runCatching drops any failure, leaving the background unchanged, and the Job allows
 * cancelling.
 */
fun DialogFragment.applyBlurredBackground(
  takeScreenshot: suspend () -> Bitmap,
  radius: Float = 12f,
  dimTransparency: Float = -1f,
  durationInMs: Int = 200
): Job =
  lifecycleScope.launchWhenResumed {
    runCatching {
      val screenshot = takeScreenshot()
      withContext(Dispatchers.Default) {
        blurBitmap(
          requireContext(),
          screenshot,
          radius
        ).applyDimFilter(dimTransparency)
      }.let { bitmap ->
        requireView().rootView.animateBackground(
          BitmapDrawable(requireContext().resources, bitmap),
          durationInMs
        )
      }
    }
  }

/**
 * requireActivity throws if the fragment is not attached.
 */
fun DialogFragment.activityDecorView(): View = requireActivity().window.decorView

/**
 * Returns the parent fragment's root view, falling back to the activity decor view.
 */
fun DialogFragment.parentRootView(): View =
  parentFragment?.view?.rootView ?: activityDecorView()
