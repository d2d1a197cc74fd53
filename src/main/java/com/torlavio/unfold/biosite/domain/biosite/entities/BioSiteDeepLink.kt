/*
 * Defines the navigation targets a bio site deep link can point to, sent as messenger messages.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.torlavio.unfold.messenger.Message

sealed class BioSiteDeepLink : Message {
    data object CreateFlow : BioSiteDeepLink()
    data object Home : BioSiteDeepLink()
    data object Audience : BioSiteDeepLink()
    data object Editor : BioSiteDeepLink()
    /**
     * Analytics is the only target carrying data; bioSiteId defaults to null.
     */
    data class Analytics(val bioSiteId: String? = null) : BioSiteDeepLink()
    data object HeaderLayouts : BioSiteDeepLink()
    data object LinkLayouts : BioSiteDeepLink()
    data object ColorThemes : BioSiteDeepLink()
    data object Payments : BioSiteDeepLink()
}
