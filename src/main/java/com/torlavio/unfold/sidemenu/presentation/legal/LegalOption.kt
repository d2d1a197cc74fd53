/*
 * Each legal entry pairs a string resource for its displayed name with one for its link.
 */
package com.torlavio.unfold.sidemenu.presentation.legal

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.R

enum class LegalOption(
    @StringRes val nameResource: Int,
    @StringRes val linkResource: Int
) {
    TERMS_OF_USE(R.string.legal_terms_of_use, R.string.legal_link_terms_of_use),
    PRIVACY_POLICY(R.string.legal_privacy_policy, R.string.legal_link_privacy_policy),
    /**
     * Declaration order sets the order of the list the view model builds.
     */
    LICENSES(R.string.legal_licenses, R.string.legal_link_unfold_licenses)
}
