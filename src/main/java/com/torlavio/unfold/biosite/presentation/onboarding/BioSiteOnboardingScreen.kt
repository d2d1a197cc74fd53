/*
 * Hosts the onboarding fragment inside Compose. It creates a FragmentContainerView and replaces
 * its content with a new fragment tagged "OnboardingFragment", either at once or after the first
 * layout. When the composable leaves composition, OnboardingFragmentRemover removes that fragment
 * by tag.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

@Composable
fun BioSiteHomeOnboardingScreen(
    fragmentManager: FragmentManager
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            FragmentContainerView(context).apply {
                // A generated id is needed because the fragment transaction targets the container
                // by its id.
                id = View.generateViewId()

                if (isLaidOut && !isLayoutRequested) {
                    fragmentManager.beginTransaction()
                        .replace(this.id, OnboardingFragment.newInstance(), "OnboardingFragment")
                        .commitNowAllowingStateLoss()
                } else {
                    // Attaches the fragment once, on the first layout pass
                    addOnLayoutChangeListener(OnboardingFragmentLayoutListener(fragmentManager, this))
                }
            }
        }
    )

    DisposableEffect(Unit) {
        OnboardingFragmentRemover(fragmentManager)
    }
}
