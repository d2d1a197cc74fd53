/*
 * Opens the quickstart flow as a resizable dialog whose nested navigation host starts on the
 * options screen, with the template id and optional bio site id.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment

object QuickstartBioSiteDialog {

    fun showNewInstance(
        fragmentManager: FragmentManager,
        templateId: String,
        bioSiteId: String? = null,
    ): ResizableNestedNavHostDialogFragment {
        // A null bioSiteId is passed on unchanged to the options fragment.
        return ResizableNestedNavHostDialogFragment.showNewInstance(
            fragmentManager = fragmentManager,
            initialContent = QuickstartOptionsFragment.newInstance(templateId = templateId, bioSiteId = bioSiteId),
        )
    }
}
