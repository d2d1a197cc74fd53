/*
 * Defers the onboarding fragment transaction until the container's first layout change. It then
 * commits a replace using the tag the remover searches for.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

class OnboardingFragmentLayoutListener(
    private val fragmentManager: FragmentManager,
    private val container: FragmentContainerView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first makes the replace run only once, even though later layout passes
        // keep firing.
        view.removeOnLayoutChangeListener(this)
        fragmentManager.beginTransaction()
            .replace(container.id, OnboardingFragment.newInstance(), "OnboardingFragment")
            .commitNowAllowingStateLoss()
    }
}
