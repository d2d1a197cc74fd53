/*
 * Lists the legal documents offered in settings, each pairing a string resource for its display
 * name with a string resource for its link.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.state

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.R

/**
 * Both resource ids are internal, so only this module can read them.
 */
enum class LegalOption(
    @StringRes internal val nameResource: Int,
    @StringRes internal val linkResource: Int,
) {

    TERMS_OF_USE(
        nameResource = R.string.legal_terms_of_use,
        linkResource = R.string.legal_link_terms_of_use,
    ),
    PRIVACY_POLICY(
        nameResource = R.string.legal_privacy_policy,
        linkResource = R.string.legal_link_privacy_policy,
    ),
    UNFOLD_LICENSES(
        nameResource = R.string.legal_licenses,
        linkResource = R.string.legal_link_unfold_licenses,
    ),
}
