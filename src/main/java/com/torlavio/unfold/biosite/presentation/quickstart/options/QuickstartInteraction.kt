/*
 * Defines the user's choices on the quickstart options screen: import from either source, or start
 * fresh.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

import com.torlavio.unfold.architecture.UserInteraction

sealed class QuickstartInteraction: UserInteraction {

    data object ImportFromSquarespace: QuickstartInteraction()
    data object ImportFromLinkTree: QuickstartInteraction()
    /**
     * bioSiteId defaults to null, like the dialog's optional argument.
     */
    data class StartFresh(val templateId: String, val bioSiteId: String? = null): QuickstartInteraction()
}
