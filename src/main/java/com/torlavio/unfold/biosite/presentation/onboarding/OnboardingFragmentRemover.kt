/*
 * Serves as the dispose result of the screen's DisposableEffect. It synchronously removes the
 * fragment tagged "OnboardingFragment", and does nothing when no fragment has that tag.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class OnboardingFragmentRemover(
    private val fragmentManager: FragmentManager,
) : DisposableEffectResult {
    override fun dispose() {
        val fragment: Fragment? = fragmentManager.findFragmentByTag("OnboardingFragment")
        fragment?.let {
            fragmentManager.beginTransaction()
                .remove(it)
                .commitNowAllowingStateLoss()
        }
    }
}
