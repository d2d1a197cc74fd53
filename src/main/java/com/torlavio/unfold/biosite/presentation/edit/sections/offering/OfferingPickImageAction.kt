/*
 * Wraps a pick-image callback as a no-argument action that passes this offering's id.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal class OfferingPickImageAction(
    private val onPickImageClick: (String) -> Unit,
    private val item: BioSiteDraftOffering
) : () -> Unit {
    override fun invoke() {
        onPickImageClick(item.id)
    }
}
