/*
 * Dims behind bottom sheets by fading the root view background to semi-transparent black when the
 * base class reports the sheet shown, and back to transparent when hidden, each over 200 ms.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.graphics.drawable.ColorDrawable
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.animateBackground
import com.torlavio.unfold.library.design.extension.colorResOf

@StabilityInferred(parameters = 0)
abstract class DimmedBottomSheetDialogFragment(
  @LayoutRes layoutId: Int
) : BaseBottomSheetDialogFragment(layoutId) {

  /**
   * Lazy, so the colours resolve on first use once a context exists; earlier access would throw
   * from requireContext.
   */
  private val originalBackgroundColor: Int by lazy { requireContext().colorResOf(R.color.color_transparent) }
  private val dimmedBackgroundColor: Int by lazy { requireContext().colorResOf(R.color.color_black_transparency) }

  override fun onShown() {
    // The safe calls make this a no-op when the view is already gone.
    view?.rootView?.animateBackground(
      drawable = ColorDrawable(dimmedBackgroundColor),
      durationInMs = 200
    )
  }

  override fun onHidden() {
    view?.rootView?.animateBackground(
      drawable = ColorDrawable(originalBackgroundColor),
      durationInMs = 200
    )
  }
}
