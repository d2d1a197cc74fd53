/*
 * Wraps a remove-image callback as a no-argument action that passes the bound offering's id.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal class OfferingRemoveImageAction(
    private val onRemoveImageClick: (String) -> Unit,
    private val item: BioSiteDraftOffering
) : () -> Unit {
    override fun invoke() {
        onRemoveImageClick(item.id)
    }
}
