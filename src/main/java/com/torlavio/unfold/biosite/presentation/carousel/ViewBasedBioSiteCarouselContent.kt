/*
 * Hosts the fragment-based bio site carousel inside Compose by wrapping a FragmentContainerView in
 * AndroidView. The container is built once per context and given a saveable generated id. A
 * BioSiteCarouselFragment is then placed in it with a synchronous replace, which waits for the
 * first layout if the view is not yet laid out. A DisposableEffect removes that fragment when the
 * composable leaves, unless the manager has already saved state or been destroyed.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

@Composable
fun ViewBasedBioSiteCarouselContent(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // rememberSaveable keeps this id across recreation, so findFragmentById in onDispose looks up
    // the same container the fragment was added to.
    val containerId = rememberSaveable { View.generateViewId() }
    val viewBasedLayout: FragmentContainerView = remember(context) {
        FragmentContainerView(context).apply {
            id = containerId

            // The fragment can only be attached once the container has been laid out
            if (!this.isLaidOut || this.isLayoutRequested) {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means the replace runs only on the first
                        // layout pass, not again on every later resize.
                        view.removeOnLayoutChangeListener(this)
                        run {
                            val transaction = fragmentManager.beginTransaction()
                            transaction.replace(id, BioSiteCarouselFragment.newInstance())
                            transaction.commitNow()
                        }
                    }
                })
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(id, BioSiteCarouselFragment.newInstance())
                transaction.commitNow()
            }
        }
    }

    DisposableEffect(viewBasedLayout) {
        onDispose {
            val fragment = fragmentManager.findFragmentById(containerId)
            // commitNow throws once state is saved or the manager is destroyed, so the removal is
            // skipped in both cases.
            if (fragment != null && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                fragmentManager.beginTransaction().remove(fragment).commitNow()
            }
        }
    }

    AndroidView(
        factory = { viewBasedLayout },
        modifier = modifier
            .fillMaxSize()
    )
}
