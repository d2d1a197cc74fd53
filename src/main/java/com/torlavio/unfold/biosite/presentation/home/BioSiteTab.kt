package com.torlavio.unfold.biosite.presentation.home

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R

/**
 * The tabs of the bio site home screen. LANDING shows the sites alone; the others show their
 * content under the carousel.
 */
enum class BioSiteTab(@StringRes val titleRes: Int) {
    LANDING(R.string.bio_site_tab_sites),
    GROW(R.string.bio_site_tab_grow),
    AUDIENCE(R.string.bio_site_tab_audience),
    PAYMENTS(R.string.bio_site_tab_payments),
    ANALYTICS(R.string.bio_site_tab_analytics),
    EMAIL(R.string.bio_site_tab_email),
}
