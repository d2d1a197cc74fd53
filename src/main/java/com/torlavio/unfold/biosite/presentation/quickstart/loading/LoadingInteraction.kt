/*
 * User interactions for the quickstart loading screen, which LoadingViewModel handles.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickStartSource

sealed class LoadingInteraction : UserInteraction {
    /**
     * username must be set for LINKTREE; bioSiteId targets an existing site.
     */
    data class GenerateBioSite(
        val templateId: String,
        val quickstartSource: QuickStartSource,
        val username: String? = null,
        val bioSiteId: String? = null
    ) : LoadingInteraction()
}
