/*
 * Layout listener setting the activity's onboarding flag to whether the onboarding surface has any
 * children.
 */
package com.torlavio.unfold

import android.view.ViewTreeObserver

internal class OnboardingLayoutListener(
    private val activity: EditActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = with(activity) {
        isShowingOnBoard = binding.onBoardingSurface.childCount != 0
    }
}
