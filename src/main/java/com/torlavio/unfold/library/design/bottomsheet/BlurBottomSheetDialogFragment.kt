package com.torlavio.unfold.library.design.bottomsheet

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.annotation.LayoutRes
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.screenshot.takeViewSizedWindowScreenshot

/**
 * A bottom sheet whose background, once it is shown, is a blurred screenshot of what lies behind
 * it (by default the content of the parent fragment or of the activity).
 */
abstract class BlurBottomSheetDialogFragment(
    @LayoutRes layoutId: Int
) : BaseBottomSheetDialogFragment(layoutId) {

    /** The picture to blur; null leaves the background as it is. */
    open suspend fun takeBackgroundScreenshot(): Bitmap? =
        takeViewSizedWindowScreenshot(parentRootView(), requireActivity().window, rootWindowIndents())

    /** Where the activity's root view starts in its window, the indents of a full-screen screenshot. */
    protected fun rootWindowIndents(): Rect {
        val location = IntArray(2)
        activityDecorView().rootView.getLocationInWindow(location)
        return Rect(location[0], location[1], 0, 0)
    }

    override fun onShown() {
        super.onShown()
        applyBlurredBackground(takeScreenshot = { checkNotNull(takeBackgroundScreenshot()) })
    }
}
