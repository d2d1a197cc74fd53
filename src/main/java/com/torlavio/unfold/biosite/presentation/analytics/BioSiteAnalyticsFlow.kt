/*
 * Lists the analytics subscription flows; PIXEL_TRACKING is the only one.
 */
package com.torlavio.unfold.biosite.presentation.analytics

enum class BioSiteAnalyticsFlow {

    PIXEL_TRACKING

}
