/*
 * Values for the bio-site tier field that the support form adds to its link.
 */
package com.torlavio.unfold.dialogs.faq

internal enum class BioSiteTier(val tierValue: String) {

    Free(":bio-sites-free"),
    Pro(":bio-sites-pro")
}
