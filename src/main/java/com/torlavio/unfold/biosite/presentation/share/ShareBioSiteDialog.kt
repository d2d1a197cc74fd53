package com.torlavio.unfold.biosite.presentation.share

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment

/**
 * Shows ShareBioSiteFragment inside a resizable dialog with its own nested navigation host.
 * [showingInitialDialog] is set when the share screen opens right after publishing.
 */
object ShareBioSiteDialog {
    fun showNewInstance(
        fragmentManager: FragmentManager,
        bioSiteId: String,
        bioSiteUrl: String,
        showingInitialDialog: Boolean = false,
        firstTimePublish: Boolean = false,
    ): ResizableNestedNavHostDialogFragment {
        return ResizableNestedNavHostDialogFragment.showNewInstance(
            fragmentManager,
            ShareBioSiteFragment.newInstance(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
                fromPublish = showingInitialDialog,
                firstTimePublish = firstTimePublish,
            ),
        )
    }
}
