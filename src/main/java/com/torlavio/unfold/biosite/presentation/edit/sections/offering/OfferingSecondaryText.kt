/*
 * Picks an offering's secondary text based on its link and its showPrice flag.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal class OfferingSecondaryText(
    private val item: BioSiteDraftOffering
) : () -> String? {
    override fun invoke(): String? {
        val shouldDisplaySecondaryText = !item.link.isNullOrEmpty()
        // A missing or empty link yields null even when showPrice is set.
        return when {
            !shouldDisplaySecondaryText -> null
            item.showPrice -> item.monetaryValue.getDisplayString()
            else -> item.link
        }
    }
}
