/*
 * Lists, as one sealed set of UserInteraction cases, the actions the bio site home screen can
 * report. Cases with no payload are singletons, and the rest carry a site, a tab or a deep link.
 */
package com.torlavio.unfold.biosite.presentation.home

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink

sealed class BioSiteInteraction : UserInteraction {

    data object ViewsAddBioSiteCard : BioSiteInteraction()
    data object ClicksStartCreateFlow : BioSiteInteraction()
    data object PullToRefresh : BioSiteInteraction()

    data class SelectBioSite(val bioSite: BioSite) : BioSiteInteraction()
    /**
     * The tab may be null.
     */
    data class SelectTab(val tab: BioSiteTab?) : BioSiteInteraction()
    data class DeepLink(val bioSiteDeepLink: BioSiteDeepLink) : BioSiteInteraction()

    data object ViewsBioSiteFragment : BioSiteInteraction()
}
