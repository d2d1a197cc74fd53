package com.torlavio.unfold.biosite.presentation.components

import android.graphics.Bitmap
import androidx.annotation.LayoutRes
import com.torlavio.unfold.library.design.bottomsheet.BlurBottomSheetDialogFragment
import com.torlavio.unfold.library.design.bottomsheet.activityDecorView
import com.torlavio.unfold.library.design.screenshot.takeViewSizedWindowScreenshot

/**
 * Blur bottom sheet dialog fragment that takes screenshot style background, that includes status and navigation bars.
 */
internal abstract class BioSiteBlurBottomSheetDialogFragment(@LayoutRes layoutRes: Int) : BlurBottomSheetDialogFragment(layoutRes) {

    /**
     * Uses the activity's decor view and window so the capture spans the whole screen;
     * requireActivity throws if the fragment is detached.
     */
    override suspend fun takeBackgroundScreenshot(): Bitmap? {
        return takeViewSizedWindowScreenshot(
            activityDecorView(),
            requireActivity().window,
            rootWindowIndents(),
        )
    }
}
